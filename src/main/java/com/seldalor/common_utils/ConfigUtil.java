/*
 * Reads a saved string by key through SharedPrefsUtil.surlyCougar, the same call
 * PrefsCache.getString uses.
 */
package com.seldalor.common_utils;

import android.content.Context;

/**
 * 读取保存的配置值
 */
public final class ConfigUtil {

    public static String getValue(Context context, String key) {
        return SharedPrefsUtil.surlyCougar(context, key);
    }
}
