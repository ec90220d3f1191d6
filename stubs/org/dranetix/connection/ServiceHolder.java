/* Stand-in for the repackaged device-id client's binding holder: the bound service and the lock its waiter waits on. */
package org.dranetix.connection;

import org.dranetix.client.remote.service.RemoteService;

public class ServiceHolder {
    public volatile RemoteService service;
    public final Object lock = new Object();
}
