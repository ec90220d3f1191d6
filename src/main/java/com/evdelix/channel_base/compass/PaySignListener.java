/*
 * Parses the pay-sign reply. Only ret 1 with msg exactly equal to success hands the content string
 * to the callback; every other outcome reports -1 with a message.
 */
package com.evdelix.channel_base.compass;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.compass.priverio.UnkindSerious;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class PaySignListener implements UnkindSerious {


    private EntomologistDocumentary callback;

    PaySignListener(EntomologistDocumentary callback) {
        this.callback = callback;
    }

    @Override
    public final void surlyCougar(int code, IOException e) {
        LatenightSpeaker.perspirationStrikeout(e.toString());
        LatenightSpeaker.microprocessorMild("requestPaySign 网络错误～");
        callback.surlyCougar(-1, "网络错误");
    }

    @Override
    public final void surlyCougar(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int ret = jsonObject.optInt("ret");
            String msg = jsonObject.optString("msg");

            // A ret other than 1 passes the server msg, which optString makes empty when it is
            // absent. ret 1 with any other msg becomes 数据异常.
            if (ret != 1) {
                callback.surlyCougar(-1, msg);
                return;
            }

            if (msg.equals("success")) {
                String content = jsonObject.optString("content");
                callback.surlyCougar(content);
            } else {
                callback.surlyCougar(-1, "数据异常");
            }
        } catch (JSONException e) {
            // Malformed JSON reports -1 once; this listener has no retry.
            e.printStackTrace();
            callback.surlyCougar(-1, "数据异常");
        }
    }

}
