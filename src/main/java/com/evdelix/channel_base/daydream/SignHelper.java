/*
 * Builds a signature from a parameter map. Every value is first turned into JSON text with the
 * shared Gson, the entries are kept in sorted key order, and the result goes to shotgun
 * RobberShaded.surlyCougar.
 */
package com.evdelix.channel_base.daydream;

import com.seldalor.common_utils.LatenightSpeaker;
import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

public final class SignHelper {

    /**
     * 签名
     *
     * @param params 参数
     * @return 签名结果
     */
    private static String sign(Map<String, Object> params) {
        Map mapString = new TreeMap<>();
        Gson gson = com.seldalor.dlhm_base.careen.RobberShaded.surlyCougar();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Because values are passed through Gson, the String abc becomes "abc" with its
            // quotes, while the number 5 stays 5.
            mapString.put(entry.getKey(), gson.toJson(entry.getValue()));
        }
        String signString = com.evdelix.channel_base.shotgun.RobberShaded.surlyCougar(mapString);
        LatenightSpeaker.surlyCougar("SignUtils sign ", signString);
        return signString;
    }
}
