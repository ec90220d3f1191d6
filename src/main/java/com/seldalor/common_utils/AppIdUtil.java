/*
 * Two id lookups: one from the manifest meta-data through MetaDataUtil, one from the saved
 * preferences through SharedPrefsUtil.
 */
package com.seldalor.common_utils;

import android.content.Context;

/**
 * 游戏id(meta-data DL_APPID)与广告id
 */
public final class AppIdUtil {

    /**
     * Gives null when DL_APPID is absent, as MetaDataUtil.surlyCougar does.
     */
    public static String surlyCougar(Context context) {
        return MetaDataUtil.surlyCougar(context, "DL_APPID");
    }

    public static String microprocessorMild(Context context) {
        return SharedPrefsUtil.surlyCougar(context, "evdelix_ad_id");
    }
}
