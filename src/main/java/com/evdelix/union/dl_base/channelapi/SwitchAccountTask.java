/*
 * Runnable for an account switch: it checks the sdk's init flag, then delegates to the instance
 * from ChannelHolder.microprocessorMild() with the activity and callback.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_common.exception.EvdelixRuntimeException;

final class SwitchAccountTask implements Runnable {

    private UnkindSerious sdk;
    private Activity activity;
    private IDispatcherCb callback;

    SwitchAccountTask(UnkindSerious sdk, Activity activity, IDispatcherCb callback) {
        this.sdk = sdk;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A false flag throws EvdelixRuntimeException on the running thread, and callback is never
        // called.
        if (!sdk.microprocessorMild)
            throw new EvdelixRuntimeException("invoke switchAccount, sdk not init");
        ChannelHolder.microprocessorMild().microprocessorMild(activity, this.callback);
    }
}
