/*
 * Builds login-result JSON objects carrying uid, session_id, channel, an others value, and a guest
 * flag of 1 for a debug user or 0 otherwise.
 */
package com.evdelix.union.dl_common.utils;

import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户数据的 json 相关操作
 */
public final class LoginJsonUtil {

    /**
     * 已经弃用
     */
    @Deprecated
    private static JSONObject buildLoginJson(String uid, String sessionId, String channel, Boolean isDebugUser, String callback) {
        // Returns null when sessionId or channel is null, and adds others only for a non-null
        // callback. On JSONException it returns the partly filled object.
        JSONObject loginJson = null;
        try {
            if (sessionId == null || channel == null) {
                return null;
            }
            loginJson = new JSONObject();
            if (callback != null) {
                loginJson.put("others", callback);
            }
            loginJson.put("uid", uid);
            loginJson.put("session_id", sessionId);
            loginJson.put("channel", channel);
            if (isDebugUser) {
                loginJson.put("guest", 1);
            } else {
                loginJson.put("guest", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e("fail to make json");
        }
        return loginJson;
    }

    public static JSONObject surlyCougar(String uid, String userName, String sessionId, String channel, Boolean isDebugUser, String callback) {
        JSONObject result = null;

        try {
            // A null callback, userName or other string leaves that key out, since JSONObject.put
            // removes the mapping when given a null value.
            result = new JSONObject();
            result.put("others", callback);
            result.put("uid", uid);
            result.put("user_name", userName);
            result.put("session_id", sessionId);
            result.put("channel", channel);
            // A null isDebugUser throws NullPointerException on unboxing, which the JSONException
            // handler does not catch.
            if (isDebugUser) {
                result.put("guest", 1);
            } else {
                result.put("guest", 0);
            }
        } catch (JSONException e) {
            // Resetting to null means callers get either a complete object or null, never a
            // partial one.
            result = null;
            e.printStackTrace();
            LogUtil.e("fail to make json");
        }

        return result;
    }

    /**
     *  设置是否是游客
     */
    private static JSONObject putGuestFlag(boolean isDebugUser, JSONObject loginJson) {
        // Modifies and returns the passed object, or returns null after a JSONException; a null
        // loginJson throws NullPointerException.
        try {
            if (isDebugUser) {
                loginJson.put("guest", 1);
            } else {
                loginJson.put("guest", 0);
            }
        } catch (JSONException e) {
            LogUtil.e("fail to makeLoginGuestResponse. " + e.getMessage());
            e.printStackTrace();
            loginJson = null;
        }
        return loginJson;
    }
}
