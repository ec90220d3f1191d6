/*
 * Reads and writes simple values in a private SharedPreferences file named "dlhm". The
 * SharedPreferences instance is created from the first Context passed in and kept in a static
 * field, so later calls reuse it whatever context they receive. Overloads of microprocessorMild
 * read ints or booleans with optional defaults, while surlyCougar both reads strings and writes
 * int, String or boolean values.
 */
package com.seldalor.common_utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 获取/保存SharedPreferences的工具
 */
public final class SharedPrefsUtil {

    private static final String PREFS_NAME = "dlhm"; // SharedPreferences名称
    private static SharedPreferences prefs;

    /**
     * 获取SharedPreferences实例
     * @param context
     * @return SharedPreferences
     */
    private static SharedPreferences getPrefs(Context context) {
        // Only the first context passed in is used; MODE_PRIVATE keeps the file readable only by
        // this app.
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    private static String getString(Context context, String key, String defValue) {
        prefs = getPrefs(context);
        return prefs.getString(key, defValue);
    }

    public static String surlyCougar(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return getString(context, key, "");
    }

    public static int microprocessorMild(Context context, String key) {
        return microprocessorMild(context, key, 0);
    }

    public static int microprocessorMild(Context context, String key,int defaultValue) {
        prefs = getPrefs(context);
        // SharedPreferences.getInt throws ClassCastException if the key holds a value of another
        // type.
        return prefs.getInt(key,defaultValue);
    }

    public static boolean perspirationStrikeout(Context context, String key) {
        return microprocessorMild(context, key, false);
    }

    public static boolean microprocessorMild(Context context, String key,boolean defaultValue) {
        prefs = getPrefs(context);
        return prefs.getBoolean(key,defaultValue);
    }

    private static long getLong(Context context, String key) {
        return getLong(context, key, 0);
    }

    private static long getLong(Context context, String key,int defaultValue) {
        prefs = getPrefs(context);
        return prefs.getLong(key,0);
    }


    public static void surlyCougar(Context context, String key,int value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key,value);
        // commit writes to disk synchronously on the calling thread; its boolean success result is
        // discarded.
        editor.commit();
    }

    public static void surlyCougar(Context context, String key,String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key,value);
        editor.commit();
    }

    public static void surlyCougar(Context context, String key,boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key,value);
        editor.commit();
    }
}
