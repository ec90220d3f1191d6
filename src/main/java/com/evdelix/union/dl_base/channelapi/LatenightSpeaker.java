/*
 * Runnable that the entrance posts to the UI thread from both its window-focus call and its
 * boolean activity call, handing the activity and flag to the channel implementation.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

/**
 * Forwards isClose unchanged to the channel with the activity.
 */
final class LatenightSpeaker implements Runnable {
    private UnkindSerious channel;
    private Activity activity;
    private boolean isClose;

    LatenightSpeaker(UnkindSerious unkindSerious, Activity activity, boolean isClose) {
        this.channel = unkindSerious;
        this.activity = activity;
        this.isClose = isClose;
    }

    @Override
    public final void run() {
        // The implementation comes from the static ChannelHolder accessor, with no check on the
        // entrance's holder field.
        ChannelHolder.microprocessorMild().surlyCougar(this.activity, this.isClose);
    }
}
