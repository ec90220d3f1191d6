/*
 * Reads and writes typed values in one private SharedPreferences file named by prefsName, caching
 * the SharedPreferences object in a static field on first use. Every accessor goes through
 * getPreferences, so the first Context passed opens the file and later Contexts are ignored.
 * Writers take an Editor from edit and call commit, which writes synchronously before returning.
 */
package com.evdelix.union.dl_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * desc: SharedPreference工具类
 */
public final class PreferencesUtil {

    /**
     * Lazily filled cache shared by all methods; each reader reassigns it, but only ever to the
     * same cached object.
     */
    private static SharedPreferences preferences;
    private static String prefsName = "dlhm";

    public static String microprocessorMild(Context context, String key, String des) {
        preferences = getPreferences(context);
        return preferences.getString(key, des);
    }

    /**
     * A missing key reads as false here, while the three-argument overload lets the caller pick
     * the default.
     */
    public static boolean microprocessorMild(Context context, String key) {
        preferences = getPreferences(context);
        return preferences.getBoolean(key, false);
    }

    public static boolean microprocessorMild(Context context, String key, boolean des) {
        preferences = getPreferences(context);
        return preferences.getBoolean(key, des);
    }


    private static int getInt(Context context, String key) {
        preferences = getPreferences(context);
        return preferences.getInt(key, 0);
    }

    /**
     * 取得SharedPreferences
     */
    private static SharedPreferences getPreferences(Context context) {
        // Only the first call opens the file, so a null context works once the cache is set but
        // throws a NullPointerException before that.
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * 取得String
     */
    public static String surlyCougar(Context context, String paramString) {
        preferences = getPreferences(context);
        // A missing key reads as the empty string rather than null.
        return preferences.getString(paramString, "");
    }

    /**
     * 取得编辑器
     */
    private static SharedPreferences.Editor edit(Context context) {
        return getPreferences(context).edit();
    }

    /**
     * 放int
     */
    private static void putInt(Context context, String key, int val) {
        SharedPreferences.Editor localEditor = edit(context);
        localEditor.putInt(key, val);
        // commit blocks until the value is written, unlike apply.
        localEditor.commit();
    }

    /**
     * 放String
     */
    public static void surlyCougar(Context context, String paramString1,
                                 String paramString2) {
        SharedPreferences.Editor localEditor = edit(context);
        localEditor.putString(paramString1, paramString2);
        localEditor.commit();
    }

    /**
     * 放boolean
     */
    public static void surlyCougar(Context context, String paramString,
                                  boolean paramBoolean) {
        SharedPreferences.Editor localEditor = edit(context);
        localEditor.putBoolean(paramString, paramBoolean);
        localEditor.commit();
    }
}
