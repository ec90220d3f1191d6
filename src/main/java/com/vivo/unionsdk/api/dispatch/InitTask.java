/*
 * Runs on the UI thread to initialise the SDK through the dispatcher's client, passing along the
 * context, app id, params and both callbacks captured at construction. A throwable from initSdk is
 * logged and handed to the proxy client's crash handler instead of propagating.
 */
package com.vivo.unionsdk.api.dispatch;

import android.content.Context;

import com.vivo.unionsdk.adapter.SdkInitManager;
import com.vivo.unionsdk.open.InitCallback;
import com.vivo.unionsdk.open.SdkInitCallback;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.SafetyTask;

import java.util.Map;

class InitTask extends SafetyTask {

    final ApiDispatcher outer;

    final Context context;
    final String appId;
    final Map params;
    final SdkInitCallback callback;
    final InitCallback initCallback;

    InitTask(ApiDispatcher outer, Context context, String appId, Map params, SdkInitCallback callback, InitCallback initCallback) {
        this.outer = outer;
        this.context = context;
        this.appId = appId;
        this.params = params;
        this.callback = callback;
        this.initCallback = initCallback;
    }

    @Override
    public void doTask() {
        try {
            LOG.d("ApiDispatcher", "init sdk first");
            // outer.client is read when the task runs, so it sees the client set by
            // ApiDispatcher.init.
            outer.client.initSdk(context, appId, params, callback, initCallback);
        } catch (Throwable e) {
            LOG.e("ApiDispatcher", "init sdk exception");
            SdkInitManager.getInstance().getProxyClient().onCrash(e);
        }
    }

}
