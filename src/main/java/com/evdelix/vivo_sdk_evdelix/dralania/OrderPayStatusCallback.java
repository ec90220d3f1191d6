/*
 * Parses the reply to an order pay-status query and reports it to the given callback. A non-empty
 * JSON body with ret 1 yields the Boolean pay_success from its content object. Any other ret goes
 * out with the server's msg. Empty or unparsable bodies and network errors end as code -1.
 */
package com.evdelix.vivo_sdk_evdelix.dralania;

import android.text.TextUtils;

import com.seldalor.common_utils.LatenightSpeaker;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class OrderPayStatusCallback implements com.seldalor.compass.priverio.UnkindSerious {
    private com.evdelix.channel_base.hoax.EntomologistDocumentary callback;

    OrderPayStatusCallback(com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary) {
        this.callback = entomologistDocumentary;
    }

    public final void surlyCougar(String str) {
        LatenightSpeaker.microprocessorMild("queryOrderPayStatus:" + str);
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                int i = jSONObject.optInt("ret");
                String optString = jSONObject.optString("msg");
                // content must exist when ret is 1, because optJSONObject returns null without it.
                if (i == 1) {
                    this.callback.surlyCougar(Boolean.valueOf(jSONObject.optJSONObject("content").optBoolean("pay_success")));
                    return;
                }
                this.callback.surlyCougar(i, optString);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached both for an empty body and after a JSONException, so both cases report -1.
        this.callback.surlyCougar(-1, "数据异常");
    }

    /**
     * The code and the exception are ignored; a fixed network-error message goes out.
     */
    public final void surlyCougar(int i, IOException iOException) {
        this.callback.surlyCougar(-1, "网络异常");
    }
}
