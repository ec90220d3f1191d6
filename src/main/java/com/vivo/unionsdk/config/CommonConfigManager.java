/*
 * Keeps the SDK's remote key and value config in a ConfigStore and refreshes it from the server at
 * most once per configured interval. requestConfig queues a listener and decides between serving
 * stored values and fetching new ones; ConfigResponseListener saves the reply, records the update
 * time and clears the requesting flag. Queued listeners run on the main thread through
 * ConfigListenerNotifier, which empties the queue afterwards. init must run before requestConfig,
 * because the store, listener list and handler are created there; getConfig alone falls back to
 * its default without init.
 */
package com.vivo.unionsdk.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.unionsdk.ApiUrls;
import com.vivo.unionsdk.SdkConfig;
import com.vivo.unionsdk.core.LoginManager;
import com.vivo.unionsdk.net.NetRequest;
import com.vivo.unionsdk.utils.Device;
import com.vivo.unionsdk.utils.LOG;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class CommonConfigManager {
    Context context;
    List<ConfigListener> listeners;
    /**
     * True while a config request is in flight; the response listener clears it.
     */
    boolean requesting;
    private Handler handler;
    ConfigStore configStore;
    /**
     * Default refresh interval in minutes when the store has no interval; 60 times 60000 ms gives
     * 3,600,000 ms.
     */
    public static long defaultIntervalMinutes = 60L;
    public static long millisPerMinute = 60000L;

    CommonConfigManager() {
    }

    final void notifyListeners() {
        this.handler.post(new ConfigListenerNotifier(this));
    }

    private void doRequestCommonConfig(String gamePkg) {
        // A call while a request is pending returns at once, and listeners queued meanwhile are
        // served by that response's notify.
        if (this.requesting) {
            return;
        }
        this.requesting = true;
        LOG.d("UnionConfigManager", "doRequest common config");
        HashMap<String, String> params = new HashMap<>();
        params.put("configType", "sdk");
        params.put("packageName", gamePkg);
        params.put("supportDegradeVersion", "true");
        // vaid is sent only on devices that support it, read from the store with an empty default.
        if(Device.isSupportVaid()) {
            ConfigStore configStore = new ConfigStore(this.context);
            String vaid = configStore.getString("vaid", "");
            params.put("vaid", vaid);
        }
        LoginManager loginManager = LoginManager.getInstance(this.context);
        String openId = loginManager.getOpenId();
        params.put("openid", openId);
        // The response goes through ConfigResponseParser into ConfigResponseListener.
        NetRequest.requestData(ApiUrls.COMMON_CONFIG_URL, params, new ConfigResponseListener(this), new ConfigResponseParser(this.context));
    }

    public static CommonConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    public String getConfig(String key, String defaultValue) {
        // Before init there is no store, so every lookup returns the default.
        return this.configStore == null ? defaultValue : this.configStore.getString(key, defaultValue);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.configStore = new ConfigStore(this.context);
        this.listeners = new Vector();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void requestConfig(String gamePkg, ConfigListener listener) {
        LOG.i("UnionConfigManager", "gamePkg:" + gamePkg);
        boolean blacklisted;
        // A null listener is not queued, but the notify or fetch still happens.
        if(listener != null) {
            this.listeners.add(listener);
        }
        blacklisted = false;
        String blacklist = this.configStore.getString("blacklist", "");
        // The blacklist is a comma-separated package list; with "a,b" package "b" is blocked but
        // "ab" is not, since whole entries are compared.
        if(!TextUtils.isEmpty(gamePkg) && Arrays.asList(blacklist.split(",")).contains(gamePkg)) {
            LOG.i("UnionConfigManager", "blackList app");
            blacklisted = true;
        }

        // The stored config is used until the interval has passed; blacklisted apps never request it
        boolean useStoredConfig = true;
        long lastUpdateTime = SdkConfig.getInstance(this.context).getLastConfigUpdateTime();

        try {
            // An interval of "30" gives 30 × 60000 = 1,800,000 ms; a value that is not a number
            // throws and is caught below, forcing a fetch unless blacklisted.
            int intervalTime = Integer.parseInt(this.configStore.getString("interval", String.valueOf(defaultIntervalMinutes)));
            long intervalMillis = millisPerMinute * (long)intervalTime;
            LOG.i("UnionConfigManager", "commonConfig intervalTime : " + intervalMillis);
            LOG.i("UnionConfigManager", "commonConfig lastUpdateTime : " + lastUpdateTime);
            LOG.i("UnionConfigManager", "commonConfig currentTime : " + System.currentTimeMillis());
            // The stored config expires once now reaches last update plus interval, e.g. 1,000,000
            // + 3,600,000 = 4,600,000 ms; blacklisted apps keep it, others fetch.
            if(intervalMillis + lastUpdateTime <= System.currentTimeMillis()) {
                useStoredConfig = blacklisted;
            }
        } catch (Exception e) {
            LOG.e("UnionConfigManager", "requestConfig: interval error " + e);
            useStoredConfig = blacklisted;
        }

        if(useStoredConfig) {
            this.notifyListeners();
        } else {
            // With an earlier update on record, listeners are answered from stored values at once
            // and the fetch follows.
            if(lastUpdateTime != 0L) {
                this.notifyListeners();
            }

            this.doRequestCommonConfig(gamePkg);
        }
    }
}
