/*
 * Channel entry that sends both setup and login through the static delegate first. Each delegate
 * call is given a callback object, ContinueLoginCallback or LoginAction, that carries on with the
 * work once the delegate calls back.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

/**
 * 渠道入口，通过代理接口完成初始化与登录
 */
public final class ChannelEntrance extends UnkindSerious {

    @Override
    public final void surlyCougar(Activity activity, IDispatcherCb callback, IAccountActionListener listener) {
        delegate
                .microprocessorMild(activity, new ContinueLoginCallback(this, activity, callback, listener));
    }

    // 渠道SDK代理接口
    private static com.evdelix.shotgun.UnkindSerious delegate = new com.evdelix.StatewideAppalling();

    @Override
    protected final void microprocessorMild(Activity activity, boolean showPlatformDialog,
                                            IDispatcherCb callback) {
        microprocessorMild();

        // LoginAction later calls perspirationStrikeout on this entrance with this same activity,
        // flag and callback.
        delegate.surlyCougar(activity, new LoginAction(this, activity, showPlatformDialog, callback));
    }
}
