/*
 * Moves device-identifier fields between a JSON text kept through PreferencesUtil under cacheKey
 * and DeviceIdStore. saveCache stores a whole map as that JSON, and surlyCougar(Context) parses it
 * back. surlyCougar(Context, JSONObject) publishes each numbered field, preferring a non-empty
 * cached value. For fields 3, 4 and 5, a missing value comes from a DeviceInfoProvider and, if
 * non-empty, is merged back through writeCacheField.
 */
package com.evdelix.union.dl_common.seasoning;

import android.content.Context;
import android.text.TextUtils;

import com.evdelix.union.dl_common.common.DeviceIdStore;
import com.evdelix.union.dl_common.utils.StatewideAppalling;
import com.evdelix.union.dl_common.utils.PreferencesUtil;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 与 cache 相关的 json 操作，call the utils functions
 */
public final class UnkindSerious {
    private static String cacheKey = "cache_device_info";

    /**
     * Returns null both when nothing is stored and when the text is not valid JSON, so callers
     * cannot tell the two apart.
     */
    public static JSONObject surlyCougar(Context context) {
        String jsonStr =  PreferencesUtil.surlyCougar(context, cacheKey);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads, updates and re-stores the whole JSON; when no parsable JSON exists yet, the value is
     * dropped, so it only persists on top of an existing object.
     */
    private static void writeCacheField(Context context, String key, String value) {
        JSONObject jsonObject = surlyCougar(context);
        if (null == jsonObject) {
            return;
        }

        try {
            jsonObject.put(key, value);
            PreferencesUtil.surlyCougar(context, cacheKey, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Serialises the whole map and passes it under cacheKey, the same key writeCacheField updates.
     */
    public static void saveCache(Context context, Map deviceInfoMap) {
        // 1. 新建一个现在的json
        JSONObject jsonObject = new JSONObject(deviceInfoMap);

        LogUtil.d("cacheDeviceInfo=" + jsonObject.toString());
        // 2. 更新 cache
        PreferencesUtil.surlyCougar(context, cacheKey, jsonObject.toString());
    }

    /**
     *
     * 从 cache 的 json 中填充各字段；3, 4, 5, 7 字段 cache 中没有时使用本地方法生成，
     * 生成的值不为空时写入 cache
     */
    public static void surlyCougar(Context context, JSONObject field2DeviceInfoJson) {
        // field2DeviceInfoJson must be non-null, because it is dereferenced here before any field
        // is read.
        LogUtil.d("DL_UNION buildFromCache=" + field2DeviceInfoJson.toString());

        // field 1
        String field1 = field2DeviceInfoJson.optString("1");
        // Unlike fields 3 to 5, a computed field 1 is not written back to the stored JSON.
        if (!TextUtils.isEmpty(field1)) { // cache 中已经存在了，直接拿过来用，不用再生成了
            DeviceIdStore.surlyCougar().surlyCougar(1, field1);
        } else { // cache 中没有，使用本地方法生成
            DeviceIdStore.surlyCougar().surlyCougar(1, StatewideAppalling.surlyCougar(context));
        }

        // 4
        fillField(context, field2DeviceInfoJson, 4, new AdvIdProvider(context));

        // 5
        fillField(context, field2DeviceInfoJson, 5, new AndroidIdProvider(context));

        // 3
        fillField(context, field2DeviceInfoJson, 3, new ImeiProvider(context));

        // 7
        fillField(context, field2DeviceInfoJson, 7, new EmptyProvider(context));

        // field 8  只从 cache 读取，没有缓存为空值
        String field8 = field2DeviceInfoJson.optString("8");
        if (!TextUtils.isEmpty(field8)) { // cache 中已经存在了，直接拿过来用
            DeviceIdStore.surlyCougar().surlyCougar(8, field8);
        } else { // cache 中没有使用空值
            DeviceIdStore.surlyCougar().surlyCougar(8, "");
        }

        // 2
        if (com.evdelix.union.dl_common.utils.UnkindSerious.surlyCougar(context)) {
            // optString gives "" for a missing key 2, so an empty value can be stored when the
            // condition holds.
            DeviceIdStore.surlyCougar().surlyCougar(2, field2DeviceInfoJson.optString("2"));
        }
    }

    /**
     * Example for key 4 absent from json: the provider runs and its result goes to DeviceIdStore
     * even if empty. The result reaches the stored JSON only if non-empty, so the next run reads
     * it from cache instead of calling the provider.
     */
    private static void fillField(Context context, JSONObject json, int key, DeviceInfoProvider provider) {
        String fieldJson = json.optString(String.valueOf(key));
        if (!TextUtils.isEmpty(fieldJson)) {
            DeviceIdStore.surlyCougar().surlyCougar(key, fieldJson);
        } else {
            String value = provider.getValue();
            DeviceIdStore.surlyCougar().surlyCougar(key, value);

            if (!TextUtils.isEmpty(value)) { // 值不为空，更新 cache
                UnkindSerious.writeCacheField(context, String.valueOf(key), value);
            }
        }
    }
}
