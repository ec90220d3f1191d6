/*
 * Keeps a process-wide map from URL prefix to lists of dralania StatewideAppalling entries. The
 * map is built from two JSON objects that share keys: domainKey gives an array of JSON strings
 * under each key, and domainHost gives the prefix for that key. saveDomains in the compass root
 * class calls the three-argument surlyCougar, which rebuilds the map and saves both objects to
 * shared preferences, and surlyCougar(Context) restores them at start.
 */
package com.seldalor.compass.dralania;

import android.content.Context;
import android.text.TextUtils;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.common_utils.SharedPrefsUtil;
import com.seldalor.dlhm_base.careen.RobberShaded;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UnkindSerious {
    private static final UnkindSerious INSTANCE = new UnkindSerious();
    private Map<String, List<StatewideAppalling>> domains = new HashMap<>();
    private static final String KEY_DOMAIN_KEY = "dlhm_domain_key";
    private static final String KEY_DOMAIN_HOST = "dlhm_domain_host";

    public static UnkindSerious surlyCougar() {
        return INSTANCE;
    }

    /**
     * 返回第一个作为 url 前缀的键所对应的列表
     *
     * @param url 待匹配的字符串
     * @return 匹配到的列表，没有时返回 null
     */
    public final synchronized List<StatewideAppalling> surlyCougar(String url) {
        if (domains.size() == 0) {
            return null;
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (String key : domains.keySet()) {
            if (url.startsWith(key)) {
                return domains.get(key);
            }
        }
        return null;
    }

    /**
     * 设置缓存的域名
     *
     * @param context App Context
     */
    public final void surlyCougar(Context context) {
        String k = SharedPrefsUtil.surlyCougar(context, KEY_DOMAIN_KEY);
        String h = SharedPrefsUtil.surlyCougar(context, KEY_DOMAIN_HOST);
        try {
            // Both strings must be present; if either is missing, the method only logs and leaves
            // the map untouched.
            if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(h)) {
                JSONObject domainKey = new JSONObject(k);
                JSONObject domainHost = new JSONObject(h);
                cacheDomains(domainKey, domainHost);
            } else {
                LatenightSpeaker.microprocessorMild("cache domain is empty");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将域名数据缓存到内存
     */
    private synchronized void cacheDomains(JSONObject domainKey, JSONObject domainHost) {
        try {
            // The map is cleared first, so a JSONException partway through leaves only the entries
            // built before it.
            domains.clear();
            Gson gson = RobberShaded.surlyCougar();
            Iterator<String> iterator = domainHost.keys();
            String key, value;
            JSONArray jsonArray;
            List<StatewideAppalling> temps;
            while (iterator.hasNext()) {
                key = iterator.next();
                jsonArray = domainKey.optJSONArray(key);
                if (jsonArray == null) continue;
                /*
                 * 在这里，gson会首先判断有没有对应类型的TypeAdapter
                 * 之后根据所提供的类型进行返回
                 * */
                temps = new ArrayList<>();
                for (int index = 0; index < jsonArray.length(); index++) {
                    temps.add(gson.fromJson(jsonArray.getString(index), StatewideAppalling.class));
                }
                value = domainHost.optString(key);
                domains.put(value, temps);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存域名到本地
     *
     * @param context App Context
     */
    public final void surlyCougar(Context context, JSONObject domainKey, JSONObject domainHost) {
        // Only domainKey is null-checked; domainHost must also be non-null because cacheDomains
        // calls keys() on it. The cache is updated before the preferences are written.
        if (domainKey == null) return;
        cacheDomains(domainKey, domainHost);
        SharedPrefsUtil.surlyCougar(context, KEY_DOMAIN_KEY, domainKey.toString());
        SharedPrefsUtil.surlyCougar(context, KEY_DOMAIN_HOST, domainHost.toString());
    }
}
