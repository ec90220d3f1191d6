/*
 * Lets the chain go on only when ClientBridge reports the authentic feature as supported;
 * otherwise it opens a client jump page and does not proceed.
 */
package com.vivo.sdkplugin.interceptor;

import android.app.Activity;

import com.vivo.sdkplugin.AuthenticSession;
import com.vivo.unionsdk.cmd.JumpUtils;
import com.vivo.unionsdk.manager.ClientBridge;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.UrlHelpers;

import java.util.HashMap;

public class VersionInterceptor implements Interceptor2 {
    /**
     * Builds the openjump URL with j_type 1002 and type 1, and passes the same map again to
     * jumpToClientActivity with the session activity's package.
     */
    private void jumpToVersionDialog(InterceptorChain interceptorChain) {
        Activity activity = ((AuthenticSession) interceptorChain).getActivity();
        HashMap<String, String> params = new HashMap<>();
        params.put("j_type", "1002");
        params.put("type", "1");
        String url = UrlHelpers.appendParams("appclient://client.example/openjump", params);
        JumpUtils.jumpToClientActivity(activity, url, activity.getPackageName(), params);
    }

    @Override
    public void intercept(InterceptorChain interceptorChain) {
        LOG.d("Authentic.VersionInterceptor", "VersionInterceptor start !");
        if (ClientBridge.getInstance().isSupported("authentic")) {
            LOG.d("Authentic.VersionInterceptor", "VersionInterceptor OK !");
            interceptorChain.proceed();
            return;
        }
        LOG.d("Authentic.VersionInterceptor", "VersionInterceptor failed And Go Dialog !");
        // No result is sent to the session callback on this path.
        jumpToVersionDialog(interceptorChain);
    }
}
