/*
 * Parses the virtual code reply and hands content.virtual_code to the callback when ret is 1 and
 * content is present. Every other outcome is only logged or printed, so the callback is never
 * called for it. That covers a network failure, an empty reply, any other ret, missing content and
 * malformed JSON.
 */
package com.evdelix.channel_base.compass;

import android.text.TextUtils;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.compass.priverio.UnkindSerious;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class VirtualCodeListener implements UnkindSerious {

    private com.evdelix.channel_base.hoax.EntomologistDocumentary callback;

    VirtualCodeListener(EntomologistDocumentary callback) {
        this.callback = callback;
    }

    @Override
    public void surlyCougar(int code, IOException e) {

        LatenightSpeaker.microprocessorMild("requestVirtualCode onFailure");

    }

    @Override
    public void surlyCougar(String response) {

        LatenightSpeaker.microprocessorMild("requestVirtualCode " + response);

        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int ret = jsonObject.optInt("ret");
                jsonObject.optString("msg");
                if (ret == 1) {

                    JSONObject content = jsonObject.optJSONObject("content");
                    if (content != null) {
                        // optString gives an empty string when virtual_code is missing, and that
                        // empty code is still passed on as a result.
                        String code = content.optString("virtual_code");
                        LatenightSpeaker.microprocessorMild(code + "");
                        callback.surlyCougar(code);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
