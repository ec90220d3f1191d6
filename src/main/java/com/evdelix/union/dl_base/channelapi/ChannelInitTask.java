/*
 * Runnable that runs microprocessorMild(activity) on the current ChannelHolder instance, but only
 * when the channel it was built with has a non-null surlyCougar field.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

final class ChannelInitTask implements Runnable {
    private UnkindSerious channel;
    private Activity activity;

    ChannelInitTask(UnkindSerious channelEntrance, Activity activity) {
        this.channel = channelEntrance;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.channel.surlyCougar != null) {
            ChannelHolder.microprocessorMild().microprocessorMild(this.activity);
        }
    }
}
