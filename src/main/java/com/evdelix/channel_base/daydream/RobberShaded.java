/*
 * Reads the imei flag from the text that common_utils UnkindSerious returns for
 * "sdk_permission_switch.json". A missing key gives false through optBoolean, and any parse
 * exception gives true.
 */
package com.evdelix.channel_base.daydream;

import android.content.Context;

import com.seldalor.common_utils.LatenightSpeaker;

import org.json.JSONObject;

public final class RobberShaded {

    public static boolean surlyCougar(Context context) {
        String jsonStr = com.seldalor.common_utils.UnkindSerious.surlyCougar(context, "sdk_permission_switch.json");
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            boolean imeiStatus = jsonObject.optBoolean("imei");
            LatenightSpeaker.microprocessorMild("imeiStatus ->" + imeiStatus);
            return imeiStatus;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
