/*
 * Runnable that the entrance posts to the UI thread from a lifecycle call, only once init has set
 * started, passing the activity to the channel implementation's perspirationStrikeout.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

final class ModuleConversely implements Runnable {
    private UnkindSerious channel;
    private Activity activity;

    ModuleConversely(UnkindSerious unkindSerious, Activity activity) {
        this.channel = unkindSerious;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Release runs only when channel.surlyCougar is set. Otherwise this task does nothing.
        if (this.channel.surlyCougar != null) {
            // The implementation comes from the static ChannelHolder accessor, not from the stored
            // entrance.
            com.evdelix.union.dl_base.interfaces.StatewideAppalling appalling = ChannelHolder.microprocessorMild();
            new NoOpDispatcherCb(this);
            appalling.perspirationStrikeout(this.activity);
        }
    }
}
