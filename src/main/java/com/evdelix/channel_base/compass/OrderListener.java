/*
 * Handles the order request reply. ret 1 passes the content JSONObject to the callback, and any
 * other ret is passed on as the error code itself. Network failures, empty replies and unparsable
 * replies use code 10.
 */
package com.evdelix.channel_base.compass;

import android.text.TextUtils;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.compass.priverio.UnkindSerious;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class OrderListener implements UnkindSerious {

    private com.evdelix.channel_base.hoax.EntomologistDocumentary callback;

    OrderListener(EntomologistDocumentary callback) {
        this.callback = callback;
    }

    @Override
    public final void surlyCougar(int code, IOException e) {
        LatenightSpeaker.microprocessorMild("request_order:onFailure");
        callback.surlyCougar(10, "网络异常");
    }

    @Override
    public final void surlyCougar(String response) {
        LatenightSpeaker.microprocessorMild("request_order:" + response);
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int ret = jsonObject.optInt("ret");
                String msg = jsonObject.optString("msg");
                if (ret == 1) {
                    // getJSONObject throws when content is missing or is not an object, so that
                    // case ends in the catch and the code-10 fallback below.
                    JSONObject content = jsonObject.getJSONObject("content");
                    callback.surlyCougar(content);
                } else {
                    // For example, ret 3 with an empty msg gives the callback code 3 and 数据异常.
                    callback.surlyCougar(ret, TextUtils.isEmpty(msg)?"数据异常":msg);
                }
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        callback.surlyCougar(10, "数据异常");
    }
}
