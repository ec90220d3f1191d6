/*
 * Handles the payment check reply: on ret 1 it gives the callback the url from content, and
 * otherwise code 20 with a message.
 */
package com.evdelix.channel_base.compass;

import android.text.TextUtils;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.common_utils.LatenightSpeaker;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class PaymentCheckListener implements com.seldalor.compass.priverio.UnkindSerious {

    private EntomologistDocumentary callback;

    PaymentCheckListener(EntomologistDocumentary callback) {
        this.callback = callback;
    }

    @Override
    public void surlyCougar(int httpcode, IOException e) {
        callback.surlyCougar(20, "网络异常");
    }

    @Override
    public void surlyCougar(String response) {
        LatenightSpeaker.microprocessorMild("checkPayment response = " + response);
        try {
            JSONObject obj = new JSONObject(response);
            String msg = obj.optString("msg");
            // getInt, getJSONObject and getString throw on missing keys, so a reply lacking ret,
            // content or url ends in the catch as code 20 with 数据异常.
            if (obj.getInt("ret") == 1) {
                String content = obj.getJSONObject("content").getString("url");
                // An empty url still counts as success but delivers null instead of the empty
                // string.
                if (!content.isEmpty()) {
                    callback.surlyCougar(content);
                }else {
                    callback.surlyCougar(null);
                }
            } else {
                // The log uses getString, so a failing reply without content also lands in the
                // catch and reports 数据异常 instead of msg.
                LatenightSpeaker.microprocessorMild("content>>>" + obj.getString("content"));
                callback.surlyCougar(20, TextUtils.isEmpty(msg)?"网络异常":msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.surlyCougar(20, "数据异常");
        }
    }
}
