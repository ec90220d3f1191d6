/*
 * Runnable that calls surlyCougar(activity, callback) on ChannelHolder's current
 * StatewideAppalling, wrapping the caller's callback in a RelayCallback, which later reads it back
 * through this task.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

final class CallbackRelayTask implements Runnable {

    final UnkindSerious owner;
    /**
     * Package-visible so RelayCallback can reach the original callback when the result arrives.
     */
    final IDispatcherCb callback;
    private Activity activity;

    CallbackRelayTask(
            UnkindSerious owner,
            Activity activity,
            IDispatcherCb callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ChannelHolder.microprocessorMild().surlyCougar(activity, new RelayCallback(this));
    }
}
