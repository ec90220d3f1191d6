/*
 * Turns a JSON object string into a HashMap, recursively converting nested objects into nested
 * maps; arrays and other values stay as the parser returned them. On a parse error the stack trace
 * is printed and an empty map is returned.
 */
package com.seldalor.common_utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理JSON的工具
 */
public final class JsonUtil {

    /**
     * 将字符串的首字母大写
     * @param key
     * @return 字符串
     */
    private static String capitalize(String key) {
        // The key must be non-empty because chars[0] is read; subtracting 32 turns an ASCII
        // lowercase letter into uppercase, e.g. 'a' (97) into 'A' (65).
        char[] chars = key.toCharArray();
        if(Character.isUpperCase(chars[0])) return key;
        chars[0] = (char) (chars[0] - 32);
        return String.valueOf(chars);
    }

    /**
     * JSON转HashMap工具
     * @param jsonString
     * @return HashMap
     */
    public static Map<String, Object> surlyCougar(String jsonString) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // 遍历JSON对象的所有键
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);

                // 如果值是嵌套的 JSONObject，递归处理
                if (value instanceof JSONObject) {
                    // Serializes the nested object and parses it again through this method; e.g.
                    // {"a":{"b":1}} yields key a mapped to a map holding b=1.
                    String originStr = ((JSONObject) jsonObject.get(key)).toString();
                    // 使用递归处理嵌套的 JSONObject，并将结果放入 map 中
                    value = surlyCougar(originStr);
                }

                // 将键值对放入 map 中
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return map;
    }
}
