/*
 * Turns a map into a JSON object string and stores it under the "dlhm_device_cache" key through
 * SharedPrefsUtil.
 */
package com.seldalor.dralania.seasoning;

import android.content.Context;

import com.seldalor.common_utils.SharedPrefsUtil;

import org.json.JSONObject;

import java.util.Map;

/**
 * 保存设备标识缓存(SharedPreferences "dlhm")
 */
final class DeviceCacheStorage {

    static void save(Context context, Map cache) {
        SharedPrefsUtil.surlyCougar(context, "dlhm_device_cache", new JSONObject(cache).toString());
    }
}
