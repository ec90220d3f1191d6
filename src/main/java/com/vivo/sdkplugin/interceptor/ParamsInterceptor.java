/*
 * Validates an AuthenticSession before the chain goes on; it continues only when key, activity,
 * callback, appId, openId and token are all present.
 */
package com.vivo.sdkplugin.interceptor;

import android.text.TextUtils;

import com.vivo.sdkplugin.AuthenticSession;
import com.vivo.unionsdk.manager.ClientBridge;
import com.vivo.unionsdk.utils.LOG;

public class ParamsInterceptor implements Interceptor2 {
    @Override
    public void intercept(InterceptorChain interceptorChain) {
        LOG.d("Authentic.ParamsInterceptor", "params interceptor start !");
        AuthenticSession request = (AuthenticSession) interceptorChain;
        String code = "";
        // Checks run in order and only the first failure is recorded; for example, a set key with
        // a null activity gives context is null. The text is only logged.
        if (TextUtils.isEmpty(request.getKey())) {
            code = "key is null";
        } else if (request.getActivity() == null) {
            code = "context is null";
        } else if (request.getCallback() == null) {
            code = "callback is null";
        } else if (TextUtils.isEmpty(request.getAppId())) {
            code = "appId is null";
        } else if (TextUtils.isEmpty(request.getOpenId())) {
            code = "openId is null";
        } else if (TextUtils.isEmpty(request.getToken())) {
            code = "token is null";
        }

        if (TextUtils.isEmpty(code)) {
            LOG.i("Authentic.ParamsInterceptor", "params verify is ok !");
            interceptorChain.proceed();
        } else {
            LOG.i("Authentic.ParamsInterceptor", "params verify is fail !" + code);
            // On failure ClientBridge gets code 100 and the chain stops; the session callback is
            // not used.
            ClientBridge.getInstance().notifyFailed(100);
        }
    }
}
