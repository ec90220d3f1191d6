/*
 * Reads values from the application's manifest meta-data Bundle and caches that Bundle in a static
 * field after the first successful load, so later lookups skip the package manager. The typed
 * getters all go through getMetaValue and convert the raw value by its string form, falling back
 * to a default or null when the key is absent. perspirationStrikeout instead queries the package
 * manager on every call and returns an empty string when nothing is found.
 */
package com.seldalor.common_utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取manifest中application元素下meta-data的工具
 */
public final class MetaDataUtil {
    private static Bundle cachedMetaData = null;

    /**
     * 读取并缓存meta-data
     * @param context
     * @return
     */
    private static Bundle loadMetaData(Context context) {
        // When the application declares no meta-data the cached Bundle stays null, so the package
        // manager is queried again on the next call.
        if(cachedMetaData != null)return cachedMetaData;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            cachedMetaData = appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return cachedMetaData;
    }

    private static Object getMetaValue(Context context, String key) {
        Bundle metaData = loadMetaData(context);
        if (metaData != null) {
            return (Object) metaData.get(key);
        }
        return null;
    }

    private static int getInt(Context context, String key,int Default) {
        Object value = getMetaValue(context, key);
        // Throws NumberFormatException if the stored value's text is not an integer.
        return value != null ? Integer.parseInt(value.toString()) : Default;
    }

    public static String surlyCougar(Context context, String key) {
        Object value = getMetaValue(context, key);
        return value != null ? value.toString() : null;
    }

    private static boolean getBooleanOr(Context context, String key, boolean defValue) {
        Object value = getMetaValue(context, key);
        return value != null ? Boolean.parseBoolean(value.toString()) : defValue;
    }

    public static boolean microprocessorMild(Context context, String key) {
        Object value = getMetaValue(context, key);
        // Boolean.parseBoolean yields true only for the text "true", ignoring case; a missing key
        // gives false.
        return value != null ? Boolean.parseBoolean(value.toString()) : false;
    }

    public static String perspirationStrikeout(Context context, String str) {
        String mStr = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData.get(str) != null) {
                mStr = info.metaData.get(str).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        LatenightSpeaker.microprocessorMild("getXmlTagWithKey " + mStr);
        return mStr;
    }
}
