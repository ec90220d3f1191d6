/*
 * Handles the reply to the order-creation request that PayFlow sends. On success it reads order_sn
 * and callback_url from the reply's order_info object. It puts them, pay_type=39 and three values
 * from the flow's role info into a new pay request. It then hands that request, with the flow's
 * activity, role info and callback, to UnkindSerious.surlyCougar, which sends the order for
 * signing. On failure it logs and reports code 20 to the flow's callback.
 */
package com.evdelix.vivo_sdk_evdelix.dralania;

import com.seldalor.common_utils.LatenightSpeaker;

import org.json.JSONObject;

final class OrderCreateCallback implements com.evdelix.channel_base.hoax.EntomologistDocumentary {
    private PayFlow flow;

    OrderCreateCallback(PayFlow payFlow) {
        this.flow = payFlow;
    }

    private void startVivoPay(JSONObject jSONObject) {
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar();
        JSONObject optJSONObject = jSONObject.optJSONObject("order_info");
        String optString = optJSONObject.optString("order_sn");
        String optString2 = optJSONObject.optString("callback_url");
        com.evdelix.channel_base.priverio.UnkindSerious unkindSerious = new com.evdelix.channel_base.priverio.UnkindSerious();
        unkindSerious.mathematicsNaturally("pay_type=39");
        unkindSerious.microprocessorMild(optString2);
        unkindSerious.surlyCougar(optString);
        unkindSerious.wildlyLatterday(this.flow.roleInfo.wildlyLatterday());
        unkindSerious.perspirationStrikeout(this.flow.roleInfo.perspirationStrikeout());
        unkindSerious.surlyCougar(this.flow.roleInfo.femaleConservative());
        UnkindSerious.surlyCougar(this.flow.activity, unkindSerious, this.flow.roleInfo, this.flow.callback);
    }

    public final void surlyCougar(Object obj) {
        // The success payload must be a JSONObject; any other type throws ClassCastException here.
        JSONObject jSONObject = (JSONObject) obj;
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar();
        // order_info must be present: optJSONObject yields null without it, and the next line then
        // throws.
        JSONObject optJSONObject = jSONObject.optJSONObject("order_info");
        // optString gives an empty string for a missing key, so an absent order_sn or callback_url
        // is passed on as empty.
        String optString = optJSONObject.optString("order_sn");
        String optString2 = optJSONObject.optString("callback_url");
        com.evdelix.channel_base.priverio.UnkindSerious unkindSerious = new com.evdelix.channel_base.priverio.UnkindSerious();
        unkindSerious.mathematicsNaturally("pay_type=39");
        unkindSerious.microprocessorMild(optString2);
        unkindSerious.surlyCougar(optString);
        unkindSerious.wildlyLatterday(this.flow.roleInfo.wildlyLatterday());
        unkindSerious.perspirationStrikeout(this.flow.roleInfo.perspirationStrikeout());
        unkindSerious.surlyCougar(this.flow.roleInfo.femaleConservative());
        UnkindSerious.surlyCougar(this.flow.activity, unkindSerious, this.flow.roleInfo, this.flow.callback);
    }

    /**
     * The incoming code i is not passed on; code 20 is reported instead, together with the
     * server's message str unchanged.
     */
    public final void surlyCougar(int i, String str) {
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar();
        LatenightSpeaker.microprocessorMild("pay onFailure:下单失败");
        this.flow.callback.surlyCougar(20, str);
    }
}
