/*
 * Forwards boolean and int preference calls to SharedPrefsUtil. They share its cached instance,
 * and every write there is a synchronous commit.
 */
package com.seldalor.common_utils;

import android.content.Context;

/**
 * SharedPreferences "dlhm" 的读写
 */
public final class SpUtils {

    /**
     * An absent key reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return SharedPrefsUtil.perspirationStrikeout(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPrefsUtil.surlyCougar(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPrefsUtil.surlyCougar(context, key, value);
    }
}
