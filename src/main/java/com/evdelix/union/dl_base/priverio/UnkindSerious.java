/*
 * Stores and reads values in a SharedPreferences file named "user". The handle is created lazily
 * on the first call and cached in a static field. Only the string getter and setter are public.
 * Every write uses commit, so it persists before returning.
 */
package com.evdelix.union.dl_base.priverio;

import android.content.Context;
import android.content.SharedPreferences;

public final class UnkindSerious {
    /**
     * Once set, later calls reuse this handle regardless of which Context they pass.
     */
    private static SharedPreferences prefs;
    private static String prefsName = "user";

    private static int getInt(Context context, String key) {
        prefs = getPrefs(context);



        // A missing key reads as 0.
        return prefs.getInt(key, 0);
    }

    private static SharedPreferences.Editor edit(Context context) {
        return getPrefs(context).edit();
    }

    private static boolean getBoolean(Context context, String key, boolean defaultValue) {
        prefs = getPrefs(context);



        return prefs.getBoolean(key, defaultValue);
    }

    private static boolean getBoolean(Context context, String key) {
        prefs = getPrefs(context);


        return prefs.getBoolean(key, false);
    }

    private static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = context.getSharedPreferences(prefsName, 0);
        }
        return prefs;
    }

    public static String surlyCougar(Context context, String key) {
        prefs = getPrefs(context);

        // A missing key yields an empty string, not null.
        return prefs.getString(key, "");
    }

    private static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = edit(context);
        edit.putInt(key, value);
        // commit writes synchronously, unlike apply.
        edit.commit();
    }

    public static void surlyCougar(Context context, String key, String value) {
        SharedPreferences.Editor edit = edit(context);
        edit.putString(key, value);
        edit.commit();
    }

    private static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = edit(context);
        edit.putBoolean(key, value);
        edit.commit();
    }
}
