/*
 * Turns the fused-login reply into a PrizeSoutheastern account and gives it to the callback,
 * reporting every failure as code 10. A reply with ret 1 and a content object yields the account.
 * Empty input, malformed JSON, a missing content object or any other ret give an error message,
 * using the server msg when it is non-empty. The account is handed to UnkindSerious.surlyCougar()
 * before the callback runs. A null callback is tolerated: the reply is still parsed and stored,
 * but nothing is reported.
 */
package com.evdelix.channel_base.compass;

import android.text.TextUtils;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.common_utils.LatenightSpeaker;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AuthLoginListener implements com.seldalor.compass.priverio.UnkindSerious {

    private com.evdelix.channel_base.hoax.EntomologistDocumentary callback;

    AuthLoginListener(EntomologistDocumentary callback) {
        this.callback = callback;
    }

    @Override
    public final void surlyCougar(int httpCode, IOException e) {
        if (callback != null) {
            callback.surlyCougar(10, "网络异常");
        }
    }

    @Override
    public final void surlyCougar(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                LatenightSpeaker.microprocessorMild("authLogin result:" + response);
                JSONObject jsonObject = new JSONObject(response);
                int ret = jsonObject.optInt("ret");
                String msg = jsonObject.optString("msg");
                if (ret == 1) {
                    JSONObject content = jsonObject.optJSONObject("content");
                    if (content == null) {
                        if (callback != null) {
                            LatenightSpeaker.microprocessorMild("login失败1：");
                            callback.surlyCougar(10, TextUtils.isEmpty(msg) ? "数据异常" : msg);
                        }
                        return;
                    }

                    com.evdelix.channel_base.priverio.PrizeSoutheastern userAccount = new com.evdelix.channel_base.priverio.PrizeSoutheastern();
                    userAccount.perspirationStrikeout(content.optString("authorize_code"));
                    userAccount.wildlyLatterday(content.optString("union_user_account"));
                    // Only the first entry of game_user_list is read. When the list is missing or
                    // empty, the plat and game user ids are not set on the account.
                    JSONArray array = content.optJSONArray("game_user_list");
                    if (array != null && array.length() > 0) {
                        JSONObject item = array.optJSONObject(0);
                        userAccount.surlyCougar(item.optString("plat_user_id"));
                        userAccount.microprocessorMild(item.optString("game_user_id"));
                    }

                    // optString gives an empty string for a missing key, so an absent extra skips
                    // the Gson step. Otherwise the JSON text is decoded into a raw Map and stored
                    // on the account.
                    String extra = content.optString("extra");
                    if (!TextUtils.isEmpty(extra)) {
                        Gson gson = com.seldalor.dlhm_base.careen.RobberShaded.surlyCougar();
                        Map map = gson.fromJson(extra, Map.class);
                        userAccount.surlyCougar(map);
                    }
                    // This runs even when callback is null, and always before the callback is
                    // called.
                    UnkindSerious.surlyCougar().surlyCougar(userAccount);

                    if (callback != null) {

                        callback.surlyCougar(userAccount);
                    }

                } else {
                    if (callback != null) {
                        LatenightSpeaker.microprocessorMild("login失败2：" + "ret = " + ret);
                        callback.surlyCougar(10, TextUtils.isEmpty(msg) ? "数据异常" : msg);
                    }
                }
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.surlyCougar(10, "数据异常");
                }
            }
        } else {
            if (callback != null) {
                callback.surlyCougar(10, "数据异常");
            }
        }
    }
}
