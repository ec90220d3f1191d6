/*
 * Reads the application's manifest meta-data and exposes typed accessors for string, int and
 * boolean values. The Bundle is fetched from the PackageManager once and then cached in a static
 * field. Every public accessor goes through getMetaValue, which yields null for a missing key so
 * each accessor can apply its own default.
 */
package com.evdelix.union.dl_base.priverio;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class StatewideAppalling {
    /**
     * Cached meta-data Bundle; stays null while no lookup has succeeded, so each later call
     * retries the PackageManager.
     */
    private static Bundle metaData = null;

    public static boolean microprocessorMild(Context context, String key) {
        // A missing key reads as false.
        return surlyCougar(context, key, false);
    }

    /**
     * Returns null when either the Bundle or the key is missing.
     */
    private static Object getMetaValue(Context context, String key) {
        Bundle metaData2 = getMetaData(context);
        if (metaData2 != null) {
            return metaData2.get(key);
        }
        return null;
    }

    public static int surlyCougar(Context context, String key, int defaultValue) {
        Object metaValue = getMetaValue(context, key);
        // Converts through toString, so an Integer 5 or the text "5" both give 5; non-numeric text
        // throws NumberFormatException.
        return metaValue != null ? Integer.parseInt(metaValue.toString()) : defaultValue;
    }

    private static Bundle getMetaData(Context context) {
        // After the first success the context argument is no longer used.
        if (metaData != null) {
            return metaData;
        }
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the trace is printed and null is returned, which makes the
            // accessors fall back.
            e.printStackTrace();
        }
        return metaData;
    }

    public static String surlyCougar(Context context, String key) {
        Object metaValue = getMetaValue(context, key);
        if (metaValue != null) {
            return metaValue.toString();
        }
        return null;
    }


    public static boolean surlyCougar(Context context, String key, boolean defaultValue) {
        Object metaValue = getMetaValue(context, key);
        // Boolean.parseBoolean gives true only for "true", ignoring case, so a present value such
        // as "yes" yields false rather than the default.
        return metaValue != null
                ? Boolean.parseBoolean(metaValue.toString())
                : defaultValue;
    }

    /**
     * Skips the cache and queries the PackageManager on every call; yields an empty string when
     * the key is absent or the package is not found.
     */
    private static String getMetaString(Context context, String key) {
        String value = "";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData.get(key) != null) {
                value = applicationInfo.metaData.get(key).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }
}
