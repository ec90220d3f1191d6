/*
 * Handles the reply to an upload of role information. The reply is parsed as JSON; a ret of 1 is
 * reported as success, any other value as a network error, and text that will not parse as a data
 * error.
 */
package com.evdelix.channel_base.shotgun;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.compass.priverio.UnkindSerious;

import java.io.IOException;

import org.json.JSONObject;

final class UploadCallback implements UnkindSerious {
    /**
     * Transport failures are ignored and nothing is reported.
     */
    @Override
    public final void surlyCougar(int i, IOException iOException) {
    }

    UploadCallback() {
    }

    @Override
    public final void surlyCougar(String str) {
        try {
            JSONObject json = new JSONObject(str);
            LatenightSpeaker.wildlyLatterday("上报角色信息返回 = " + json.toString());
            // optInt returns 0 when ret is missing or not numeric, so such replies count as a
            // network error.
            if (json.optInt("ret") == 1) {
                LatenightSpeaker.microprocessorMild("上传成功");
                System.currentTimeMillis();
                return;
            }
            LatenightSpeaker.microprocessorMild("网络异常");
        } catch (Exception e) {
            // Text that is not valid JSON lands here.
            e.printStackTrace();
            LatenightSpeaker.microprocessorMild("数据异常");
        }
    }
}
