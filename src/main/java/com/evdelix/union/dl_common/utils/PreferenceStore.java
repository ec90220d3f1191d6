/*
 * Reads and writes primitive values in the SharedPreferences file "user", opened in MODE_PRIVATE
 * and held in a static field. Missing keys read as 0, "", false or the given default, and only
 * getString and putString are public.
 */
package com.evdelix.union.dl_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    private static String prefsName = "user";
    private static SharedPreferences prefs;

    private static int getInt(Context context, String key) {
        prefs = getPrefs(context);
        return prefs.getInt(key, 0);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    private static boolean getBoolean(Context context, String key, boolean defaultBool) {
        prefs = getPrefs(context);
        return prefs.getBoolean(key, defaultBool);
    }

    private static boolean getBoolean(Context context, String key) {
        prefs = getPrefs(context);
        return prefs.getBoolean(key, false);
    }

    /**
     * The first Context given opens the file, and later calls reuse it whatever context they pass;
     * a null context on that first call throws NullPointerException.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static String getString(Context context, String key) {
        prefs = getPrefs(context);
        return prefs.getString(key, "");
    }

    private static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, value);
        // commit writes synchronously on the calling thread; its boolean success result is ignored
        // here and in the other put methods.
        editor.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        editor.commit();
    }

    private static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, value);
        editor.commit();
    }
}
