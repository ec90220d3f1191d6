/*
 * Runnable for delivering a configuration change later; unlike the init and bind tasks, it makes
 * no check on the channel's surlyCougar field before calling ChannelHolder.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Forwards the new configuration and the activity to the current ChannelHolder instance.
 */
final class ChannelConfigChangeTask implements Runnable {
    private UnkindSerious channel;
    private Activity activity;
    private Configuration newConfig;

    ChannelConfigChangeTask(UnkindSerious unkindSerious, Activity activity, Configuration configuration) {
        this.channel = unkindSerious;
        this.activity = activity;
        this.newConfig = configuration;
    }

    @Override
    public final void run() {
        // ChannelHolder.microprocessorMild() is looked up when the task runs, so the instance
        // current at that moment receives the change, not the one current when the task was built.
        ChannelHolder.microprocessorMild().surlyCougar(this.activity, this.newConfig);
    }
}
