/*
 * Stand-in for the outside login/pay SDK's loaded client (its sign-in and billing core, which
 * can't be had here). It signs in through the service's H5 login page (ui.UnionActivity, its
 * address the setting UrlConfig.LOGIN_PAGE_URL); pay goes to the billing stand-in pay.PayManager;
 * named calls go to their handlers. Its init starts the log upload filter, fetches the server
 * config and reports the init result.
 */
package com.vivo.unionsdk.core.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.vivo.sdkplugin.account.LoginEvents;
import com.vivo.sdkplugin.account.UnionAccountMonitor;
import com.vivo.unionsdk.UrlConfig;
import com.vivo.unionsdk.adapter.SdkInitManager;
import com.vivo.unionsdk.config.CommonConfigManager;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.handler.CallHandler;
import com.vivo.unionsdk.handler.GameTaskNotifyHandler;
import com.vivo.unionsdk.handler.GameTaskRegisterHandler;
import com.vivo.unionsdk.handler.QueryFaceVerifyHandler;
import com.vivo.unionsdk.handler.QueryMsChannelHandler;
import com.vivo.unionsdk.handler.QueryPhoneNumHandler;
import com.vivo.unionsdk.handler.RealNameInfoHandler;
import com.vivo.unionsdk.log.LogUploadFilter;
import com.vivo.unionsdk.open.InitCallback;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.SdkInitCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.open.template.SdkCall;
import com.vivo.unionsdk.pay.PayManager;
import com.vivo.unionsdk.ui.UnionActivity;
import com.vivo.unionsdk.utils.LOG;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VivoSdkClient implements ISdkClient {
    private static final Map<String, CallHandler> HANDLERS = new HashMap<>();

    static {
        HANDLERS.put("onGameTaskNotify", new GameTaskNotifyHandler());
        HANDLERS.put("registerGameTaskCallback", new GameTaskRegisterHandler());
        HANDLERS.put("queryFaceVerifyResult", new QueryFaceVerifyHandler());
        HANDLERS.put("queryMsChannelResult", new QueryMsChannelHandler());
        HANDLERS.put("queryPhoneNum", new QueryPhoneNumHandler());
        HANDLERS.put("getRealNameInfo", new RealNameInfoHandler());
    }

    @Override
    public void initSdk(Context context, String appId, Map params, SdkInitCallback callback, InitCallback initCallback) {
        LOG.d("VivoSdkClient", "initSdk " + appId + " " + params);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(DeviceInfo.getInstance());
        UnionAccountMonitor.getInstance().init(context.getApplicationContext(), context.getPackageName());
        LogUploadFilter.init(context);
        CommonConfigManager.getInstance().requestConfig(context.getPackageName(), () -> {
            LogUploadFilter.initCommonTags(context);
            SdkInitManager.getInstance().reportInitResult(context, "0", "4.8.7.0");
            LogUploadFilter.flushCommon(false, context);
            if (callback != null) {
                callback.onInitFinished();
            }
        });
    }

    @Override
    public void onCrash(Throwable e) {
        LOG.e("VivoSdkClient", "onCrash", e);
    }

    /** Named calls without a handler are not supported. */
    @Override
    public void callSdk(SdkCall call) {
        CallHandler handler = HANDLERS.get(call.getName());
        if (handler != null) {
            handler.call(this, call);
        } else if (call.getCallback() != null) {
            Map<String, String> result = new HashMap<>();
            result.put("success", "false");
            call.getCallback().onSdkResult(result);
        }
    }

    @Override
    public void onPrivacyAgreed(Activity activity) {
    }

    @Override
    public void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        DeviceInfo.getInstance().onActivityHanded(activity);
        LoginEvents.getInstance().setAccountCallback(callback);
    }

    @Override
    public void registerMissOrderEventHandler(Activity activity, MissOrderEventHandler handler) {
        PayManager.getInstance().setMissOrderHandler(handler);
    }

    /** Sign-in is the service's H5 login page (web.WebActivity), which hands the account on. */
    @Override
    public void login(Activity activity) {
        LogUploadFilter.initLoginTags(activity);
        UnionActivity.open(activity, UrlConfig.LOGIN_PAGE_URL, 0);
    }

    @Override
    public void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        PayManager.getInstance().pay(activity, payInfo, callback);
    }

    /** The exit dialog's stand-in: the player confirms. */
    @Override
    public void exit(Activity activity, VivoExitCallback callback) {
        callback.onExitConfirm();
    }

    @Override
    public void queryMissOrderResult(String openId) {
        PayManager.getInstance().queryMissOrders();
    }

    @Override
    public void reportOrderComplete(List<String> transNos, boolean completed) {
        PayManager.getInstance().completeOrders(transNos);
    }

    @Override
    public void reportRoleInfo(VivoRoleInfo info) {
        LOG.d("VivoSdkClient", "reportRoleInfo " + info.roleId + " " + info.roleName + " " + info.serverName);
    }
}
