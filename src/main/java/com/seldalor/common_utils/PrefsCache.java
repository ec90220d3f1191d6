/*
 * Gets and puts strings in shared preferences through the SharedPrefsUtil surlyCougar overloads,
 * which are chosen by argument count.
 */
package com.seldalor.common_utils;

import android.content.Context;

/**
 * SharedPreferences "dlhm" 的字符串缓存
 */
public final class PrefsCache {

    public static String getString(Context context, String key) {
        return SharedPrefsUtil.surlyCougar(context, key);
    }

    public static void putString(Context context, String key, String value) {
        SharedPrefsUtil.surlyCougar(context, key, value);
    }
}
