/*
 * Returns the app id from AppIdUtil, which reads the DL_APPID meta-data.
 */
package com.seldalor.common_utils;

import android.content.Context;

public final class AppConfigUtils {

    public static String getAppId(Context context) {
        return AppIdUtil.surlyCougar(context);
    }
}
