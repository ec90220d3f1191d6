/*
 * Parses the reply to the ad-id exchange request and gives the callback either the channel string
 * from content, or code -1 with a message.
 */
package com.evdelix.channel_base.compass;

import android.text.TextUtils;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.compass.priverio.UnkindSerious;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class ExchangeAdIdListener implements UnkindSerious {

    private com.evdelix.channel_base.hoax.EntomologistDocumentary callback;

    ExchangeAdIdListener(EntomologistDocumentary callback) {
        this.callback = callback;
    }

    @Override
    public final void surlyCougar(int code, IOException e) {
        // callback is called here and on every other path without a null check, so it must be
        // non-null.
        callback.surlyCougar(-1, "网络异常");
    }

    @Override
    public final void surlyCougar(String response) {
        if (!TextUtils.isEmpty(response)) {
            LatenightSpeaker.microprocessorMild("exchangeAdId:" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                int ret = jsonObject.optInt("ret");
                String msg = jsonObject.optString("msg");
                // With ret 1, a missing content object is an error. Any other ret passes the
                // server msg through unchanged, even when it is empty.
                if (ret == 1) {
                    JSONObject content = jsonObject.optJSONObject("content");
                    if (content != null) {
                        String channel = content.optString("channel");
                        callback.surlyCougar(channel);
                    } else {
                        callback.surlyCougar(-1, "数据异常");
                    }
                } else {
                    callback.surlyCougar(-1, msg);
                }
                // Returning here leaves the shared fallback below only for empty responses and
                // JSON parse errors, so each path calls the callback exactly once.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        callback.surlyCougar(-1, "数据异常");
    }
}
