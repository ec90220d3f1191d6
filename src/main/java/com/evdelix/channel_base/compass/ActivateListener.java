/*
 * Handles the server reply to the activation report sent by RobberShaded.perspirationStrikeout. On
 * a network failure or unparsable JSON it tries again, and otherwise it passes success or an error
 * to the caller's callback. Each retry is posted to RobberShaded.handler with a one-second delay
 * and runs ActivateRetryOnFailure or ActivateRetryOnParseError. Both resend the same map and
 * callback through perspirationStrikeout, which builds a new listener each time. The retry counter
 * is static, so every instance and both failure paths share it.
 */
package com.evdelix.channel_base.compass;

import com.seldalor.common_utils.LatenightSpeaker;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivateListener implements com.seldalor.compass.priverio.UnkindSerious {

    final Map map;
    final com.evdelix.channel_base.hoax.EntomologistDocumentary callback;
    /** Failed reports in a row; after three retries the report gives up. */
    static int retries;

    ActivateListener(Map map, com.evdelix.channel_base.hoax.EntomologistDocumentary callback) {
        this.map = map;
        this.callback = callback;
    }

    @Override
    public final void surlyCougar(int httpCode, IOException e) {
        LatenightSpeaker.perspirationStrikeout(e.toString());
        LatenightSpeaker.microprocessorMild("activate 网络错误～");
        // 活跃化上报失败，1s后再尝试重新上报
        if (retries++ < 3) RobberShaded.handler.postDelayed(new ActivateRetryOnFailure(ActivateListener.this), 1000);
        else {
            // The check saw 3, and the post-increment made it 4, so the counter is cleared for the
            // next activation. Starting from 0, the report is sent four times before this branch
            // runs.
            retries = 0;
            callback.surlyCougar(-1, "网络异常");
        }
    }

    @Override
    public final void surlyCougar(String response) {
        String msg = "";
        LatenightSpeaker.microprocessorMild("激活上报返回 " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int ret = jsonObject.optInt("ret");
            msg = jsonObject.optString("msg");

            // Any reply that parses ends the retry sequence, even when ret or msg then mark it as
            // a failure.
            retries = 0;
            if (ret != 1) {
                callback.surlyCougar(-1, msg);
                return;
            }

            if (msg.equals("success")) {
                callback.surlyCougar(msg);
            } else {
                callback.surlyCougar(-1, "数据异常");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The callback hears of the failure only once the retries are used up.
            // 网络回调正常，但是数据异常，则1s后再尝试重新上报
            if (retries++ < 3) RobberShaded.handler.postDelayed(new ActivateRetryOnParseError(ActivateListener.this), 1000);
            else {
                retries = 0;
                callback.surlyCougar(-1, "数据异常");
            }
        }
    }

}
