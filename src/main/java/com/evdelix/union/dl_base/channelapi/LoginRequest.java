/*
 * Runnable that starts login on the current ChannelHolder instance, wrapping the caller's callback
 * in LoginResultForwarder and its account listener in LogoutListener. The callback and listener
 * fields are package-visible because those two wrappers read them back through this request.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

final class LoginRequest implements Runnable {
    final UnkindSerious channel;
    final IDispatcherCb callback;
    final IAccountActionListener listener;
    private Activity activity;

    LoginRequest(UnkindSerious channel, Activity activity, IDispatcherCb callback,
                 IAccountActionListener listener) {
        this.channel = channel;
        this.activity = activity;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ChannelHolder.microprocessorMild()
                .surlyCougar(this.activity, new LoginResultForwarder(this), new LogoutListener(this));
    }
}
