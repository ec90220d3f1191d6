/*
 * Handles the server reply to the signing request and, on success, opens vivo payment. It builds
 * VivoPayInfo from the stored app id, pay request and role info, plus the signature string in the
 * reply's content field. It logs the parameters and calls VivoUnionSDK.payV2 with a
 * PayResultCallback, which reports through this object's callback field. Every failure here, from
 * a bad reply to a network error, reports code 20.
 */
package com.evdelix.vivo_sdk_evdelix.dralania;

import android.app.Activity;

import com.evdelix.channel_base.careen.ChannelApiUrls;
import com.seldalor.common_utils.LatenightSpeaker;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.IOException;

import org.json.JSONObject;

final class VivoPayStarter implements com.seldalor.compass.priverio.UnkindSerious {
    private Activity activity;
    private String appId;
    /**
     * Package-visible so that PayResultCallback can report the payment outcome through it.
     */
    final com.evdelix.channel_base.hoax.EntomologistDocumentary callback;
    private com.evdelix.channel_base.priverio.UnkindSerious payRequest;
    private com.evdelix.channel_base.priverio.EntomologistDocumentary roleInfo;

    VivoPayStarter(String str, com.evdelix.channel_base.priverio.UnkindSerious unkindSerious, com.evdelix.channel_base.priverio.EntomologistDocumentary entomologistDocumentary, Activity activity2, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary2) {
        this.appId = str;
        this.payRequest = unkindSerious;
        this.roleInfo = entomologistDocumentary;
        this.activity = activity2;
        this.callback = entomologistDocumentary2;
    }

    /**
     * Only ret == 1 starts payment. Any other ret reports code 20 with the server's msg.
     */
    public final void surlyCougar(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            String msg = jSONObject.optString("msg");
            // getInt throws when ret is absent or not numeric, so such replies reach the catch
            // block, not this branch.
            if (jSONObject.getInt("ret") != 1) {
                this.callback.surlyCougar(20, msg);
            } else {
                // content carries the vivo signature, and getString throws if it is missing.
                String string = jSONObject.getString("content");
                VivoPayInfo.Builder builder = new VivoPayInfo.Builder();
                // These values mirror the map signed in UnkindSerious: cpOrderNo and extInfo both
                // take payRequest.surlyCougar(), and the notify URL is the same. extUid comes from
                // the paragonChimp object.
                builder.setAppId(this.appId).setCpOrderNo(this.payRequest.surlyCougar()).setProductName(this.payRequest.microprocessorMild()).setProductDesc(this.payRequest.perspirationStrikeout()).setOrderAmount(this.payRequest.wildlyLatterday() + "").setExtUid(com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().listeningBlackout()).setNotifyUrl(ChannelApiUrls.audibleChristianity).setRoleId(this.roleInfo.automaticFacet()).setRoleName(this.roleInfo.meetingThreat()).setServerName(this.roleInfo.listeningBlackout()).setExtInfo(this.payRequest.surlyCougar()).setVivoSignature(string);
                VivoPayInfo build = builder.build();
                LatenightSpeaker.microprocessorMild("vivo支付参数：" + new JSONObject(build.toMapParams()));
                LatenightSpeaker.microprocessorMild("= " + string + " 必过单号 = " + this.payRequest.surlyCougar() + "callback_url = " + ChannelApiUrls.audibleChristianity);
                VivoUnionSDK.payV2(this.activity, build, new PayResultCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.surlyCougar(20, "数据异常");
        }
    }

    /**
     * The HTTP code and exception are ignored; code 20 goes out with a fixed network-error
     * message.
     */
    public final void surlyCougar(int i, IOException iOException) {
        this.callback.surlyCougar(20, "网络异常");
    }
}
