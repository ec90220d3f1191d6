/*
 * A deferred action run against a bound INotificationSideChannel, which may throw RemoteException.
 */
package com.seldalor.vivo;

import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

interface EntomologistDocumentary {
    
void execute(INotificationSideChannel side) throws RemoteException;

}
