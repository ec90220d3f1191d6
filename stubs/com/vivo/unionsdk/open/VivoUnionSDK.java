/*
 * Stand-in for the outside login/pay SDK's open API facade (the game-facing static calls). The
 * calls go to the SDK's client (core.client.VivoSdkClient, itself a plain stand-in for the
 * sign-in and billing core).
 */
package com.vivo.unionsdk.open;

import android.app.Activity;

import com.vivo.unionsdk.core.client.VivoSdkClient;
import com.vivo.unionsdk.open.shared.ISdkClient;

import java.util.List;

public final class VivoUnionSDK {
    private static final ISdkClient CLIENT = new VivoSdkClient();

    private VivoUnionSDK() {
    }

    private static ISdkClient client() {
        return CLIENT;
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
        callback.onGetRealNameInfoFailed();
    }

    public static void getChannelInfo(ChannelInfoCallback callback) {
        callback.onReadResult("");
    }
}
