/*
 * Stand-in for the outside login/pay SDK's client contract: the calls of the open API that the
 * SDK queues (see adapter.ClientInvocationHandler) and runs on the loaded client.
 */
package com.vivo.unionsdk.open.shared;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionsdk.open.InitCallback;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.SdkInitCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;

import java.util.List;
import java.util.Map;

public interface ISdkClient {
    void initSdk(Context context, String appId, Map params, SdkInitCallback callback, InitCallback initCallback);

    void onCrash(Throwable e);

    void callSdk(com.vivo.unionsdk.open.template.SdkCall call);

    void onPrivacyAgreed(Activity activity);

    void registerAccountCallback(Activity activity, VivoAccountCallback callback);

    void registerMissOrderEventHandler(Activity activity, MissOrderEventHandler handler);

    void login(Activity activity);

    void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback);

    void exit(Activity activity, VivoExitCallback callback);

    void queryMissOrderResult(String openId);

    void reportOrderComplete(List<String> transNos, boolean completed);

    void reportRoleInfo(VivoRoleInfo roleInfo);
}
