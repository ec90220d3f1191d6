/*
 * Runnable that parses a login response JSON, stores its token and uid on the owner, and passes
 * them to the SDK singleton as an SdkUserInfo together with the owner's activity.
 */
package com.evdelix.wager.dralania;

import com.seldalor.base_api.bean.SdkUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

final class PouchOpenended implements Runnable {

    private String loginJson;
    private UnkindSerious owner;

    PouchOpenended(UnkindSerious owner, String json) {
        this.owner = owner;
        this.loginJson = json;
    }

    @Override
    public final void run() {
        try {
            // Expects a top-level loginInfo object with string fields token and uid. A missing
            // field throws JSONException, which is printed and skips the rest of the steps. If
            // only uid fails, accessToken has already been overwritten.
            JSONObject jSONObject = new JSONObject(this.loginJson).getJSONObject("loginInfo");
            owner.accessToken = jSONObject.getString("token");
            owner.unionUserId = jSONObject.getString("uid");
            SdkUserInfo sdkUserInfo = new SdkUserInfo();
            sdkUserInfo.setAccess_token(owner.accessToken);
            sdkUserInfo.setUnion_user_id(this.owner.unionUserId);
            com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar(this.owner.activity, sdkUserInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
