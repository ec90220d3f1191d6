/*
 * Stand-in for the outside login/pay SDK's named call: a name, string params and a callback,
 * queued like every open-API call through SdkInitManager's proxy client, which routes it on the
 * client by name.
 */
package com.vivo.unionsdk.open.template;

import android.content.Context;

import com.vivo.unionsdk.adapter.SdkInitManager;

import java.util.HashMap;
import java.util.Map;

public class SdkCall {
    private final String name;
    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private SdkCallback callback;

    private SdkCall(String name) {
        this.name = name;
    }

    public static SdkCall newCall(String name) {
        return new SdkCall(name);
    }

    public SdkCall withContext(Context context) {
        this.context = context;
        return this;
    }

    public SdkCall setCallback(SdkCallback callback) {
        this.callback = callback;
        return this;
    }

    public SdkCall addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void call() {
        SdkInitManager.getInstance().getProxyClient().callSdk(this);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getCallParams() {
        return params;
    }

    public Context getContext() {
        return context;
    }

    public SdkCallback getCallback() {
        return callback;
    }
}
