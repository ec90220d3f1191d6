/*
 * Computes a file's MD5 as lower-case hex and compares it with an expected hash string. md5Matches
 * first normalises the expected value to the same form.
 */
package com.evdelix.hoax;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class Md5Utils {

    /**
     * Returns null for anything that is not a regular file, or on any read or digest exception.
     * Otherwise it hashes the file in 1024-byte chunks and formats the result with BigInteger,
     * which omits leading zeros.
     */
    private static String fileMd5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        Log.e("_update_", "_md5_" + bigInt.toString(16));
        return bigInt.toString(16);
    }

    public static boolean md5Matches(String apkPath, String remoteMd5) {
        // BigInteger.toString(16) drops leading zeros, so strip them from the expected value as well
        int firstNonZeroIndex = 0;
        if (remoteMd5.startsWith("0")) {
            for (int i = 0; i < remoteMd5.length(); i++) {
                if (remoteMd5.charAt(i) != '0') {
                    firstNonZeroIndex = i;
                    break;
                }
                // Recording every index keeps the last one when all characters are '0'. For "000"
                // the index ends at 2, leaving "0", which matches BigInteger's text for zero. For
                // "00ab" the index is 2, leaving "ab".
                firstNonZeroIndex = i;
            }
        }
        remoteMd5 = remoteMd5.substring(firstNonZeroIndex);
        String md5 = Md5Utils.fileMd5(new File(apkPath));
        // The comparison is case-sensitive, so an upper-case expected hash never matches. A null
        // remoteMd5 throws at startsWith.
        return md5 != null && md5.equals(remoteMd5);
    }
}
