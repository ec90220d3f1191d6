/*
 * Bridges Android service binding callbacks into a shared holder: on connect it stores the service
 * built from the binder and signals the holder's lock, and on disconnect it clears the stored
 * service.
 */
package org.dranetix.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.dranetix.client.remote.service.RemoteService.ServiceStub;

public class ServiceConnector implements ServiceConnection {
    public final ServiceHolder holder;

    public ServiceConnector(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
        // Stored before signalling, so a thread woken by the notify below finds the service
        // already set.
        holder.service = ServiceStub.fromBinder(binder);
        // Wake up any thread waiting for the binding to complete.
        synchronized (holder.lock) {
            holder.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        holder.service = null;
    }
}
