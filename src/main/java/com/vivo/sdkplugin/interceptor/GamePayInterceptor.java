/*
 * Pay step of the authentication chain: sends the session's key, appId, openId and token to
 * DeviceInfo.requestPay for the activity's package. GamePayCallback then continues or ends the
 * chain.
 */
package com.vivo.sdkplugin.interceptor;

import com.vivo.sdkplugin.AuthenticSession;
import com.vivo.sdkplugin.request.AuthRequestData;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.utils.LOG;

import java.util.HashMap;

public class GamePayInterceptor implements Interceptor2 {
    @Override
    public void intercept(InterceptorChain interceptorChain) {
        LOG.d("Authentic.GamePayInterceptor", "GamePayInterceptor start !");
        // The chain must be an AuthenticSession or this cast throws, and its activity must not be
        // null.
        AuthenticSession session = (AuthenticSession) interceptorChain;
        String packageName = session.getActivity().getPackageName();
        AuthRequestData requestData = new AuthRequestData();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", session.getKey());
        params.put("appId", session.getAppId());
        params.put("openId", session.getOpenId());
        params.put("token", session.getToken());
        requestData.setParams(params);
        DeviceInfo.getInstance().requestPay(requestData, new GamePayCallback(this, session), packageName);
    }
}
