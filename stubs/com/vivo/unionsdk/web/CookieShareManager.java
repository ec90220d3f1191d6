/*
 * Stand-in for the outside login/pay SDK's account cookies of its H5 pages: the login JSON
 * ({name, openid, authtoken, subopenid, secret}), and the account's secret params, kept as cookies.
 */
package com.vivo.unionsdk.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import com.vivo.sdkplugin.account.AccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

final class CookieShareManager {
    private CookieShareManager() {
    }

    private static SharedPreferences secrets(Context context) {
        return context.getSharedPreferences("vivo_union_account_secret", Context.MODE_PRIVATE);
    }

    static void syncCookies(Context context, String url) {
        CookieManager cookies = CookieManager.getInstance();
        for (Map.Entry<String, ?> e : secrets(context).getAll().entrySet()) {
            cookies.setCookie(url, e.getKey() + "=" + e.getValue());
        }
        cookies.flush();
    }

    static String getSecretParam(String loginJson) throws JSONException {
        return new JSONObject(loginJson).optString("secret");
    }

    static AccountInfo parseAccountInfo(String loginJson) throws JSONException {
        JSONObject json = new JSONObject(loginJson);
        return new AccountInfo(json.optString("name"), json.getString("openid"), json.getString("authtoken"), json.optString("subopenid"));
    }

    static void addSecretParam(Context context, String profileJson) throws JSONException {
        JSONObject json = new JSONObject(profileJson);
        SharedPreferences.Editor editor = secrets(context).edit();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            editor.putString(key, json.optString(key));
        }
        editor.apply();
    }

    static void clearAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }
}
