/*
 * Runnable that calls wildlyLatterday with the stored activity on the current ChannelHolder
 * instance, but only when the channel it was built with has a non-null surlyCougar field.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

final class ChannelBindTask implements Runnable {
    private UnkindSerious channel;
    private Activity activity;

    ChannelBindTask(UnkindSerious unkindSerious, Activity activity) {
        this.channel = unkindSerious;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.channel.surlyCougar != null) {
            ChannelHolder.microprocessorMild().wildlyLatterday(this.activity);
        }
    }
}
