/*
 * Gets and puts ints in shared preferences through SharedPrefsUtil. getInt passes its default on
 * to microprocessorMild, and putInt uses the int surlyCougar overload.
 */
package com.seldalor.common_utils;

import android.content.Context;

/**
 * SharedPreferences "dlhm" 的int读写
 */
public final class PrefsUtil {

    public static int getInt(Context context, String key, int defaultValue) {
        return SharedPrefsUtil.microprocessorMild(context, key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPrefsUtil.surlyCougar(context, key, value);
    }
}
