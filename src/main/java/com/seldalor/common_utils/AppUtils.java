/*
 * Returns the same DL_APPID meta-data value that AppConfigUtils.getAppId gives.
 */
package com.seldalor.common_utils;

import android.content.Context;

public final class AppUtils {

    public static String getGameId(Context context) {
        return AppIdUtil.surlyCougar(context);
    }
}
