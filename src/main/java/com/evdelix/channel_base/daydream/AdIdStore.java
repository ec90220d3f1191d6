/*
 * Saves ad-tracking ids in shared preferences through SharedPrefsUtil. The methods pass the keys
 * as literal strings, which match the values of the static key fields.
 */
package com.evdelix.channel_base.daydream;

import android.content.Context;

import com.seldalor.common_utils.SharedPrefsUtil;

public final class AdIdStore {
    /**
     * 用来存储广告跟踪的id
     */
    private static String adIdKey = "ad_id";
    /**
     * 用来存储广告跟踪的id
     */
    private static String evdelixAdIdKey = "evdelix_ad_id";

    private static String evdelixDefaultKey = "evdelix_default";

    public static void saveEvdelixAdId(Context context, String adId) {
        SharedPrefsUtil.surlyCougar(context, "evdelix_ad_id", adId);
    }

    /**
     * Reads what saveEvdelixAdId stores under the same key.
     */
    public static String getEvdelixAdId(Context context) {
        return SharedPrefsUtil.surlyCougar(context, "evdelix_ad_id");
    }

    public static void saveAdId(Context context, String adId) {
        SharedPrefsUtil.surlyCougar(context, "ad_id", adId);
    }
}
