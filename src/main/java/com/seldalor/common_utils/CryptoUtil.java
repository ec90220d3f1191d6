/*
 * Wraps Base64 without line breaks, symmetric encryption and decryption through javax.crypto, and
 * an MD5 text digest. encrypt and decrypt differ only in the mode they pass to crypt, which builds
 * both the Cipher and the key from the transformation string.
 */
package com.seldalor.common_utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * base64、对称加解密与摘要
 */
public final class CryptoUtil {

    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static byte[] encrypt(byte[] data, String key, String transformation, byte[] iv) {
        return crypt(Cipher.ENCRYPT_MODE, data, key, transformation, iv);
    }

    public static byte[] decrypt(byte[] data, String key, String transformation, byte[] iv) {
        return crypt(Cipher.DECRYPT_MODE, data, key, transformation, iv);
    }

    private static byte[] crypt(int mode, byte[] data, String key, String transformation, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            // The key algorithm is the text before the first slash, so "AES/CBC/PKCS5Padding"
            // gives "AES". The key bytes use the platform default charset, and their length must
            // suit that algorithm.
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), transformation.split("/")[0]);
            // A null iv initialises the cipher without parameters; with an iv, it is passed as an
            // IvParameterSpec.
            if (iv == null) {
                cipher.init(mode, spec);
            } else {
                cipher.init(mode, spec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            LatenightSpeaker.microprocessorMild("crypt error " + e);
            return new byte[0];
        }
    }

    public static String digest(String text) {
        return Md5Util.surlyCougar(text);
    }
}
