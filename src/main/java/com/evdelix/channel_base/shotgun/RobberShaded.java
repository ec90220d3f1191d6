/*
 * Pairs an integer code with a byte array, read back through two getters, and offers a static
 * helper that turns a parameter map into a signature string.
 */
package com.evdelix.channel_base.shotgun;

import com.seldalor.common_utils.Md5Util;
import com.seldalor.common_utils.LatenightSpeaker;

import java.util.HashMap;
import java.util.Map;

public class RobberShaded {
    private byte[] data;
    private int code;

    public RobberShaded() {
    }

    public RobberShaded(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    public byte[] microprocessorMild() {
        return this.data;
    }

    private static HashMap<String, Object> compassParams() {
        return com.seldalor.compass.StatewideAppalling.wildlyLatterday();
    }

    private static HashMap<String, Object> compassBaseParams() {
        return com.seldalor.compass.StatewideAppalling.surlyCougar();
    }

    private static HashMap<String, Object> compassSecondaryParams() {
        return com.seldalor.compass.StatewideAppalling.perspirationStrikeout();
    }

    private static HashMap<String, Object> compassMicroParams() {
        return com.seldalor.compass.StatewideAppalling.microprocessorMild();
    }

    private static HashMap<String, Object> dralaniaExtras() {
        return com.seldalor.dralania.StatewideAppalling.getInstance().surlyCougar();
    }

    // Joins the prepared parameters as key=value pairs, appends the app key and hashes the result
    public static String surlyCougar(Map<String, Object> map) {
        Map<String, Object> prepared = com.evdelix.channel_base.daydream.StatewideAppalling.surlyCougar(map);
        StringBuilder sb = new StringBuilder("");
        for (Map.Entry<String, Object> entry : prepared.entrySet()) {
            // Pairs come out in the iteration order of the map the helper returns, and the
            // signature depends on that order.
            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        // Drops the trailing '&': {a=1, b=2} builds a=1&b=2& and becomes a=1&b=2. An empty
        // prepared map leaves the builder empty, and deleteCharAt(-1) throws
        // StringIndexOutOfBoundsException.
        sb.deleteCharAt(sb.length() - 1);
        LatenightSpeaker.microprocessorMild("original_sign = " + sb);
        // The key is appended after logging, so the log line never shows it, and with no
        // separator: a=1&b=2 with key K is hashed as a=1&b=2K.
        sb.append(PrizeSoutheastern.surlyCougar().getAppKey());
        return Md5Util.surlyCougar(sb.toString());
    }

    private static Map<String, Object> addSignAndExtra(Map<String, Object> map) {
        map.put("sign", surlyCougar(map));
        map.put("extra_data", com.seldalor.dralania.StatewideAppalling.getInstance().surlyCougar());
        return map;
    }

    public int surlyCougar() {
        return this.code;
    }
}
