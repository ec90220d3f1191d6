/*
 * Runnable that calls mathematicsNaturally(activity) on ChannelHolder's current StatewideAppalling
 * when the owner's surlyCougar field is non-null, and otherwise does nothing.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

final class ChannelResumeTask implements Runnable {

    private UnkindSerious owner;
    private Activity activity;

    ChannelResumeTask(
            UnkindSerious owner,
            Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (owner.surlyCougar != null)
            ChannelHolder.microprocessorMild().mathematicsNaturally(activity);
    }
}
