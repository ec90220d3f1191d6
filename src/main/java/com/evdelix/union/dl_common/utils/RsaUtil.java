/*
 * Encrypts a string with a given public key through the JCA "RSA" cipher and returns the
 * ciphertext, or null when any step throws after printing the stack trace.
 */
package com.evdelix.union.dl_common.utils;

import java.security.PublicKey;

import javax.crypto.Cipher;

class RsaUtil {
    private String value;


    private RsaUtil() {
    }

    RsaUtil(byte b) {
        this();
    }

    private static byte[] emptyBytes() {
        return new byte[0];
    }


    private static PublicKey loadPublicKey() {
        return null;
    }


    private static byte[] encryptRsa(String sPrivy, PublicKey key) {
        byte[] output = null;
        try {
            Cipher cipher_encrypt = Cipher.getInstance("RSA");
            cipher_encrypt.init(Cipher.ENCRYPT_MODE, key);
            // getBytes uses the platform default charset, so the bytes encrypted depend on the
            // device's charset.
            output = cipher_encrypt.doFinal(sPrivy.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }
}
