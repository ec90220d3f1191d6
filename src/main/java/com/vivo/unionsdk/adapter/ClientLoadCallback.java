/*
 * Handles a finished client load: it stores the real client on the manager, records load time,
 * reports stability stats, then schedules initialization on the UI thread. The init task and
 * finished callback read context, key, config and timing back through their reference to this
 * object. One shared timing object collects the load, dispatch and init costs.
 */
package com.vivo.unionsdk.adapter;

import android.content.Context;

import com.vivo.unionsdk.dynamic.stability.StabilityReporter2;
import com.vivo.unionsdk.dynamic.stability.StabilityStats;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.ThreadUtils;

class ClientLoadCallback implements ClientLoadListener {
    final SdkInitManager manager;
    final ClientLoader clientFactory;
    final StabilityStats timing;
    final long startTime;
    final Context context;
    final String configKey;
    final VivoConfigInfo configInfo;

    ClientLoadCallback(SdkInitManager manager, ClientLoader clientFactory, StabilityStats timing, long startTime, Context context, String configKey, VivoConfigInfo info) {
        this.manager = manager;
        this.clientFactory = clientFactory;
        this.timing = timing;
        this.startTime = startTime;
        this.context = context;
        this.configKey = configKey;
        this.configInfo = info;
    }

    @Override
    public void onClientLoaded(ISdkClient iSdkClient, int i) {
        LOG.d("SdkInitManager", "client load success, loader=" + iSdkClient.getClass().getClassLoader());
        // Once set, the proxy handler stops logging calls as delayed.
        manager.sdkClient = iSdkClient;
        manager.loadedClient = clientFactory.getClient();
        timing.loadCost = System.currentTimeMillis() - startTime;
        // Taken before reporting, so the init cost measured later also includes reporting and
        // UI-thread scheduling time.
        long callbackStart = System.currentTimeMillis();
        StabilityReporter2.report(context, i, timing);
        InitFinishedCallback initFinishedCallback = new InitFinishedCallback(this, callbackStart);
        ThreadUtils.runOnUiThread(new ClientInitTask(this, initFinishedCallback));
    }
}
