/*
 * Connection record for one side-channel service component. It holds whether it is bound, the
 * bound channel, a queue of pending EntomologistDocumentary actions and an attempt counter, which
 * starts at zero.
 */
package com.seldalor.vivo;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.ArrayDeque;

final class PouchOpenended {
    final ComponentName componentName;

    boolean bound = false;

    INotificationSideChannel sideChannel;

    ArrayDeque<EntomologistDocumentary> pending = new ArrayDeque<>();

    int connectionAttempts = 0;

    PouchOpenended(ComponentName componentName) {
        this.componentName = componentName;
    }
}
