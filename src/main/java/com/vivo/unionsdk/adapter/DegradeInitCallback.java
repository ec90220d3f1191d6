/*
 * Init-finished callback for the manager's initClient path; it only logs success and notifies no
 * other callback.
 */
package com.vivo.unionsdk.adapter;

import com.vivo.unionsdk.open.SdkInitCallback;
import com.vivo.unionsdk.utils.LOG;

class DegradeInitCallback implements SdkInitCallback {
    DegradeInitCallback(SdkInitManager m) {
    }

    @Override
    public void onInitFinished() {
        LOG.i("SdkInitManager", "doDegrade, degrade client init ok!");
    }
}
