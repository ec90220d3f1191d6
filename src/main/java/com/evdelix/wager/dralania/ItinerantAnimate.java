/*
 * Callback that UnkindSerious hands to the SDK singleton's login call; it turns the SDK's reply
 * into a code on the stored IDispatcherCb. The (int, String) overload ignores both arguments and
 * reports code 4 with no data. The Object overload reports code 0 with a user-info JSON built from
 * the reply.
 */
package com.evdelix.wager.dralania;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_common.utils.LoginJsonUtil;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

final class ItinerantAnimate implements com.evdelix.channel_base.hoax.EntomologistDocumentary {
    private IDispatcherCb callback;
    private UnkindSerious owner;

    ItinerantAnimate(UnkindSerious owner, IDispatcherCb callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void surlyCougar(int i, String str) {
        this.callback.onFinished(4, null);
    }

    @Override
    public final void surlyCougar(Object obj) {
        // The reply must be a channel_base priverio PrizeSoutheastern; any other type throws
        // ClassCastException here.
        buildUserInfo((com.evdelix.channel_base.priverio.PrizeSoutheastern) obj);
    }

    private void buildUserInfo(com.evdelix.channel_base.priverio.PrizeSoutheastern authResult) {
        String perspirationStrikeout = authResult.perspirationStrikeout();
        LogUtil.i("UnionRebuild authorize_code received");
        com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling statewideAppalling = new com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling();
        statewideAppalling.perspirationStrikeout = perspirationStrikeout;
        statewideAppalling.surlyCougar = authResult.microprocessorMild();
        // The StatewideAppalling object's microprocessorMild field is not assigned above, so it
        // holds whatever a new object starts with. The fourth argument is the owner's inherited
        // microprocessorMild field.
        JSONObject userInfo = LoginJsonUtil.surlyCougar(statewideAppalling.surlyCougar, statewideAppalling.microprocessorMild, statewideAppalling.perspirationStrikeout, this.owner.microprocessorMild, Boolean.valueOf(false), "");
        LogUtil.d("userInfo built");
        this.callback.onFinished(0, userInfo);
    }


}
