/*
 * Runs when the loaded client finishes init: it forwards to the callback registered on the
 * manager, if any, then records the init cost from the start time the load callback passed in.
 */
package com.vivo.unionsdk.adapter;

import com.vivo.unionsdk.open.SdkInitCallback;
import com.vivo.unionsdk.utils.LOG;

class InitFinishedCallback implements SdkInitCallback {
    final ClientLoadCallback outer;
    final long startTime;

    InitFinishedCallback(ClientLoadCallback callback, long startTime) {
        outer = callback;
        this.startTime = startTime;
    }

    @Override
    public void onInitFinished() {
        if (outer.manager.initCallback != null) {
            outer.manager.initCallback.onInitFinished();
        }
        outer.timing.initCost = System.currentTimeMillis() - startTime;
        LOG.d("SdkInitManager", "init total cost time=" + outer.timing);
    }
}
