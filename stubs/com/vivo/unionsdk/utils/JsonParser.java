/* Stand-in for the outside login/pay SDK's JSON helper: lenient reads of one field. */
package com.vivo.unionsdk.utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonParser {
    private JsonParser() {
    }

    public static int getInt(JSONObject json, String key) {
        return json.optInt(key);
    }

    public static long getLong(JSONObject json, String key) {
        return json.optLong(key);
    }

    public static String getString(JSONObject json, String key) {
        return json.optString(key, null);
    }

    public static Boolean getBoolean(JSONObject json, String key) {
        return json.optBoolean(key);
    }

    public static Map<String, String> jsonToStringMap(String text) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (Exception e) {
            LOG.d("JsonParser", "not a json object: " + text);
        }
        return map;
    }
}
