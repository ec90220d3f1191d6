/*
 * Backs the manager's proxy client, so every interface call is queued on the manager's dispatcher
 * as an API call instead of running directly. Before queuing, it drops repeated calls to
 * de-duplicated APIs, records privacy consent, and fetches device identifiers for guarded APIs.
 * Every method returns null, so proxied calls give callers no result.
 */
package com.vivo.unionsdk.adapter;

import android.text.TextUtils;

import com.vivo.unionsdk.api.dispatch.SdkApiCall;
import com.vivo.unionsdk.core.PrivacyStateManager;
import com.vivo.unionsdk.open.MiitIds;
import com.vivo.unionsdk.utils.DoubleCallInterceptor;
import com.vivo.unionsdk.utils.Helpers;
import com.vivo.unionsdk.utils.LOG;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class ClientInvocationHandler implements InvocationHandler {
    final SdkInitManager manager;

    ClientInvocationHandler(SdkInitManager m) {
        manager = m;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (SdkInitManager.dedupApis.contains(method.getName()) && DoubleCallInterceptor.intercept(method.toGenericString())) {
            LOG.e("SdkInitManager", "[Client]Ignored! invoke sdk api more than once in 1S : " + method.toGenericString());
            return null;
        }
        LOG.d("SdkInitManager", "[Client]enqueue sdk api : " + method.toGenericString() + ", is dynamic = " + Helpers.isDynamicEnv());
        if (TextUtils.equals("onPrivacyAgreed", method.getName())) {
            PrivacyStateManager.getInstance().updatePrivacyState(true, manager.appType);
        }
        // A failure while fetching identifiers is only logged, so the call is still queued.
        if (SdkInitManager.guardedApis.contains(method.getName())) {
            try {
                MiitIds.getDeviceAvalidIds(manager.appContext);
            } catch (Throwable th) {
                LOG.e("SdkInitManager", "getDeviceAvalidIds", th);
            }
        }
        SdkApiCall apiCall = new SdkApiCall(method, args);
        manager.invokeQueue.enqueue(apiCall);
        // Calls made before the client loads are queued all the same; this branch only logs the
        // delay.
        if (manager.sdkClient == null) {
            LOG.w("SdkInitManager", "[Client]Delay invoke sdk api because sdk is being init : " + method.toGenericString());
        }
        return null;
    }
}
