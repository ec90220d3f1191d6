/*
 * Stand-in for the outside login/pay SDK's device layer (the vendor phone's own services, which
 * can't be had here). It tracks the game's current Activity and foreground state, telling the
 * account monitor; the Activity the client is handed counts as the current, started one. Device
 * features answer "not supported". The pay check goes to the vendor's client app over the command
 * channel (cmd.CommandClient), whose answers come back through onAuthenticResult and handlePayInfo.
 */
package com.vivo.unionsdk.device;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.vivo.sdkplugin.account.UnionAccountMonitor;
import com.vivo.sdkplugin.callback.PayResultListener;
import com.vivo.sdkplugin.request.AuthRequestData;
import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.open.FaceVerifyCallback;
import com.vivo.unionsdk.open.GameTaskCallback;
import com.vivo.unionsdk.open.GameTaskInfo;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.template.SdkCallback;
import com.vivo.unionsdk.pay.PayManager;
import com.vivo.unionsdk.utils.LOG;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo implements Application.ActivityLifecycleCallbacks {
    private static final DeviceInfo INSTANCE = new DeviceInfo();
    private Activity currentActivity;
    private int started;
    private PayResultListener payListener;

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The game hands the client its Activity while it is in front. */
    public void onActivityHanded(Activity activity) {
        currentActivity = activity;
        started = Math.max(started, 1);
    }

    public boolean isForeground() {
        return started > 0;
    }

    public String getFingerCode() {
        return Integer.toHexString(Build.FINGERPRINT.hashCode());
    }

    private static Map<String, String> unsupported() {
        Map<String, String> result = new HashMap<>();
        result.put("errCode", "1");
        result.put("errInfo", "not supported on this device");
        return result;
    }

    public void notifyGameTask(Context context, GameTaskInfo info) {
        LOG.d("DeviceInfo", "notifyGameTask " + info.getId() + " " + info.getStatus());
    }

    public void registerGameTaskCallback(Context context, GameTaskCallback callback) {
        callback.onGameTaskFail(null, -3);
    }

    public void queryFaceVerifyResult(Context context, FaceVerifyCallback callback) {
        callback.onGetFaceVerifyResult(2, 0);
    }

    public void queryMsChannelResult(Context context, SdkCallback callback) {
        callback.onSdkResult(unsupported());
    }

    public void queryPhoneNum(Context context, String openId, SdkCallback callback) {
        callback.onSdkResult(unsupported());
    }

    /** The check's answer comes back from the client app as onAuthenticResult. */
    public void requestPay(AuthRequestData data, PayResultListener listener, String pkg) {
        payListener = listener;
        CommandClient.getInstance().requestPay(data, pkg);
    }

    /** The order the client app holds for the pay being checked; null when it holds none. */
    public void handlePayInfo(VivoPayInfo info) {
        LOG.d("DeviceInfo", "handlePayInfo " + (info == null ? null : info.toMapParams()));
        PayManager.getInstance().onPayOrderInfo(info);
    }

    public void onAuthenticResult(int result) {
        LOG.d("DeviceInfo", "onAuthenticResult " + result);
        PayResultListener listener = payListener;
        payListener = null;
        if (listener != null) {
            listener.onPayResult(result);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            UnionAccountMonitor.getInstance().onGameForeground(activity.getPackageName());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            UnionAccountMonitor.getInstance().onGameBackground(activity.getPackageName());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
