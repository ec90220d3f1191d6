/*
 * Runnable that passes the stored activity and callback to wildlyLatterday on ChannelHolder's
 * current StatewideAppalling; unlike the resume and destroy tasks, it does not check the owner's
 * state first.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

final class DispatchTask implements Runnable {

    private UnkindSerious owner;
    private Activity activity;
    private IDispatcherCb callback;

    DispatchTask(
            UnkindSerious owner,
            Activity activity,
            IDispatcherCb callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ChannelHolder.microprocessorMild().wildlyLatterday(activity, callback);
    }
}
