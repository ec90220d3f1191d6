/*
 * Turns a pay-status query reply into a callback result. A non-empty JSON body with ret equal to 1
 * produces the Boolean pay_success inside content. Any other ret is forwarded with msg. An empty
 * body, malformed JSON or a network failure each report -1.
 */
package com.evdelix.vivo_sdk_evdelix.dralania;

import android.text.TextUtils;

import com.seldalor.common_utils.LatenightSpeaker;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class PayStatusQueryCallback implements com.seldalor.compass.priverio.UnkindSerious {
    private com.evdelix.channel_base.hoax.EntomologistDocumentary callback;

    PayStatusQueryCallback(com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary) {
        this.callback = entomologistDocumentary;
    }

    public final void surlyCougar(String str) {
        LatenightSpeaker.microprocessorMild("queryOrderPayStatus:" + str);
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                int i = jSONObject.optInt("ret");
                String optString = jSONObject.optString("msg");
                // For ret 1 the content object must exist, since optJSONObject gives null when it
                // is absent.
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
        // Both the empty-string path and the JSONException path fall through to here.
        this.callback.surlyCougar(-1, "数据异常");
    }

    /**
     * Ignores the status code and exception and always reports -1 with a network-error text.
     */
    public final void surlyCougar(int i, IOException iOException) {
        this.callback.surlyCougar(-1, "网络异常");
    }
}
