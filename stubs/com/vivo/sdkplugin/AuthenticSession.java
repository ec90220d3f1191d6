/*
 * Stand-in for the outside login/pay SDK's authentic session: one pay check that runs the
 * interceptors in order (params, client support, pay check) and ends in its callback.
 */
package com.vivo.sdkplugin;

import android.app.Activity;

import com.vivo.sdkplugin.interceptor.GamePayInterceptor;
import com.vivo.sdkplugin.interceptor.Interceptor2;
import com.vivo.sdkplugin.interceptor.InterceptorChain;
import com.vivo.sdkplugin.interceptor.ParamsInterceptor;
import com.vivo.sdkplugin.interceptor.VersionInterceptor;
import com.vivo.unionsdk.manager.ClientBridge;

import java.util.Arrays;
import java.util.List;

public class AuthenticSession implements InterceptorChain {
    private final List<Interceptor2> interceptors = Arrays.asList(new ParamsInterceptor(), new VersionInterceptor(), new GamePayInterceptor());
    private final Activity activity;
    private final String key;
    private final String appId;
    private final String openId;
    private final String token;
    private final AuthenticCallback callback;
    private int next;

    public AuthenticSession(Activity activity, String key, String appId, String openId, String token, AuthenticCallback callback) {
        this.activity = activity;
        this.key = key;
        this.appId = appId;
        this.openId = openId;
        this.token = token;
        this.callback = callback;
    }

    public Activity getActivity() { return activity; }

    public String getKey() { return key; }

    public String getAppId() { return appId; }

    public String getOpenId() { return openId; }

    public String getToken() { return token; }

    public AuthenticCallback getCallback() { return callback; }

    @Override
    public void proceed() {
        if (next == 0) {
            ClientBridge.getInstance().setSession(this);
        }
        if (next < interceptors.size()) {
            interceptors.get(next++).intercept(this);
        } else if (callback != null) {
            callback.verifySuccess();
        }
    }
}
