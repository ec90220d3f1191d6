/*
 * getAppVersion returns the version code as text, not the version name, through PackageInfoUtil.
 */
package com.seldalor.common_utils;

import android.content.Context;

public final class PackageUtils {

    public static String getAppVersion(Context context) {
        return PackageInfoUtil.surlyCougar(context);
    }
}
