/*
 * Runs the loaded client's initialization through the manager's dispatcher, passing the load
 * callback's context, key and config with the finished callback, and records in the shared timing
 * stats how long that call took to return.
 */
package com.vivo.unionsdk.adapter;

import com.vivo.unionsdk.open.SdkInitCallback;
import com.vivo.unionsdk.utils.SafetyTask;

class ClientInitTask extends SafetyTask {
    final ClientLoadCallback outer;
    final SdkInitCallback callback;

    ClientInitTask(ClientLoadCallback callback, SdkInitCallback finishedCallback) {
        outer = callback;
        this.callback = finishedCallback;
    }

    @Override
    public void doTask() {
        long startTime = System.currentTimeMillis();
        outer.manager.invokeQueue.init(outer.manager.sdkClient, outer.context, outer.configKey, outer.manager.configMap, callback, outer.configInfo.getInitCallback());
        outer.timing.dispatchCost = System.currentTimeMillis() - startTime;
    }
}
