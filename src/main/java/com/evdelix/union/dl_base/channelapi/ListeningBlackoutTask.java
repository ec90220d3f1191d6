/*
 * Runnable that calls listeningBlackout(activity) on ChannelHolder's current StatewideAppalling
 * only while the owner's surlyCougar field is non-null; otherwise it does nothing.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

final class ListeningBlackoutTask implements Runnable {

    private UnkindSerious owner;
    private Activity activity;

    ListeningBlackoutTask(
            UnkindSerious owner,
            Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (owner.surlyCougar != null)
            ChannelHolder.microprocessorMild().listeningBlackout(activity);
    }
}
