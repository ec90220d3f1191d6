/*
 * Carries an activity so the call can be posted and run later; the ChannelHolder instance is
 * looked up at run time, and no check on the channel is made first.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

/**
 * Calls meetingThreat(activity) on the current ChannelHolder instance when run.
 */
final class ChannelPrepareTask implements Runnable {
    private UnkindSerious channel;
    private Activity activity;

    ChannelPrepareTask(UnkindSerious unkindSerious, Activity activity) {
        this.channel = unkindSerious;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChannelHolder.microprocessorMild().meetingThreat(this.activity);
    }
}
