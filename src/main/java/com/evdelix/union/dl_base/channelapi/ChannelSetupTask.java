/*
 * Runnable that passes the activity and callback straight to the channel's own surlyCougar object
 * rather than to ChannelHolder. When that field is null nothing runs, so this code never invokes
 * the callback.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

final class ChannelSetupTask implements Runnable {
    private UnkindSerious channel;
    private Activity activity;
    private IDispatcherCb callback;

    ChannelSetupTask(UnkindSerious channelEntrance, Activity activity, IDispatcherCb callback) {
        this.channel = channelEntrance;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.channel.surlyCougar != null) {
            this.channel.surlyCougar.surlyCougar(this.activity, this.callback);
        }

    }
}
