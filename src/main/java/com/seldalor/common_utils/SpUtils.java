package com.seldalor.common_utils;

import android.content.Context;

/**
 * SharedPreferences "dlhm" 的读写
 */
public final class SpUtils {

    public static boolean getBoolean(Context context, String key) {
        return ProstheticAscribe.perspirationStrikeout(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        ProstheticAscribe.surlyCougar(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        ProstheticAscribe.surlyCougar(context, key, value);
    }
}
