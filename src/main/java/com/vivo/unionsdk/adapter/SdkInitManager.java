/*
 * Starts the SDK once and hands callers a proxy client whose calls are queued on a shared
 * dispatcher, through which the loaded client is later initialized. The first init prepares the
 * environment, config, stability reporting and activity info and merges the caller's config into a
 * shared map. It then starts a client loader whose callback stores the real client and drives
 * init. The helper classes here read the proxy, dispatcher, config map and callback from this
 * manager. During init, a config switch may replace the process-wide HTTPS hostname verifier with
 * a blacklist one.
 */
package com.vivo.unionsdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.unionsdk.api.dispatch.ApiDispatcher;
import com.vivo.unionsdk.config.CommonConfigManager;
import com.vivo.unionsdk.core.PrivacyStateManager;
import com.vivo.unionsdk.core.info.activity.ActivityInfoCollector;
import com.vivo.unionsdk.dynamic.stability.StabilityReporter;
import com.vivo.unionsdk.dynamic.stability.StabilityStats;
import com.vivo.unionsdk.env.SdkEnvironment;
import com.vivo.unionsdk.net.SdkHostnameVerifier;
import com.vivo.unionsdk.open.SdkInitCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.shared.ActivityInfo;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.report.SdkReportHelper;
import com.vivo.unionsdk.utils.LOG;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class SdkInitManager {
    /**
     * Method names whose repeated calls the proxy handler may drop.
     */
    static final Set<String> dedupApis = new HashSet<>();
    /**
     * Names for which the handler fetches device identifiers before queuing: the four
     * de-duplicated ones plus three more.
     */
    static final Set<String> guardedApis = new HashSet<>();

    static {
        dedupApis.add("payV2");
        dedupApis.add("payV2Now");
        dedupApis.add("login");
        dedupApis.add("doCall");

        guardedApis.addAll(dedupApis);
        guardedApis.add("recharge");
        guardedApis.add("paySign");
        guardedApis.add("payWithhold");
    }

    /**
     * Real client set by the load callback; null until loading succeeds.
     */
    ISdkClient sdkClient;

    /**
     * Non-null after the first init, which makes later init calls return at once.
     */
    Context appContext;
    SdkInitCallback initCallback;

    /**
     * Shared config for the dispatcher, filled by init, initClient and putConfig.
     */
    final Map<String, String> configMap = new HashMap<>();
    final ApiDispatcher invokeQueue = new ApiDispatcher();

    private ISdkClient proxyClient;

    int appType = 1;

    SdkInitManager() {
    }

    public static SdkInitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Any value other than exactly "false" turns the switch on. The package must be one of the
     * comma-separated configured list. This replaces the process-wide default verifier for
     * HttpsURLConnection. A failure is logged and leaves the default unchanged.
     */
    private void applyHostBlacklist(Context context) {
        try {
            final String hostBlockSwitch = CommonConfigManager.getInstance().getConfig("hostBlockSwitch", "false");
            if (TextUtils.equals(hostBlockSwitch, "false")) {
                return;
            }
            final String hostBlockPackageNames = CommonConfigManager.getInstance().getConfig("hostBlockPackages", "");
            if (!Arrays.asList(hostBlockPackageNames.split(",")).contains(context.getPackageName())) {
                return;
            }
            final String blackList = CommonConfigManager.getInstance().getConfig("hostBlackList", "");
            // The new verifier delegates to this manager's hostnameVerifier field, which is set at
            // construction.
            HttpsURLConnection.setDefaultHostnameVerifier(new BlacklistHostnameVerifier(this, blackList));
        } catch (Exception e) {
            LOG.e("SdkInitManager", "SwitchPolicyManager", e);
        }
    }

    private ISdkClient createClientProxy() {
        InvocationHandler apiDispatchHandler = new ClientInvocationHandler(this);
        return (ISdkClient) Proxy.newProxyInstance(SdkInitManager.class.getClassLoader(),
                new Class<?>[]{ISdkClient.class}, apiDispatchHandler);
    }

    /**
     * Merges the config, then inits through the dispatcher with loadedClient, which is null before
     * any load, and a callback that only logs.
     */
    public void initClient(Context context, String uid, VivoConfigInfo configInfo) {
        configInfo.appendToMap(configMap);

        invokeQueue.init(
                loadedClient,
                context,
                uid,
                configMap,
                new DegradeInitCallback(this),
                configInfo.getInitCallback());
    }

    public void reportInitResult(Context context, String code, String verName) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", "380");
        hashMap.put("code", code);
        hashMap.put("reason", verName);
        // The success flag is "0" only for code "0"; any other code, including null, gives "1".
        hashMap.put("issuc", TextUtils.equals("0", code) ? "0" : "1");
        SdkReportHelper.report(hashMap, context);
    }

    public void setInitCallback(SdkInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public void putConfig(String key, String value) {
        configMap.put(key, value);
    }

    private ActivityInfoCollector infoCollector = new ActivityInfoCollector();

    /**
     * Hands out activity infos once: the collector is dropped after the first call, so later calls
     * get an empty array.
     */
    public SparseArray<ActivityInfo> takeActivityInfos(Context context) {
        if (infoCollector == null) {
            return new SparseArray<>();
        }
        infoCollector.update(context);

        SparseArray<ActivityInfo> activityInfoSparseArray = infoCollector.getActivityInfos();
        infoCollector = null;
        return activityInfoSparseArray;
    }

    public void init(Context context, String uid, VivoConfigInfo configInfo) {
        //防止重复加载
        if (appContext != null) {
            return;
        }

        SdkEnvironment.prepare();

        CommonConfigManager.getInstance().init(context);

        StabilityStats stats = new StabilityStats();
        long startTime = System.currentTimeMillis();

        // Set before loading starts, so any later init returns early even if loading fails.
        this.appContext = context.getApplicationContext();

        StabilityReporter.getInstance().init(context);

        //采集ActivityInfo
        if (infoCollector != null) {
            // Skipped when takeActivityInfos has already consumed the collector.
            infoCollector.collect(context);
        }

        configInfo.appendToMap(configMap);

        this.appType = configInfo.getAppType();

        // The handler later marks privacy as agreed when onPrivacyAgreed is called.
        PrivacyStateManager.getInstance().updatePrivacyState(configInfo.isPassPrivacy(), configInfo.getAppType());

        getProxyClient();

        // Runs after the config manager is initialized, since it reads its switches from there.
        applyHostBlacklist(context);

        ClientLoader clientLoader = new ClientLoader();
        ClientLoadListener loadListener = new ClientLoadCallback(this, clientLoader, stats, startTime, context, uid, configInfo);
        clientLoader.load(context, loadListener, configInfo.getAppType());

        stats.totalCost = System.currentTimeMillis() - startTime;
    }

    final HostnameVerifier hostnameVerifier = new SdkHostnameVerifier(false);

    public ISdkClient getProxyClient() {
        if (proxyClient == null) {
            proxyClient = createClientProxy();
        }
        return proxyClient;
    }

    /**
     * 获取内部加载的 ClassLoader
     */
    public ClassLoader getClassLoader2() {
        // Before a client loads, this falls back to the adapter's own loader.
        Class<?> target = sdkClient != null ? sdkClient.getClass() : SdkInitManager.class;
        return target.getClassLoader();
    }

    ISdkClient loadedClient;

}
