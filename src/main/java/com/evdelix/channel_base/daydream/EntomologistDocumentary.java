/*
 * Reads values from the app's own manifest meta-data. It looks up its own package's
 * ApplicationInfo with GET_META_DATA and falls back to a default when that lookup fails.
 */
package com.evdelix.channel_base.daydream;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.seldalor.common_utils.LatenightSpeaker;

public final class EntomologistDocumentary {

    /**
     * Returns false when the package lookup fails or there is no meta-data bundle.
     * Bundle.getBoolean also gives false when the key is missing or holds a value that is not a
     * boolean.
     */
    public static Boolean microprocessorMild(Context context, String metaName) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LatenightSpeaker.wildlyLatterday("sdkinfo getMetaData catch exception, error message:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
        if (appInfo.metaData == null) {
            LatenightSpeaker.perspirationStrikeout("sdkinfo metaData is null");
            return false;
        }

        return appInfo.metaData.getBoolean(metaName);
    }

    /**
     * Returns "" when the key is missing. Otherwise it uses toString on the stored value, so a
     * numeric value such as 123 comes back as "123".
     */
    public static String surlyCougar(Context context, String metaName) {
        ApplicationInfo appInfo;
        String value = "";
        try {
            appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null && appInfo.metaData.get(metaName) != null) {
                value = appInfo.metaData.get(metaName).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        LatenightSpeaker.microprocessorMild("getXmlTagWithKey " + value);
        return value;
    }
}
