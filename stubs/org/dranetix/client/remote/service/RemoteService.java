/* Stand-in for the repackaged device-id client's remote-service interface and its binder stub. */
package org.dranetix.client.remote.service;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteService extends IInterface {
    String DESCRIPTOR = "org.dranetix.client.remote.service.RemoteService";

    abstract class ServiceStub {
        private ServiceStub() {
        }

        public static RemoteService fromBinder(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof RemoteService ? (RemoteService) local : () -> binder;
        }
    }
}
