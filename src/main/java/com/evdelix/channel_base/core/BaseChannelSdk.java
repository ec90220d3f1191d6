package com.evdelix.channel_base.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdelix.channel_base.account.AccountInitializer;
import com.evdelix.channel_base.account.UserManager;
import com.evdelix.channel_base.config.ChannelConfig;
import com.evdelix.channel_base.config.ChannelParams;
import com.evdelix.channel_base.dialog.ReLoginDialog;
import com.evdelix.channel_base.permission.PermissionHelper;
import com.evdelix.channel_base.support.state.LoginStateHolder;
import com.evdelix.channel_base.utils.ChannelHelper;
import com.evdelix.channel_base.utils.DeviceIdHelper;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.collector.CollectorManager;
import com.seldalor.common_utils.LogUtil;
import com.seldalor.common_utils.PreferenceUtil;
import com.seldalor.dlhm_base.BaseInfoManager;
import com.seldalor.dlhm_base.BaseSdkManager;
import com.seldalor.dlhm_statistic.StatisticManager;
import com.seldalor.support.SupportManager;
import com.seldalor.tracker.TrackerManager;
import com.seldalor.union.b_common.manager.UnionManager;

import org.json.JSONObject;

/**
 * Shared base for channel SDKs. It keeps login state in loggedIn and userInfo and forwards
 * lifecycle events to BaseSdkManager.
 */
public abstract class BaseChannelSdk implements ChannelSdkApi {

    protected Activity activity;
    private boolean reserved;
    protected boolean enabled = true;
    public SdkUserInfo userInfo;
    public boolean loggedIn;
    private boolean initialized = false;
    private AuthCallback loginCallback;

    /**
     * Repeats the module setup at the end of initSdk. Each call registers a new ChannelAdapter
     * bound to the given activity.
     */
    private void setupModules(Activity activity) {
        BaseInfoManager.getInstance().setInfoProvider(new ChannelAdapter(this, activity));
        TrackerManager.getInstance().init(ChannelConfig.trackerKey, null);
        CollectorManager.getInstance().init(ChannelConfig.collectorKey);
        StatisticManager.getInstance().init(ChannelConfig.statisticKey);
        AccountInitializer.init();
    }

    protected static String getChannelName() {
        return "";
    }

    private void showReLoginDialog(AuthCallback callback) {
        LogUtil.d("showReLoginDialog");
        (new ReLoginDialog(this.activity, new ReLoginClickListener(this, callback))).show();
    }

    private void preInit(Context context) {
        DeviceIdHelper.fetchDeviceId(context, new NoopAuthCallback(this));
    }

    @Override
    public void onStart(Activity activity) {
        BaseSdkManager.getInstance().onStart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        BaseSdkManager.getInstance().onResume(activity);
    }

    /**
     * initSdk runs only before the first initialization. Later calls still repeat the
     * BaseSdkManager init, the helper attach and the device id fetch.
     */
    @Override
    public void init(Activity activity) {
        if (!this.initialized)
            this.initSdk(activity);
        BaseSdkManager.getInstance().init(activity);
        ChannelHelper.getInstance().attach(activity);
        DeviceIdHelper.fetchDeviceId(activity, new NoopAuthCallback(this));
        LogUtil.d("baseunion init");
    }

    @Override
    public void onPause(Activity activity) {
        BaseSdkManager.getInstance().onPause(activity);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public void onDestroy(Activity activity) {
        BaseSdkManager.getInstance().onDestroy(activity);
        // Records the current login flag in LoginStateHolder on destroy.
        LoginStateHolder.getInstance().update(this.loggedIn);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BaseSdkManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BaseSdkManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 262626 triggers the pending permission callback, and only after
        // BaseSdkManager has seen the result.
        if (requestCode == 262626 && PermissionHelper.pendingCallback != null)
            PermissionHelper.pendingCallback.onGranted();
    }

    @Override
    public void initSdk(Activity activity) {
        // Repeated calls do nothing, so the first activity passed stays stored.
        if (this.initialized)
            return;
        this.activity = activity;
        // Set before the module calls, so a call that reenters initSdk returns early instead of
        // initializing twice.
        this.initialized = true;
        ChannelParams.getInstance().init(activity);
        UnionManager.getInstance().init(activity);
        BaseSdkManager.getInstance().initSdk(activity);
        BaseInfoManager.getInstance().setInfoProvider(new ChannelAdapter(this, activity));
        TrackerManager.getInstance().init(ChannelConfig.trackerKey, null);
        CollectorManager.getInstance().init(ChannelConfig.collectorKey);
        StatisticManager.getInstance().init(ChannelConfig.statisticKey);
        AccountInitializer.init();
        PreferenceUtil.update(activity, "login_cancel_show_transparent_dialog");
    }

    @Override
    public void checkLogin(Activity activity, AuthCallback authCallback) {
        // Only publishes the current flag; the given callback is not invoked.
        LoginStateHolder.getInstance().update(this.loggedIn);
    }

    @Override
    public void submitData(Activity activity, JSONObject jsonExtraData) {
        BaseSdkManager.getInstance().submitData(jsonExtraData);
    }

    @Override
    public void logout(Context context, AuthCallback authCallback) {
        BaseSdkManager.getInstance().onRelease();
        // With no login callback set, logout only releases BaseSdkManager and leaves loggedIn
        // unchanged.
        if (this.loginCallback != null)
            if (this.loggedIn) {
                this.loginCallback.onSuccess(null);
                this.loggedIn = false;
            } else
                this.loginCallback.onFailure(-1, "请先登录");
    }

    @Override
    public void onLoginResult(Context context, SdkUserInfo userInfo) {
        UserManager.getInstance().setUserInfo(userInfo);
        BaseSdkManager.getInstance().onLoginResult(userInfo);
        // A null userInfo throws here, after UserManager and BaseSdkManager have already received
        // it, and loggedIn stays false.
        LogUtil.d("onLoginRsp " + userInfo.toString());
        this.userInfo = userInfo;
        this.loggedIn = true;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public void exit(Activity activity) {
        BaseSdkManager.getInstance().exit(activity);
        SupportManager.getInstance().onExit(activity);
    }

    @Override
    public void setLoginCallback(AuthCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

}
