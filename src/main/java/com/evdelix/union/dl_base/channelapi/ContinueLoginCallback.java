/*
 * Implements com.evdelix.UnkindSerious by capturing an activity, a dispatcher callback and an
 * account listener, then passing all three to mentalHealth.microprocessorMild when surlyCougar()
 * is invoked.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

final class ContinueLoginCallback implements com.evdelix.UnkindSerious {

    /**
     * Unqualified, this names the package-local UnkindSerious, a different type from the
     * com.evdelix.UnkindSerious that the class implements.
     */
    private UnkindSerious mentalHealth;
    private Activity activity;
    private IDispatcherCb callback;
    private IAccountActionListener listener;

    ContinueLoginCallback(
            UnkindSerious mentalHealth,
            Activity activity,
            IDispatcherCb callback,
            IAccountActionListener listener) {
        this.mentalHealth = mentalHealth;
        this.activity = activity;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void surlyCougar() {
        mentalHealth.microprocessorMild(activity, callback, listener);
    }
}
