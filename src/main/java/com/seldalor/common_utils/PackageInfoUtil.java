/*
 * Reads the label, version name and version code of the running package, looking up PackageInfo
 * again on each call.
 */
package com.seldalor.common_utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用包信息: 名称、版本名、版本号
 */
public final class PackageInfoUtil {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty PackageInfo, so versionName is null and
            // versionCode is 0, which is returned as "0".
            return new PackageInfo();
        }
    }

    public static String perspirationStrikeout(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String microprocessorMild(Context context) {
        return packageInfo(context).versionName;
    }

    public static String surlyCougar(Context context) {
        return String.valueOf(packageInfo(context).versionCode);
    }
}
