/*
 * Turns a JSONObject into a canonical string and sends it for signing. Keys are sorted and every
 * value is quoted as a string. The result is posted as sign_str to
 * UnionApiUrls.perspirationStrikeout, with SignResultCallback wrapping the caller's callback.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_common.common.UnionApiUrls;
import com.evdelix.union.dl_common.common.RequestManager;
import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONObject;

public final class SignUtil {

    private static String buildSignString(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        for (Iterator iterator = jsonObject.keys(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            // optString stringifies every value, so {"b":2,"a":"x"} becomes {"a":"x","b":"2"}.
            String value = jsonObject.optString(key);
            map.put(key, value);
        }
        // 按 key 排序
        TreeSet set = new TreeSet(map.keySet());
        // TreeSet uses String order, so uppercase keys sort before lowercase ones.
        String jsonString = "{";
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            String value = String.valueOf(map.get(key));
            // JSONObject.quote escapes quotes and backslashes in keys and values.
            jsonString += JSONObject.quote(key) + ":" + JSONObject.quote(value) + ",";
        }
        // 去掉末尾逗号
        if (jsonString.endsWith(",")) {
            // Drops the trailing comma; an empty object yields "{}".
            jsonString = jsonString.substring(0, jsonString.length() - 1);
        }
        jsonString = jsonString + "}";
        LogUtil.d("json result: " + jsonString);
        return jsonString;
    }

    private static void signAndRequest(JSONObject params, HttpCallback<String> callback) {
        String jsonString = buildSignString(params);

        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("sign_str", jsonString);
        RequestManager.request(UnionApiUrls.perspirationStrikeout, urlParams, new SignResultCallback(callback));
    }
}
