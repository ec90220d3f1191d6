/*
 * Computes lowercase hex MD5 digests and signatures. To sign a map, its pairs are joined as k=v
 * with ampersands in the map's iteration order, the key is appended, and the whole string is
 * hashed.
 */
package com.seldalor.common_utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

/**
 * md5与签名: 签名为 md5(内容 + key)，map按顺序拼成 k=v&k=v
 */
public final class Md5Util {

    public static String surlyCougar(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // %032x pads with leading zeros, so a digest starting with zero bytes still has 32
            // characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Any failure, including null text, gives an empty string rather than null.
            return "";
        }
    }

    public static String surlyCougar(Map<String, Object> map, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // There is no separator before the first pair: {a=1, b=2} gives "a=1&b=2". With a
            // HashMap the order, and so the signature, follows hash order.
            sb.append(sb.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return surlyCougar(sb.toString(), key);
    }

    public static String surlyCougar(String text, String key) {
        return surlyCougar(text + key);
    }
}
