/*
 * Entrance for SDK init, login, payment, account switching and activity lifecycle events,
 * delegating to the channel objects returned by ChannelHolder accessors. Most Activity-taking
 * methods wrap their work in a task and post it with runOnUiThread, so it runs later on the UI
 * thread, not inside the caller. Init registers the request logger, sends a request, posts the
 * init task and then sets started, which gates two lifecycle methods. The getters and actions that
 * check the protected microprocessorMild flag throw EvdelixRuntimeException while it is false.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling;
import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_common.common.RequestManager;
import com.evdelix.union.dl_common.exception.EvdelixRuntimeException;
import com.evdelix.union.dl_common.utils.PreferencesUtil;
import com.seldalor.union.b_common.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 默认渠道入口
 * <p>
 */
public class UnkindSerious implements com.evdelix.union.dl_base.interfaces.UnkindSerious {

    private static String changeUserIdKey = "CHANGE_UNION_USER_ID_ON_LOGIN_RESP";
    private static String logTag = "BaseChannelEntrance";
    /**
     * Preferences key whose stored value is only logged during init, with true passed as the
     * fallback argument.
     */
    private static String permissionCanRequestKey = "permission_can_request";

    private Activity activity;
    /**
     * Null until loadChannel succeeds. Most calls here go through ChannelHolder static accessors,
     * not this field.
     */
    protected ChannelHolder surlyCougar = null;
    /**
     * Not set in this class. While false, the guarded methods throw EvdelixRuntimeException instead
     * of returning a default.
     */
    protected boolean microprocessorMild = false;
    /**
     * Set at the end of init. Until then, surlyCougar(Activity) and wildlyLatterday(Activity)
     * return without posting anything.
     */
    private boolean started = false;

    /**
     * Rebuilds a login response as {code:"0", loginInfo:{uid, token}}, stripping prefix from the
     * front of uid when uid starts with it; all other input fields are dropped. Example: uid
     * "ab123" with prefix "ab" becomes "123". Any error, including bad JSON or a missing loginInfo
     * (optJSONObject gives null, then NullPointerException), is caught, and the input string is
     * returned unchanged.
     */
    private static String transformLoginRsp(String reason) {


        try {
            JSONObject src = new JSONObject(reason);
            JSONObject srcLoginInfo = src.optJSONObject("loginInfo");
            String uid = srcLoginInfo.optString("uid");
            String token = srcLoginInfo.optString("token");
            String prefix = srcLoginInfo.optString("prefix");
            LogUtil.d("transformLoginRsp cpUserId -> " + uid + " prefix->" + prefix);
            // An empty prefix, or one that does not match the start of uid, leaves uid as is.
            if (!TextUtils.isEmpty(prefix) && uid.startsWith(prefix)) {
                int start = prefix.length();
                uid = uid.substring(start);
                LogUtil.d("transformLoginRsp -> " + start + " cpUserId->" + uid);
            }

            JSONObject rsp = new JSONObject();
            JSONObject loginInfo = new JSONObject();
            loginInfo.put("uid", uid);
            loginInfo.put("token", token);

            // code is stored as the string "0", not as a number.
            rsp.put("code", "0");
            rsp.put("loginInfo", loginInfo);
            return rsp.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reason;
    }

    @Override
    public final String audibleChristianity() {
        // GameParams.surlyCougar() is called before every GameParams read here, as in
        // paralyzePrivy, restructureCubic and southernAnnuity.
        com.evdelix.union.dl_common.common.GameParams.surlyCougar();
        return com.evdelix.union.dl_common.common.GameParams.paragonChimp();
    }

    @Override
    public final boolean automaticFacet() {
        // Throws instead of returning a default while the flag is false. The same guard appears in
        // paragonChimp(), listeningBlackout(), wildlyLatterday(), the logout and purchase methods
        // and surlyCougar(String).
        if (!microprocessorMild) {
            throw new EvdelixRuntimeException("invoke isSupportSwitchAccount, sdk not init");
        }
        return ChannelHolder.microprocessorMild().automaticFacet();
    }

    @Override
    public final void automaticFacet(final Activity activity) {
        activity.runOnUiThread(new AutomaticFacetTask(this, activity));
    }

    /**
     * Sends a request to UnionApiUrls.microprocessorMild with an empty parameter map; its reply
     * goes to an InitLogCallback built with this entrance.
     */
    protected final void microprocessorMild() {
        HashMap<String, Object> params = new HashMap<>();
        RequestManager.request(com.evdelix.union.dl_common.common.UnionApiUrls.microprocessorMild, params,
                new InitLogCallback(this));
    }

    /**
     * Creates the channel by reflection, calling a static no-argument create() on
     * CulturallyCompetent, so that class is needed only at runtime. If the class or method is
     * absent or inaccessible, or create throws, the error is logged as a warning and the
     * surlyCougar field keeps its previous value. A result that is not a ChannelHolder throws an
     * uncaught ClassCastException.
     */
    public final void loadChannel() {
        try {
            Class factory_class = Class.forName("com.evdelix.union.dl_base.channelapi.CulturallyCompetent");
            Method method = factory_class.getMethod("create");
            // A null target works only because create is static; an instance method would make
            // invoke throw NullPointerException.
            surlyCougar = (ChannelHolder) method.invoke(null);
            LogUtil.d("ChannelInterface load real channel implement");
            return;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            LogUtil.w("while initing current channel imp, 如果只有母包，忽略这个错误. error: " + e.getMessage());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            LogUtil.w("while initing current channel imp, 如果只有母包，忽略这个错误. error: " + e.getMessage());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            LogUtil.w("while initing current channel imp, 如果只有母包，忽略这个错误. error: " + e.getMessage());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            LogUtil.w("while initing current channel imp, 如果只有母包，忽略这个错误. error: " + e.getMessage());
        }

    }

    @Override
    public final int horrificLinked() {
        // Unlike the guarded getters, this one, perspirationStrikeout() and poutAdage() delegate
        // without checking the flag.
        return ChannelHolder.microprocessorMild().horrificLinked();
    }

    @Override
    public final String listeningBlackout() {
        if (!microprocessorMild) {
            throw new EvdelixRuntimeException("invoke getPayToken, sdk not init");
        }
        // This getter reads from ChannelHolder.surlyCougar(), not the microprocessorMild()
        // accessor that the other getters use.
        return ChannelHolder.surlyCougar().listeningBlackout();
    }

    @Override
    public final void listeningBlackout(Activity activity) {
        final com.evdelix.union.dl_common.common.ItinerantAnimate itinerantAnimate = com.evdelix.union.dl_common.common.ItinerantAnimate.microprocessorMild();
        // This call runs at once on the caller's thread, before the task is posted.
        itinerantAnimate.surlyCougar();
        activity.runOnUiThread(new ListeningBlackoutTask(this, activity));
    }

    @Override
    public final StatewideAppalling meetingThreat() {
        // Returns null unconditionally, as do mathematicsNaturally() and runnyCornerstone(), so
        // callers must handle a null result.
        return null;
    }

    @Override
    @Deprecated
    public final void meetingThreat(final Activity activity_) {
        activity_.runOnUiThread(new ChannelPrepareTask(this, activity_));
    }

    @Override
    public final String mathematicsNaturally() {
        return null;
    }

    @Override
    public final void mathematicsNaturally(final Activity activity) {
        activity.runOnUiThread(new ChannelResumeTask(this, activity));
    }

    @Override
    public final void mathematicsNaturally(final Activity activity, final IDispatcherCb callback) {
        activity.runOnUiThread(new ChannelLoginTask(this, activity, callback));
    }

    /**
     * Empty body: the callback passed here is never invoked.
     */
    @Override
    public final void microprocessorMild(IDispatcherCb callback) {
    }

    @Override
    @Deprecated
    public final boolean microprocessorMild(final Activity activity, final IDispatcherCb callback) {

        // Returns true as soon as the task is posted, before the switch runs, so the result says
        // nothing about its outcome.
        activity.runOnUiThread(new SwitchAccountTask(this, activity, callback));
        return true;
    }

    @Override
    public final void microprocessorMild(final Activity activity) {
        activity.runOnUiThread(new ChannelInitTask(this, activity));
    }

    @Override
    public final void microprocessorMild(final Activity activity, final JSONObject param) {

    }

    @Override
    public final void microprocessorMild(final Activity activity, final boolean isOnResult) {
        activity.runOnUiThread(new LatenightSpeaker(this, activity, isOnResult));
    }

    /**
     * Called from init. It sends the request first and then posts AgentSdkInitTask; being
     * protected and non-final, a subclass may change this sequence.
     */
    protected void microprocessorMild(final Activity activity, boolean mode, final IDispatcherCb callback) {
        microprocessorMild();
        perspirationStrikeout(activity, mode, callback);
    }

    @Override
    public final String paragonChimp() {
        if (!microprocessorMild) {
            throw new EvdelixRuntimeException("invoke getToken, sdk not init");
        }
        return ChannelHolder.microprocessorMild().paragonChimp();
    }

    @Override
    public final void paragonChimp(final Activity activity) {
        activity.runOnUiThread(new ParagonChimpTask(this, activity));
    }

    @Override
    public final void paragonChimp(Activity activity, IDispatcherCb callback) {
        // Runs on the caller's thread, unlike most Activity methods here, which post to the UI
        // thread.
        ChannelHolder.microprocessorMild().paragonChimp(activity, callback);
    }

    @Override
    public final String paralyzePrivy() {
        com.evdelix.union.dl_common.common.GameParams.surlyCougar();
        return com.evdelix.union.dl_common.common.GameParams.perspirationStrikeout();
    }

    @Override
    public final String perspirationStrikeout() {
        return ChannelHolder.microprocessorMild().perspirationStrikeout();
    }

    @Override
    public final void perspirationStrikeout(final Activity activity, final IDispatcherCb callback) {
        activity.runOnUiThread(new ChannelSetupTask(this, activity, callback));
    }

    @Override
    public final void perspirationStrikeout(Activity activity) {
        // Delegates to surlyCougar(Activity), so it also does nothing until init has set started.
        surlyCougar(activity);
    }

    protected final void perspirationStrikeout(final Activity activity, boolean mode, final IDispatcherCb callback) {
        // mode and callback are passed unchanged to AgentSdkInitTask, which runs later on the UI
        // thread.
        activity.runOnUiThread(new AgentSdkInitTask(this, activity, mode, callback));
    }

    @Override
    public final String reekPoint() {
        return com.evdelix.union.dl_common.common.ItinerantAnimate.microprocessorMild().perspirationStrikeout();
    }

    @Override
    public final String restructureCubic() {
        com.evdelix.union.dl_common.common.GameParams.surlyCougar();
        return com.evdelix.union.dl_common.common.GameParams.microprocessorMild();
    }

    @Override
    public final JSONObject runnyCornerstone() {
        return null;
    }

    @Override
    public final String southernAnnuity() {
        com.evdelix.union.dl_common.common.GameParams.surlyCougar();
        return com.evdelix.union.dl_common.common.GameParams.wildlyLatterday();
    }

    @Override
    public final boolean poutAdage() {
        return ChannelHolder.microprocessorMild().poutAdage();
    }

    @Override
    public final void surlyCougar() {
    }

    @Override
    public final void surlyCougar(int code, Object... args) {
    }

    @Override
    public final void surlyCougar(final Activity activity) {
        if (!started) {
            return;
        }
        activity.runOnUiThread(new ModuleConversely(this, activity));
    }

    @Override
    public final void surlyCougar(final Activity activity, final int requestCode, final int resultCode, final Intent data) {
        activity.runOnUiThread(new ActivityResultTask(this, activity, requestCode, resultCode, data));
    }

    @Override
    public final void surlyCougar(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        activity.runOnUiThread(new PermissionResultTask(this, requestCode, permissions, grantResults, activity));
    }

    @Override
    public final void surlyCougar(final Activity activity, final Intent intent) {
        activity.runOnUiThread(new IntentLaunchTask(this, activity, intent));
    }

    @Override
    public final void surlyCougar(final Activity activity, final Bundle data) {
        activity.runOnUiThread(new BundleDispatchTask(this, activity, data));
    }

    @Override
    public final void surlyCougar(final Activity activity, final Configuration configuration) {
        activity.runOnUiThread(new ChannelConfigChangeTask(this, activity, configuration));
    }

    @Override
    public final void surlyCougar(final Activity activity, final IDispatcherCb callback) {
        if (!microprocessorMild) {
            throw new EvdelixRuntimeException("invoke logout, sdk not init");
        }
        activity.runOnUiThread(new CallbackRelayTask(this, activity, callback));
    }

    @Override
    public void surlyCougar(Activity activity, IDispatcherCb callback, IAccountActionListener switchAccountRespListener) {
        // Calls ReportManager.surlyCougar(13, "") before handing off to the three-argument
        // overload that posts LoginRequest.
        ReportManager.surlyCougar(13, "");
        microprocessorMild(activity, callback, switchAccountRespListener);
    }

    @Override
    public final void surlyCougar(final Activity activity_, final String outTradeNo, final String roleId, final String roleName, final String roleLevel,
                                  final String serverId, final String serverName, final String goodsName, final String goodsId, final String goodsTag, final int currencyType, final int amount, final String callbackAddress, final String signInfo, final IDispatcherCb callback) {

        // Forwards with an empty extraData. The order request's extra_data comes from signInfo, so
        // it is unaffected.
        surlyCougar(activity_, outTradeNo, roleId, roleName, roleLevel, serverId, serverName, goodsName, goodsId, goodsTag, currencyType, amount, callbackAddress, "", signInfo, callback);

    }

    @Override
    public final void surlyCougar(final Activity activity, String reason, String[] permissions) {

    }

    @Override
    public final void surlyCougar(final Activity activity, final HashMap<String, Object> errorParams) {
        activity.runOnUiThread(new UploadUserDataTask(this, errorParams, activity));
    }

    @Override
    public final void surlyCougar(Activity activity, JSONObject msg) {

    }

    @Override
    public final void surlyCougar(Activity activity, boolean hasFocus) {

        LogUtil.d("BaseChannelEntrance onWindowFocusChanged hasFocus = " + hasFocus);
        // Posts the same task type as microprocessorMild(Activity, boolean), with hasFocus as its
        // boolean.
        activity.runOnUiThread(new LatenightSpeaker(this, activity, hasFocus));
    }

    @Override
    public final void surlyCougar(final Activity activity_, boolean mode, final IDispatcherCb callback) {

        LogUtil.d("BaseChannelEntranceAgentSDK init test");

        //http 请求
        com.evdelix.net_retry.ItinerantAnimate.surlyCougar().surlyCougar(activity_, new BeforeRequestLogger(this));
        // The retry layer got the logger hook on the line above, and this layer now gets the
        // activity. Both happen before the init request is sent below.
        com.evdelix.union.dl_common.common.ItinerantAnimate.microprocessorMild().microprocessorMild(activity_);

        // Only logs the stored permission flag; nothing in this method acts on it.
        LogUtil.d("permission_can_request:" + PreferencesUtil.microprocessorMild(activity_, permissionCanRequestKey, true));

        // started turns true right after the init task is posted, not when init completes, because
        // the task runs later on the UI thread.
        microprocessorMild(activity_, mode, callback);
        started = true;
    }

    @Override
    @Deprecated
    public final void surlyCougar(final IDispatcherCb callback) {

    }

    @Override
    public final void surlyCougar(final String payBackJsonInfo, final IDispatcherCb callback_) {
        // Delegates directly on the caller's thread, without the flag check.
        ChannelHolder.microprocessorMild().surlyCougar(payBackJsonInfo, callback_);
    }

    @Override
    public final void surlyCougar(Map<String, Object> cropsResults, IDispatcherCb callback) {

    }

    @Override
    public final boolean surlyCougar(final String paramet) {
        if (!microprocessorMild) {
            throw new EvdelixRuntimeException("invoke onLoginRsp, sdk not init");
        }
        // The channel sees the response as normalised by transformLoginRsp; if parsing fails, it
        // receives the original string.
        return ChannelHolder.microprocessorMild().surlyCougar(transformLoginRsp(paramet));
    }

    @Override
    public final void wildlyLatterday(final Activity activity) {
        if (!started) {
            return;
        }
        // Same started gate as surlyCougar(Activity): before init, this returns without posting.
        activity.runOnUiThread(new ChannelBindTask(this, activity));
    }

    @Override
    public final void wildlyLatterday(final Activity activity, final IDispatcherCb callback) {
        activity.runOnUiThread(new DispatchTask(this, activity, callback));
    }

    @Override
    public final boolean wildlyLatterday() {
        if (!microprocessorMild) {
            throw new EvdelixRuntimeException("invoke isLogined, sdk not init");
        }
        return ChannelHolder.microprocessorMild().wildlyLatterday();
    }

    public final void microprocessorMild(final Activity activity, final IDispatcherCb callback, final IAccountActionListener iLoginResultListener) {
        LogUtil.d("BaseChannelEntrance  login cb=" + callback);
        activity.runOnUiThread(new LoginRequest(this, activity, callback, iLoginResultListener));
    }

    /**
     * Creates a server order ahead of payment. It shows a non-cancelable progress dialog and sends
     * the order parameters to UnionApiUrls.surlyCougar. OrderCallback then dismisses the dialog,
     * reports failures and starts the channel payment.
     */
    public final void surlyCougar(final Activity activity, final String outTradeNo, final String roleId, final String roleName, final String roleLevel,
                                  final String serverId, final String serverName, final String goodsName, final String goodsId, final String goodsTag, final int currencyType, final int amount, final String callbackAddress, final String extraData, final String signInfo, final IDispatcherCb callback) {

        if (!microprocessorMild) {
            throw new EvdelixRuntimeException("invoke buy, sdk not init");
        }

        final ProgressDialog progressDialog = ProgressDialog.show(activity, null, "生成订单中……", true, false);
        if (activity == null || this.surlyCougar == null) {
            LogUtil.d("activity or _channelAPI is null");
        }

        HashMap<String, Object> params = new HashMap<>();

        // user_id comes from perspirationStrikeout(), which asks the channel without the flag
        // check.
        params.put("user_id", perspirationStrikeout());
        params.put("game_role_id", roleId);
        params.put("game_role_name", roleName);
        params.put("server_id", serverId);
        params.put("server_name", serverName);
        params.put("goods_id", goodsId);
        params.put("goods_name", goodsName);
        params.put("trade_sn", outTradeNo);
        params.put("amount", amount);
        params.put("callback_url", callbackAddress);

        params.put("game_role_level", roleLevel);

        // extra_data carries signInfo, not extraData, and is omitted when signInfo is null or
        // empty. extraData only travels to OrderCallback.
        if (!TextUtils.isEmpty(signInfo)) {
            params.put("extra_data", signInfo);
        }

        // Zone fields are added only when the channel returns a zone object; optString gives an
        // empty string for a missing zoneId or zoneName.
        if (ChannelHolder.microprocessorMild().runnyCornerstone() != null) {
            params.put("zone_id", ChannelHolder.microprocessorMild().runnyCornerstone().optString("zoneId"));
            params.put("zone_name", ChannelHolder.microprocessorMild().runnyCornerstone().optString("zoneName"));
        }

        // The order details are also given to OrderCallback, which reuses them for the payment
        // call once the server returns order_sn and callback_url.
        RequestManager.request(com.evdelix.union.dl_common.common.UnionApiUrls.surlyCougar, params, new OrderCallback(this,
                progressDialog,
                callback, activity, roleId, roleName, roleLevel,
                serverId, serverName, goodsId, goodsName, goodsTag, currencyType, amount, extraData, signInfo));

    }
}
