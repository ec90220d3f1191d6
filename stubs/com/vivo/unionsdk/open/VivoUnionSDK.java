/*
 * Stand-in for the outside login/pay SDK's open API facade (the game-facing static calls). It
 * hands on to the SDK's own code: init to adapter.SdkInitManager, the channel to
 * channel.ChannelInfoManager, the real-name lookup to adapter.SdkCallAdapter, and every other
 * call to SdkInitManager's proxy client, which queues it for the loaded client.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionsdk.adapter.SdkCallAdapter;
import com.vivo.unionsdk.adapter.SdkInitManager;
import com.vivo.unionsdk.channel.ChannelInfoManager;
import com.vivo.unionsdk.dynamic.client.internal.ContextHolder;
import com.vivo.unionsdk.open.shared.ISdkClient;

import java.util.List;

public final class VivoUnionSDK {
    private VivoUnionSDK() {
    }

    private static ISdkClient client() {
        return SdkInitManager.getInstance().getProxyClient();
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        ContextHolder.init(context);
        ChannelInfoManager.getInstance().init(context);
        SdkInitManager.getInstance().init(context, appId, new VivoConfigInfo());
    }

    public static void onPrivacyAgreed(Activity activity) {
        client().onPrivacyAgreed(activity);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        client().registerAccountCallback(activity, callback);
    }

    public static void registerMissOrderEventHandler(Activity activity, MissOrderEventHandler handler) {
        client().registerMissOrderEventHandler(activity, handler);
    }

    public static void login(Activity activity) {
        client().login(activity);
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        client().payV2(activity, payInfo, callback);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        client().exit(activity, callback);
    }

    public static void queryMissOrderResult(String openId) {
        client().queryMissOrderResult(openId);
    }

    public static void reportOrderComplete(List<String> transNos, boolean completed) {
        client().reportOrderComplete(transNos, completed);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        client().reportRoleInfo(roleInfo);
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        SdkCallAdapter.getRealNameInfo(activity, callback);
    }

    public static void getChannelInfo(ChannelInfoCallback callback) {
        ChannelInfoManager.getInstance().getChannelInfo(callback);
    }
}
