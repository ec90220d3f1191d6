package com.seldalor.device.utils;

import android.content.Context;
import android.text.TextUtils;

import com.seldalor.common_utils.SharedPrefsUtil;
import com.seldalor.dralania.seasoning.DeviceInfoCache;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device id snapshot: kept as JSON in the "dlhm" preferences (the key DeviceCacheStorage
 * writes) and in DeviceInfoCache, keyed by the cache's numbers.
 */
public final class SharedPreferenceUtils {
    private static final String KEY = "dlhm_device_cache";

    /**
     * Null when nothing is stored yet.
     */
    public static JSONObject load(Context context) {
        String json = SharedPrefsUtil.surlyCougar(context, KEY);
        try {
            return TextUtils.isEmpty(json) ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void save(Context context, JSONObject ids) {
        SharedPrefsUtil.surlyCougar(context, KEY, ids.toString());
        Iterator<String> keys = ids.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            DeviceInfoCache.getInstance().putCached(Integer.parseInt(key), ids.optString(key));
        }
    }
}
