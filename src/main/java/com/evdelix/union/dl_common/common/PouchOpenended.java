/*
 * Offers private string encodings for request payloads. Two helpers delegate to
 * RovingPreponderance, and two AES encryptions produce Base64 (CBC with the class constants) or
 * lowercase hex (ECB with a caller key). A matching CBC decryption reverses the Base64 form.
 * printSample passes a query-style string of JSON fields, with a signing value appended, through
 * encodeMapped and prints the result.
 */
package com.evdelix.union.dl_common.common;

import android.text.TextUtils;
import android.util.Base64;

import com.seldalor.union.b_common.utils.LogUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PouchOpenended {

    private static AngloAmericanMarsh angloAmericanMarsh;

    private static RovingPreponderance rovingPreponderance = new RovingPreponderance();

    private static final String KEY = "AES_KEY_16_BYTES";
    private static final String IV = "AES_IV__16_BYTES";

    static {
        // Constructing and discarding an AngloAmericanMarsh at class load runs its constructor
        // once, before any helper here is used.
        new AngloAmericanMarsh();
    }

    private static String encodeMapped(String content) {
        return RovingPreponderance.surlyCougar(content);
    }

    private static String encodeRaw(String content) {
        return RovingPreponderance.microprocessorMild(content);
    }

    /**
     * Each byte is masked with 0xFF so negative values map into 0..255, then padded to two
     * upper-case digits; byte -1 gives "FF" and 10 gives "0A".
     */
    private static String toHex(byte[] byteS) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < byteS.length; i++) {
            byte b = byteS[i];
            String tmp = Integer.toHexString(b & 0xFF);
            if (tmp.length() == 1) {
                tmp = "0" + tmp;
            }
            tmp = tmp.toUpperCase();
            buffer.append(tmp);
        }
        return buffer.toString();
    }

    /**
     * Returns "" for empty content and null when any cipher step throws, so callers can meet three
     * kinds of result. The constants' byte lengths must be valid AES key and IV sizes, or init
     * throws.
     */
    private static String encryptAesCbc(String content) {

        if (TextUtils.isEmpty(KEY)) {
            return "";
        }
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        try {

            byte[] raw = KEY.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            // PKCS7 padding rounds the ciphertext up to whole 16-byte blocks, adding a full block
            // when the input is already aligned: 20 UTF-8 bytes become 32, and 16 become 32.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes());//CBC加密模式需要
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
            return Base64.encodeToString(encrypted,Base64.NO_WRAP);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Inverse of encryptAesCbc: it Base64-decodes without wrapping, then decrypts with the same
     * key and IV. Any failure, such as bad padding from mismatched input, prints the error and
     * returns null.
     */
    private static String decryptAesCbc(String content) {
        try {
            byte[] key = KEY.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes());//CBC加密模式需要
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);// 初始化
            byte[] decodeBytes = cipher.doFinal(Base64.decode(content,Base64.NO_WRAP));
            return new String(decodeBytes);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return null;
    }

    /**
     * ECB uses no IV, so the same content and key always produce the same output. The key must
     * encode to 16, 24 or 32 bytes, or init throws and null is returned.
     */
    private static String encryptAesEcbHex(String content, String key) {

        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        try {

            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));

            LogUtil.d("应用:" + encrypted.toString());
            // toHex emits upper-case digits, and this lowers them, so the result is lowercase hex,
            // two characters per ciphertext byte.
            String ts = toHex(encrypted).toLowerCase();
            LogUtil.d("应用：s=" + ts);
            return ts;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    private static void printSample() {
        String content = "channel_platform={\"ad_id\":\"demo_default\"}&device={\"android_imei\":\"<unknown>\",\"imsi\":\"<unknown>\",\"is_root\":0,\"mac\":\"<unknown>\",\"ios_idfa\":\"\",\"device_name\":\"Xiaomi MI 8\",\"screen_height\":\"<unknown>\",\"cpu_type\":\"armeabi-v7a\",\"model\":\"MI 8\",\"brand\":\"Xiaomi\",\"user_agent\":\"<unknown>\",\"oaid\":\"<unknown>\",\"virtual_code\":\"<unknown>\",\"screen_width\":\"<unknown>\",\"os_ver\":\"29\",\"device_id\":\"<unknown>\",\"battery_level\":\"<unknown>\",\"net_type\":\"<unknown>\",\"android_adv_id\":\"\",\"orientation_sensor\":null,\"screen_brightness\":\"<unknown>\",\"inner_ip\":\"<unknown>\",\"wifi_name\":\"<unknown ssid>\",\"bluetooth\":\"\",\"os_type\":\"android\",\"package_name\":\"com.example.game\",\"android_id\":\"<unknown>\",\"sdk_ver\":\"9.601\"}&game={\"game_name\":\"示例游戏\",\"game_ver\":\"1.1.2.20\",\"game_id\":\"YOUR_GAME_ID\"}&other=\"other\":{\"client_ts\":1586860147,\"client_time_zone\":\"GMT+08:00\"}";
        String signature = "YOUR_SIGN_KEY";
        // The signing value is appended directly after the content, with no separator, before
        // encoding.
        System.out.println(encodeMapped(content + signature));
    }

}
