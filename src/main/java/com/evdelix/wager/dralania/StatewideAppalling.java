/*
 * Account listener registered with the SDK singleton during init. It routes logout events either
 * to the owner's pending logoutCallback or to the owner's perspirationStrikeout listener.
 */
package com.evdelix.wager.dralania;

import com.seldalor.union.b_common.utils.LogUtil;

final class StatewideAppalling implements com.evdelix.channel_base.hoax.EntomologistDocumentary {

    private UnkindSerious owner;

    StatewideAppalling(UnkindSerious owner) {
        this.owner = owner;
    }

    @Override
    public final void surlyCougar(int i, String str) {
        // This overload reports code 23 but leaves logoutCallback in place, so the next event
        // still reaches it.
        if (this.owner.logoutCallback != null) {
            this.owner.logoutCallback.onFinished(23, null);
        }
    }

    @Override
    public final void surlyCougar(Object obj) {
        LogUtil.d("UnionRebuild setLogoutCallBack onSuccess");
        if (this.owner.logoutCallback != null) {
            LogUtil.d("UnionRebuild logoutCb");
            this.owner.logoutCallback.onFinished(22, null);
            // Clearing the callback after one code-22 report makes it one-shot. A later event with
            // no new logout request goes to the perspirationStrikeout listener instead.
            this.owner.logoutCallback = null;
        } else if (this.owner.perspirationStrikeout != null) {
            LogUtil.d("UnionRebuild accountActionListener");
            this.owner.perspirationStrikeout.onAccountLogout();
        }
    }

}
