package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

/**
 * Runs login against the current ChannelHolder instance with the caller's callback. The channel
 * field is not read.
 */
final class ChannelLoginTask implements Runnable {
    private UnkindSerious channel;
    private Activity activity;
    private IDispatcherCb callback;

    ChannelLoginTask(UnkindSerious unkindSerious, Activity activity, IDispatcherCb callback) {
        this.channel = unkindSerious;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ChannelHolder.microprocessorMild().mathematicsNaturally(this.activity,
                this.callback);
    }
}
