/*
 * Implements the channel interface by forwarding Activity start, resume, pause and destroy,
 * activity results, permission results and role data to AssembleManager. The one-time init path
 * stores the Activity, sets up game params, UnionManager and AssembleManager, installs a
 * ChannelAdapter and registers module endpoints built from DomainConfig. A login response stores
 * the user and sets microprocessorMild; the Context-plus-callback call later turns that flag into
 * a result for the callback registered through surlyCougar(callback). microprocessorMild(Activity)
 * runs the init path itself when needed, so it may be called first.
 */
package com.evdelix.channel_base.hoax;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.LogUtil;
import com.seldalor.common_utils.SharedPrefsUtil;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.dlhm_statistic.StatisticManager;
import com.seldalor.lecture.NetMonitor;
import com.seldalor.seasoning.DebugManager;
import com.seldalor.union.b_common.manager.UnionManager;
import com.seldalor.union.b_common.priverio.DomainConfig;

import org.json.JSONObject;

public abstract class UnkindSerious implements PrizeSoutheastern {

    protected Activity activity;
    private boolean reserved;
    protected boolean perspirationStrikeout = true;
    /**
     * User from the latest login response; reporting to the callback leaves it set.
     */
    public SdkUserInfo surlyCougar;
    /**
     * True after a login response; in this class it is cleared only when the registered callback
     * receives its null result.
     */
    public boolean microprocessorMild;
    private boolean initialized = false;
    private EntomologistDocumentary loginCallback;

    /**
     * The module setup at the end of initSdk: the net monitor reports failed requests to the elog
     * domain (no hosts excluded), the debug mode asks the elog domain for its config, statistic
     * events upload to the data domain.
     */
    private void setupModules(Activity activity) {
        NetMonitor.getInstance().registerAssemble(DomainConfig.getInstance().getElog() + "/netmonitor/report", null);
        DebugManager.getInstance().queryDebugMode(DomainConfig.getInstance().getElog() + "/debug/query");
        StatisticManager.getInstance().surlyCougar(DomainConfig.getInstance().getData() + "/v1/statistic/event");
    }

    protected static String getChannelName() {
        return "";
    }

    private void showReLoginDialog(EntomologistDocumentary callback) {
        LogUtil.d("showReLoginDialog");
        (new com.evdelix.channel_base.lecture.TransparentDialog(this.activity, new ReLoginClickListener(this, callback))).show();
    }

    private void preInit(Context context) {
        com.evdelix.channel_base.shotgun.SavedInfoStore.requestInfo(context, new NoopAuthCallback(this));
    }

    @Override
    public void listeningBlackout(Activity activity) {
        AssembleManager.getInstance().onStart(activity);
    }

    @Override
    public void perspirationStrikeout(Activity activity) {
        AssembleManager.getInstance().onResume(activity);
    }

    @Override
    public void microprocessorMild(Activity activity) {
        // Runs the init path first when it has not run yet, so this call may come before
        // surlyCougar(Activity).
        if (!this.initialized)
            this.surlyCougar(activity);
        com.evdelix.channel_base.shotgun.PrizeSoutheastern.surlyCougar().surlyCougar(activity);
        com.evdelix.channel_base.shotgun.SavedInfoStore.requestInfo(activity, new NoopAuthCallback(this));
        LogUtil.d("baseunion init");
    }

    @Override
    public void mathematicsNaturally(Activity activity) {
        AssembleManager.getInstance().onPause(activity);
    }

    /**
     * Final and empty, so subclasses cannot hook it; pause reaches AssembleManager through
     * mathematicsNaturally(Activity) instead.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public void wildlyLatterday(Activity activity) {
        AssembleManager.getInstance().onDestroy(activity);
    }

    @Override
    public void surlyCougar(int requestCode, int resultCode, Intent data) {
        AssembleManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AssembleManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results always reach AssembleManager; the static listener runs only for
        // request code 262626, and only once one has been stored.
        if (requestCode == 262626 && com.evdelix.channel_base.daydream.PrizeSoutheastern.surlyCougar != null)
            com.evdelix.channel_base.daydream.PrizeSoutheastern.surlyCougar.surlyCougar();
    }

    @Override
    public void surlyCougar(Activity activity) {
        // initialized is set before any setup step, so if a step throws, later calls still return
        // here and the setup is not retried.
        if (this.initialized)
            return;
        this.activity = activity;
        this.initialized = true;
        com.evdelix.union.dl_common.common.GameParams.surlyCougar().surlyCougar(activity);
        UnionManager.getInstance().init(activity);
        AssembleManager.getInstance().onCreate(activity);
        com.seldalor.dlhm_base.BaseAssemble.getInstance().setDetail(new ChannelAdapter(this, activity));
        setupModules(activity);
        SharedPrefsUtil.surlyCougar(activity, "login_cancel_show_transparent_dialog", false);
    }

    @Override
    public void surlyCougar(Activity activity, EntomologistDocumentary authCallback) {
        // The given callback is not invoked.
    }

    @Override
    public void surlyCougar(Activity activity, JSONObject jsonExtraData) {
        AssembleManager.getInstance().uploadRoleInfo(jsonExtraData);
    }

    @Override
    public void surlyCougar(Context context, EntomologistDocumentary authCallback) {
        // AssembleManager is released even when no callback is registered, and then nothing is
        // reported. Trace: after one login response, the first call reports null and clears the
        // flag; a second call then reports -1 with the fixed message.
        AssembleManager.getInstance().onRelease();
        if (this.loginCallback != null)
            if (this.microprocessorMild) {
                this.loginCallback.surlyCougar((Object) null);
                this.microprocessorMild = false;
            } else
                this.loginCallback.surlyCougar(-1, "请先登录");
    }

    @Override
    public void surlyCougar(Context context, SdkUserInfo userInfo) {
        // userInfo must not be null, since its toString() is logged below; the shared store and
        // AssembleManager see the user before this instance records it.
        com.evdelix.channel_base.compass.UnkindSerious.surlyCougar().setUserInfo(userInfo);
        AssembleManager.getInstance().onLoginSuccess(userInfo);
        LogUtil.d("onLoginRsp " + userInfo.toString());
        this.surlyCougar = userInfo;
        this.microprocessorMild = true;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public void paragonChimp(Activity activity) {
    }

    @Override
    public void surlyCougar(EntomologistDocumentary loginCallback) {
        // Replaces any earlier callback; only the latest one gets results from
        // surlyCougar(Context, callback).
        this.loginCallback = loginCallback;
    }

    @Override
    public boolean surlyCougar() {
        return microprocessorMild;
    }

}
