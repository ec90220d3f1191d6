/*
 * Stand-in for the outside login/pay SDK's billing core, which can't be had here: it keeps the
 * pay in progress and runs it through the SDK's pay check (sdkplugin.AuthenticSession: params,
 * client support, the check), whose answer is payResult: 1 (unpaid); only a test sets it to 0.
 * A pay that passes the check opens the service's H5 pay page (ui.UnionActivity, its address the
 * setting UrlConfig.PAY_PAGE_URL), whose result (web.JsBridge.onPayResult, or the page left:
 * cancelled) answers the pay. Paid orders stay "missed" until the game reports them complete.
 */
package com.vivo.unionsdk.pay;

import android.app.Activity;

import com.vivo.sdkplugin.AuthenticCallback;
import com.vivo.sdkplugin.AuthenticSession;
import com.vivo.sdkplugin.account.AccountInfo;
import com.vivo.sdkplugin.account.LoginEvents;
import com.vivo.unionsdk.UrlConfig;
import com.vivo.unionsdk.dynamic.client.internal.ContextHolder;
import com.vivo.unionsdk.log.LogUploadFilter;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.ui.UnionActivity;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PayManager implements AuthenticCallback {
    private static final String TAG = "PayManager";
    private static final PayManager INSTANCE = new PayManager();
    static int payResult = 1;

    private final List<OrderResultInfo> missedOrders = new ArrayList<>();
    private VivoPayInfo payInfo;
    private VivoPayCallback callback;
    private Activity activity;
    private MissOrderEventHandler missOrderHandler;
    private String loginData;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /** The billing check's answer: 0 paid, else not. */
    public int checkPay() {
        return payResult;
    }

    public synchronized void pay(Activity activity, VivoPayInfo info, VivoPayCallback payCallback) {
        payInfo = info;
        callback = payCallback;
        this.activity = activity;
        LogUploadFilter.initPayTags(activity);
        Map<String, String> order = info.toMapParams();
        LOG.i(TAG, "pay " + order);
        AccountInfo account = LoginEvents.getInstance().getAccountInfo(activity.getPackageName());
        new AuthenticSession(activity, order.get("cpOrderNumber"), order.get("appId"), account == null ? null : account.getOpenId(),
                account == null ? null : account.getVivoToken(), this).proceed();
    }

    public synchronized VivoPayInfo getPayInfo() {
        return payInfo;
    }

    /** The client app's copy of the order being checked. */
    public synchronized void onPayOrderInfo(VivoPayInfo info) {
        if (info != null) {
            payInfo = info;
        }
    }

    @Override
    public void verifySuccess() {
        LOG.i(TAG, "pay check passed, opening the pay page");
        UnionActivity.open(activity, UrlConfig.PAY_PAGE_URL, 1);
    }

    @Override
    public void verifyFailed(int code) {
        LOG.e(TAG, "pay check failed: " + code);
        onPayResult(code, null, "unpaid");
    }

    public synchronized boolean isPayPending() {
        return callback != null;
    }

    /** The pay page was left without a result: the pay is cancelled. */
    public void resume(Activity activity) {
        onPayResult(-1, null, "cancelled");
    }

    public synchronized void restartPay(Activity activity) {
        if (payInfo != null && callback != null) {
            pay(activity, payInfo, callback);
        }
    }

    public void setLoginData(String data) {
        loginData = data;
    }

    public synchronized void onPayResult(int code, String transNo, String msg) {
        VivoPayCallback payCallback = callback;
        callback = null;
        if (payCallback == null) {
            return;
        }
        OrderResultInfo info = new OrderResultInfo(payInfo.toMapParams().get("cpOrderNumber"),
                code != 0 ? null : transNo != null ? transNo : UUID.randomUUID().toString().replace("-", ""));
        if (code == 0) {
            missedOrders.add(info);
        }
        LOG.i(TAG, "pay result " + code + " " + msg + " for " + info.getCpOrderNumber());
        LogUploadFilter.flushPay(code != 0, ContextHolder.getContext());
        ThreadUtils.runOnUiThread(() -> payCallback.onVivoPayResult(code, info));
    }

    public void setMissOrderHandler(MissOrderEventHandler handler) {
        missOrderHandler = handler;
    }

    public synchronized void queryMissOrders() {
        List<OrderResultInfo> orders = new ArrayList<>(missedOrders);
        if (!orders.isEmpty() && missOrderHandler != null) {
            ThreadUtils.runOnUiThread(() -> missOrderHandler.process(orders));
        }
    }

    public synchronized void completeOrders(List<String> transNos) {
        missedOrders.removeIf(order -> transNos.contains(order.getTransNo()));
    }
}
