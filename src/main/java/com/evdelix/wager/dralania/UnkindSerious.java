/*
 * Adapts the SingleSdkChannelApi lifecycle and account hooks to the singleton from
 * com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp(). Init initialises that SDK, registers
 * a StatewideAppalling listener and stores the activity that PouchOpenended later passes on. Until
 * init runs, that value is null. Login, pay and exit each wrap the caller's IDispatcherCb in a
 * small callback object (ItinerantAnimate, RobberShaded, PrizeSoutheastern) that turns the SDK's
 * reply into a result code. The fields are package-private so those helpers can read and write
 * them.
 */
package com.evdelix.wager.dralania;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.evdelix.union.dl_base.channelapi.SingleSdkChannelApi;
import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.seldalor.common_utils.UiThreadUtil;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Channel adapter that maps the SingleSdkChannelApi hooks onto the SDK singleton from paragonChimp().
 */
@SuppressWarnings("unused")
public final class UnkindSerious extends SingleSdkChannelApi {


    /**
     * Set by the logout hook and read by StatewideAppalling, which reports 22 or 23 to it and
     * clears it only after a 22.
     */
    IDispatcherCb logoutCallback;
    /**
     * Filled from loginInfo.token and loginInfo.uid by PouchOpenended. They stay null until a
     * login response has been parsed.
     */
    String accessToken;
    String unionUserId;

    /**
     * Set at the end of init and read by PouchOpenended when it builds the SdkUserInfo call.
     */
    Activity activity;

    @Override
    public final void surlyCougar(Activity activity, Bundle bundle) {
    }

    @Override
    public final void surlyCougar(Activity activity, IDispatcherCb callback) {
        LogUtil.d("UnionRebuild logout");
        // Stored before reporting, so besides this immediate code 22, a later SDK logout event
        // through StatewideAppalling can report to the same callback again.
        this.logoutCallback = callback;
        callback.onFinished(22, null);
    }


    @Override
    public final void surlyCougar(Activity activity, int i, int i2, Intent intent) {
        super.surlyCougar(activity, i, i2, intent);
        // The base class handles the result first, then the SDK singleton receives the request
        // code, result code and intent.
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar(i, i2, intent);
    }

    @Override
    public final void surlyCougar(Activity activity, int i, String[] strArr, int[] iArr) {
        super.surlyCougar(activity, i, strArr, iArr);
        LogUtil.d("vivo====onRequestPermissionsResult");
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp();
        // Permission results are forwarded to the dlhm_base singleton, not to the vivo_sdk_evdelix
        // one.
        com.seldalor.dlhm_base.UnkindSerious.surlyCougar().surlyCougar(i, strArr, iArr);
        // Only request code 262626 triggers the static channel_base daydream hook, and only when
        // that hook is non-null. Other codes stop after the forward above.
        if (i == 262626 && com.evdelix.channel_base.daydream.PrizeSoutheastern.surlyCougar != null) {
            com.evdelix.channel_base.daydream.PrizeSoutheastern.surlyCougar.surlyCougar();
        }
    }

    //登录
    @Override
    public final void surlyCougar(Activity activity, IDispatcherCb callback, IAccountActionListener listener) {
        super.surlyCougar(activity, callback, listener);
        LogUtil.d("UnionRebuild  login");
        // The SDK's login reply arrives at ItinerantAnimate, which reports code 4, or code 0 with
        // user info, to this callback.
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().microprocessorMild(activity, new ItinerantAnimate(this, callback));
    }


    @Override
    public final void surlyCougar(Activity activity, String orderNo, String passbackParams, String extInfo, String goodsId, String goodsName, String money, String md5Key, String callbackUrl, int goodType, int saleType, String gameSession, IDispatcherCb callback) {
        // Copies each pay argument into a channel_base priverio EntomologistDocumentary order
        // through its setters. surlyCougar and perspirationStrikeout are overloaded: the String
        // versions take orderNo and money, and the int versions take goodType and saleType.
        com.evdelix.channel_base.priverio.EntomologistDocumentary payOrderInfo = new com.evdelix.channel_base.priverio.EntomologistDocumentary();
        payOrderInfo.surlyCougar(orderNo);
        payOrderInfo.listeningBlackout(passbackParams);
        payOrderInfo.automaticFacet(extInfo);
        payOrderInfo.paragonChimp(goodsName);
        payOrderInfo.mathematicsNaturally(goodsId);
        payOrderInfo.perspirationStrikeout(money);
        payOrderInfo.meetingThreat(md5Key);
        payOrderInfo.wildlyLatterday(callbackUrl);
        payOrderInfo.surlyCougar(goodType);
        payOrderInfo.perspirationStrikeout(saleType);
        payOrderInfo.microprocessorMild(gameSession);
        // RobberShaded turns the SDK's pay reply into code 11 or code 0 on this callback.
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar(activity, payOrderInfo, new RobberShaded(this, callback));
    }


    @Override
    public final void surlyCougar(Activity activity, Configuration configuration) {
    }

    @Override
    public final void mathematicsNaturally(Activity activity) {
        // Each lifecycle hook here runs the base class version first, then the matching SDK
        // singleton method with the same activity.
        super.mathematicsNaturally(activity);
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().perspirationStrikeout(activity);
    }

    @Override
    public final void mathematicsNaturally(Activity activity, IDispatcherCb callback) {
    }

    @Override
    public final void listeningBlackout(Activity activity) {
        super.listeningBlackout(activity);
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().wildlyLatterday(activity);
    }

    @Override
    public final void microprocessorMild(Activity activity) {
        super.microprocessorMild(activity);
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar(activity);
    }

    @Override
    public final void surlyCougar(Activity activity, JSONObject medium) {
        super.surlyCougar(activity, medium);
        try {
            // A missing or non-integer action throws JSONException, which is caught and printed,
            // so nothing is forwarded. The runnable receives the whole medium object, not only the
            // action.
            int action = medium.getInt("action");
            // actions 1 to 3 are forwarded to the channel SDK on the main thread
            if (action == 1 || action == 2 || action == 3) {
                UiThreadUtil.surlyCougar(new EntomologistDocumentary(this, activity, medium));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void surlyCougar(Activity activity, boolean debug, IDispatcherCb callback) {
        LogUtil.d("UnionRebuild init");
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().microprocessorMild(activity);
        // The listener is registered before the callback reports code 0, so StatewideAppalling is
        // in place by the time the caller learns init finished.
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar(new StatewideAppalling(this));
        callback.onFinished(0, null);
        // The activity is stored only after onFinished returns, so code run from that callback
        // still sees the previous value.
        this.activity = activity;
    }

    @Override
    public final void perspirationStrikeout(final Activity activity, IDispatcherCb callback) {
        LogUtil.d("UnionRebuild exit");
        // PrizeSoutheastern gets the activity so it can finish it when the SDK reports the exit.
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar(activity, new PrizeSoutheastern(this, activity, callback));
    }

    //登陆
    @Override
    public final boolean surlyCougar(String loginRsp) {
        LogUtil.d("UnionRebuild loginRsp received");
        // Parsing is handed to UiThreadUtil. The return value comes from super, not from
        // that parse.
        UiThreadUtil.surlyCougar(new PouchOpenended(this, loginRsp));
        return super.surlyCougar(loginRsp);
    }


}
