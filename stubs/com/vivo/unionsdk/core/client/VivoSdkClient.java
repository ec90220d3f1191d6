/*
 * Stand-in for the outside login/pay SDK's loaded client (its sign-in and billing core, which
 * can't be had here). It signs in a local account made from the device and package, and answers
 * every pay as unpaid: only a test may set payResult to 0 (paid). Paid orders stay "missed"
 * until the game reports them complete.
 */
package com.vivo.unionsdk.core.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.vivo.unionsdk.open.InitCallback;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.SdkInitCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.utils.LOG;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VivoSdkClient implements ISdkClient {
    /** The answer of every pay: 1 = not paid. Only a test sets 0 (paid). */
    static int payResult = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OrderResultInfo> missedOrders = new ArrayList<>();
    private VivoAccountCallback accountCallback;
    private MissOrderEventHandler missOrderHandler;

    @Override
    public void initSdk(Context context, String appId, Map params, SdkInitCallback callback, InitCallback initCallback) {
        LOG.d("VivoSdkClient", "initSdk " + appId + " " + params);
        if (callback != null) {
            callback.onInitFinished();
        }
    }

    @Override
    public void onCrash(Throwable e) {
        LOG.e("VivoSdkClient", "onCrash", e);
    }

    @Override
    public void onPrivacyAgreed(Activity activity) {
    }

    @Override
    public void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    @Override
    public void registerMissOrderEventHandler(Activity activity, MissOrderEventHandler handler) {
        missOrderHandler = handler;
    }

    @Override
    public void login(Activity activity) {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openId = UUID.nameUUIDFromBytes((activity.getPackageName() + androidId).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        mainHandler.post(() -> {
            if (accountCallback != null) {
                accountCallback.onVivoAccountLogin("vivo_" + openId.substring(0, 8), openId, token);
            }
        });
    }

    @Override
    public void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        int code = payResult;
        OrderResultInfo info = new OrderResultInfo(payInfo.toMapParams().get("cpOrderNumber"), code == 0 ? UUID.randomUUID().toString().replace("-", "") : null);
        if (code == 0) {
            synchronized (missedOrders) {
                missedOrders.add(info);
            }
        }
        mainHandler.post(() -> callback.onVivoPayResult(code, info));
    }

    @Override
    public void exit(Activity activity, VivoExitCallback callback) {
        mainHandler.post(callback::onExitConfirm);
    }

    @Override
    public void queryMissOrderResult(String openId) {
        List<OrderResultInfo> orders;
        synchronized (missedOrders) {
            orders = new ArrayList<>(missedOrders);
        }
        if (!orders.isEmpty() && missOrderHandler != null) {
            mainHandler.post(() -> missOrderHandler.process(orders));
        }
    }

    @Override
    public void reportOrderComplete(List<String> transNos, boolean completed) {
        synchronized (missedOrders) {
            missedOrders.removeIf(order -> transNos.contains(order.getTransNo()));
        }
    }

    @Override
    public void reportRoleInfo(VivoRoleInfo info) {
        LOG.d("VivoSdkClient", "reportRoleInfo " + info.roleId + " " + info.roleName);
    }
}
