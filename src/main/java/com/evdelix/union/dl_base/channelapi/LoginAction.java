/*
 * Callback given to the channel delegate; when the delegate calls its no-argument surlyCougar,
 * login continues through perspirationStrikeout on the ChannelEntrance with the stored activity,
 * flag and callback.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

final class LoginAction implements com.evdelix.UnkindSerious {
    private ChannelEntrance entrance;
    private IDispatcherCb callback;
    private boolean silent;
    private Activity activity;

    LoginAction(ChannelEntrance unkindSerious, Activity activity, boolean showPlatformDialog,
                IDispatcherCb callback) {
        this.entrance = unkindSerious;
        this.activity = activity;
        // The constructor's showPlatformDialog value is kept in silent and passed on unchanged.
        this.silent = showPlatformDialog;
        this.callback = callback;
    }

    @Override
    public final void surlyCougar() {
        this.entrance.perspirationStrikeout(this.activity, this.silent, this.callback);
    }
}
