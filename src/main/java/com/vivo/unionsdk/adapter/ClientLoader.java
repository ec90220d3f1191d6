/*
 * Picks the SDK client, preferring one built from the newest installed plugin version over the
 * local implementation, and hands it once to a listener. load stores the listener, posts a
 * 5-second timeout to the UI thread and runs loadClient on a worker thread. Whichever of the two
 * reaches its synchronized block first while the listener is set delivers a client and clears the
 * listener. degradeClient keeps a fallback client from the same source as the delivered one, and
 * getClient returns it.
 */
package com.vivo.unionsdk.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.vivo.unionsdk.config.CommonConfigManager;
import com.vivo.unionsdk.nativelib.PluginCleaner;
import com.vivo.unionsdk.version.VersionInfo;
import com.vivo.unionsdk.version.VersionManager;
import com.vivo.unionsdk.upgrade.UpdateScheduler;
import com.vivo.unionsdk.dynamic.client.internal.ClientPolicyImpl;
import com.vivo.unionsdk.dynamic.stability.StabilityLoadReporter;
import com.vivo.unionsdk.dynamic.stability.StabilityReporter;
import com.vivo.unionsdk.open.shared.IClientPolicy;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.utils.Helpers;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.SafetyTask;
import com.vivo.unionsdk.utils.ThreadUtils;

class ClientLoader {
    /**
     * Non-null means a result is still awaited; it is cleared under this object's lock once a
     * client has been delivered.
     */
    ClientLoadListener listener;
    private ISdkClient degradeClient;
    /**
     * The plugin's fallback client, recorded only when the plugin's main client was created; it
     * becomes degradeClient only if that plugin client is the one delivered.
     */
    private ISdkClient dynamicDegradeClient;

    /**
     * If loading the plugin throws, the throwable is reported and a local client is returned
     * instead, so the caller still gets a non-null client.
     */
    private ISdkClient createDynamicClient(Context context, VersionInfo versionInfo, int vivoMobileType) {
        try {
            return loadDynamicClient(context, versionInfo, vivoMobileType);
        } catch (Throwable e) {
            StabilityReporter.getInstance().reportException(e, false);
            return createLocalClient(context, vivoMobileType);
        }
    }

    final void loadClient(Context context, int vivoMobileType) {
        ISdkClient selectedClient = null;
        // 控制开关
        boolean useSdkLoad = TextUtils.equals(CommonConfigManager.getInstance().getConfig("useSdkLoad", "1"), "1");
        // 允许加载插件的最低版本
        int minSdkVer = Helpers.stringToInt(CommonConfigManager.getInstance().getConfig("loadMinVer", "23"), 23);
        boolean others = !Helpers.isThirdApp();
        // Result code for the listener: 1 when no plugin load was attempted, 0 when a plugin
        // client came back, 2 when the plugin yielded null; the timeout path passes 3.
        int ret = 1;
        // The plugin path needs Helpers.isThirdApp() true, the useSdkLoad config equal to "1" (its
        // default) and an API level of at least loadMinVer, whose default is 23. For example, on
        // API 22 with the default config the path is skipped and ret stays 1.
        if (!others && useSdkLoad && Build.VERSION.SDK_INT >= minSdkVer) {
            // 非 vivo 手机时检查升级
            if (!Helpers.isVivoMobile()) {
                UpdateScheduler.checkUpgrade(context);
            }
            // 获取目前最高版本信息
            VersionInfo versionInfo = VersionManager.getInstance(context).getLatest();
            if (versionInfo != null) {
                LOG.d("ClientLoader", "find new version, use version " + versionInfo.versionName);
                selectedClient = createDynamicClient(context, versionInfo, vivoMobileType);
                if (selectedClient == null) {
                    ret = 2;
                } else {
                    ret = 0;
                }
                // Reported only when a plugin version was found, and tagged with that version's
                // name.
                StabilityLoadReporter.reportLoadResult(context, ret, versionInfo.versionName, 1);
            }
        }

        // 如果没有加载动态客户端成功，则使用本地客户端。
        if (selectedClient == null) {
            LOG.d("ClientLoader", "no new version, use local version");
            selectedClient = createLocalClient(context, vivoMobileType);
        }
        // This lock is shared with ClientLoadTimeoutTask and createLocalClient; if the timeout has
        // already delivered, listener is null and the client built here is dropped.
        synchronized (this) {
        if (listener != null) {
            // The plugin's fallback replaces degradeClient only on delivery, so a plugin load that
            // finishes after the timeout leaves the local fallback in place.
            if (dynamicDegradeClient != null) {
                degradeClient = dynamicDegradeClient;
            }
            listener.onClientLoaded(selectedClient, ret);
            listener = null;
        }
        }
    }

    /**
     * Also sets degradeClient while a client is still awaited (or none is set yet), so getClient
     * matches the delivered client, including on the timeout path.
     */
    final ISdkClient createLocalClient(Context context, int vivoMobileType) {
        IClientPolicy policy = new ClientPolicyImpl();
        ISdkClient localDegradeClient = policy.createDegradeClient(context);
        synchronized (this) {
            if (listener != null || degradeClient == null) {
                degradeClient = localDegradeClient;
            }
        }
        return policy.createClient(context, "4.8.7.0",
                SdkInitManager.getInstance().takeActivityInfos(context), vivoMobileType);
    }

    private ISdkClient loadDynamicClient(Context context, VersionInfo versionInfo, int vivoMobileType)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {

        // 插件不可用时返回 null
        if (!PluginCleaner.checkPlugin(context, versionInfo)) {
            return null;
        }

        // 查找动态客户端内部实现类
        Class<?> clientPolicyImpl = Class.forName(
                "com.vivo.unionsdk.dynamic.client.internal.ClientPolicyImpl",
                false,
                PluginCleaner.getClassLoader(context, versionInfo)
        );

        // 初始化实现类
        IClientPolicy clientPolicy = (IClientPolicy) clientPolicyImpl.newInstance();
        ISdkClient pluginDegradeClient = clientPolicy.createDegradeClient(context);
        ISdkClient client = clientPolicy.createClient(context, "4.8.7.0",
                SdkInitManager.getInstance().takeActivityInfos(context), vivoMobileType);
        if (client != null) {
            dynamicDegradeClient = pluginDegradeClient;
        }
        return client;
    }

    /**
     * Null until createLocalClient or a delivered plugin load has set a fallback client.
     */
    public ISdkClient getClient() {
        return degradeClient;
    }

    void load(final Context context, ClientLoadListener listener, int vivoMobileType) {
        this.listener = listener;
        SafetyTask timeoutTask = new ClientLoadTimeoutTask(this, context, vivoMobileType);
        // The timeout fires after 5000 ms unless ClientLoadWorkerTask removes it when loading
        // ends.
        ThreadUtils.runOnUiThread(5000L, timeoutTask);
        ThreadUtils.runOnWorkerThread(new ClientLoadWorkerTask(this, context, vivoMobileType, timeoutTask));
    }
}
