/*
 * Holds a process-wide list of backup domains and a switch flag, parsed from the answer saved
 * under domainKey or, when none is saved, from the text read for "startup.json". Calling
 * surlyCougar(Context) parses that text and then asks the backend again; BackupDomainCallback
 * saves the new answer for the next parse.
 */
package com.evdelix.union.dl_common.common;

import android.content.Context;
import android.text.TextUtils;

import com.evdelix.union.dl_common.utils.PreferencesUtil;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackupDomainConfig {
    private static BackupDomainConfig instance;
    private BackupDomainConfig() {
    }

    private Context context;

    static String domainKey = "evdelix_agent_domain_key";

    //备用域名开关
    boolean switchOn = false;

    //备用域名
    ArrayList<com.evdelix.union.dl_common.dralania.UnkindSerious> domains = new ArrayList<>();

    /**
     * json为空时，从asset里面读取json格式的域名，解析出主备域名
     */
    private void loadDomains(Context context) {

        String json = PreferencesUtil.surlyCougar(context, domainKey);
        if (TextUtils.isEmpty(json)) {
            json = com.seldalor.union.b_common.dralania.UnkindSerious.surlyCougar(context, "startup.json");
            LogUtil.d("initCacheDomain with assets");
        }

        try {
            // Malformed text throws before anything changes; a non-object entry throws after the
            // clear and keeps only the entries parsed before it.
            JSONObject jb = new JSONObject(json);
            JSONArray jar = jb.optJSONArray("domain");
            switchOn = jb.optBoolean("switch");
            domains.clear();
            // A missing or non-array "domain" leaves the list empty.
            for (int i = 0; jar != null && i < jar.length(); i++) {
                com.evdelix.union.dl_common.dralania.UnkindSerious d = new com.evdelix.union.dl_common.dralania.UnkindSerious();
                JSONObject b = jar.getJSONObject(i);
                d.surlyCougar(b.optString("url"));

                // Matches "host" anywhere in the entry's text, key or value; optString then gives
                // an empty string if the key is absent.
                if (b.toString().contains("host")) {
                    d.microprocessorMild(b.optString("host"));
                }

                domains.add(d);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.d("读取备用域名： " + json);
    }

    public static BackupDomainConfig surlyCougar() {
        if (instance == null) {
            instance = new BackupDomainConfig();
        }
        return instance;
    }

    public final ArrayList getDomains() {
        return domains;
    }

    private boolean isSwitchOn() {
        return switchOn;
    }

    /**
     * The fresh answer is only saved, not parsed, so domains changes on the next call.
     */
    public final void surlyCougar(Context context) {
        final HashMap<String, Object> params = new HashMap<>();
        loadDomains(context);
        RequestManager.request(UnionApiUrls.paragonChimp, params, new BackupDomainCallback(this,context));
    }


}
