/*
 * Implements both channel interfaces with many final hooks that do nothing or return fixed
 * answers, while the non-final methods stay open to override. Login state lives in statewideInfo:
 * surlyCougar(String) creates or updates it from a login response, and the logged-in check and the
 * id getters read it. surlyCougar() loads channel_config.json from the assets into channelConfig.
 * Account switching is built from the login and surlyCougar(activity, callback) entry points.
 * User-data uploads need a prior login response and are split by action code into consumption
 * records and role reports sent to ReportManager.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_base.interfaces.ItinerantAnimate;
import com.evdelix.union.dl_base.interfaces.StatewideAppalling;
import com.seldalor.union.b_common.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目组单渠道API接口
 *
 */
public abstract class SingleSdkChannelApi implements ItinerantAnimate, StatewideAppalling {

    /**
     * 账户动作监听
     */
    public IAccountActionListener perspirationStrikeout;
    /**
     * 角色数据
     */
    protected com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling statewideInfo;
    /**
     * Public string written only through microprocessorMild(String).
     */
    public String microprocessorMild;
    /**
     * Holds the last upload payload whose action was 1, 2, 3 or 5 and is returned by
     * runnyCornerstone(). Uploads with any other action, including 4, never replace it.
     */
    private JSONObject lastUploadData;
    private String channelName;
    /**
     * Null until surlyCougar() runs. Fields are assigned one at a time, so if APP_KEY is missing,
     * appId is already set and the remaining fields stay unfilled.
     */
    private ChannelConfig channelConfig;

    private final static String CONFIG_FILE_NAME = "channel_config.json";
    /**
     * Path relative to the asset root, dlhm_chameleon/channel_config.json, because File.separator
     * is "/" on Android.
     */
    private final static String CONFIG_PATH = "dlhm_chameleon" + File.separator + CONFIG_FILE_NAME;

    @Override
    public final int horrificLinked() {
        return 0;
    }

    @Override
    public final boolean poutAdage() {
        return false;
    }

    @Override
    public final boolean automaticFacet() {
        return false;
    }

    /**
     * Final and empty, so the call that ParagonChimpTask makes does nothing when this class is the
     * registered channel.
     */
    @Override
    public final void paragonChimp(Activity activity) {
    }

    /**
     * 是否已登录
     */
    @Override
    public final boolean wildlyLatterday() {
        // Stays false until a login response has created statewideInfo; after that it delegates to
        // southernAnnuity().
        if (null == statewideInfo)
            return false;

        return statewideInfo.southernAnnuity();
    }

    @Override
    public final void wildlyLatterday(Activity activity) {

    }

    /**
     * Completes at once with code 0 and null data, and skips a null callback; DispatchTask lands
     * here when this class is the registered channel.
     */
    @Override
    public final void wildlyLatterday(Activity activity, IDispatcherCb callback) {
        if (callback != null) {
            callback.onFinished(0, null);
        }
    }

    /**
     * 切换登录
     *
     * @param activity Activity
     * @param callback 成果或者失败回调接口
     */
    @Override
    public final boolean microprocessorMild(Activity activity, IDispatcherCb callback) {
        LogUtil.d("SingleSDKChannelAPI.SingleSDK switchAccount");
        if (!wildlyLatterday()) {
            LogUtil.w("SingleSDKChannelAPI.SingleSDK 还没登录就调用切换账号，有可能会登录失败. 这里调用登录");
            // This uses the listener stored by the previous login call. In this base class the
            // target method only re-stores that listener unless a subclass overrides it.
            surlyCougar(activity, callback, perspirationStrikeout);
            return true;
        } else {
            LogUtil.d("SingleSDKChannelAPI.SingleSDK 没有 切换账号接口。调用退出-登录，实现切换账号");
            // 切换账号，执行退出，重新登录流程
            surlyCougar(activity, new SwitchAccountCallback(this, activity, callback));
            return true;
        }
    }

    @Override
    public final void microprocessorMild(IDispatcherCb callback) {

    }

    public final void microprocessorMild(String microprocessorMild) {
        this.microprocessorMild = microprocessorMild;
    }

    @Override
    public final void paragonChimp(final Activity activity, IDispatcherCb callback) {
        // Delegates to the common ItinerantAnimate instance, wrapping the caller's callback in an
        // OaidCallback together with this object.
        com.evdelix.union.dl_common.common.ItinerantAnimate.microprocessorMild().surlyCougar(activity, new OaidCallback(this, callback));
    }

    @Override
    public final void perspirationStrikeout(final Activity activity) {
    }

    public final void perspirationStrikeout(String value) {
    }

    @Override
    public final void microprocessorMild() {

    }

    @Override
    public final void meetingThreat(Activity activity) {

    }

    @Override
    public final void automaticFacet(Activity activity) {
        LogUtil.i(getClass().getSimpleName() + ", onStart " + "do nothing");
    }

    @Override
    public final void microprocessorMild(Activity activity, JSONObject shopItem) {

    }

    @Override
    public final void surlyCougar(Map<String, Object> params, IDispatcherCb callback) {

    }

    @Deprecated
    @Override
    public final void surlyCougar(IDispatcherCb callback) {
    }

    @Override
    public void microprocessorMild(Activity activity) {
        LogUtil.d("SingleSDKChannelAPI onCreate");
    }

    @Override
    public void mathematicsNaturally(Activity activity) {
        // Base version does nothing but call microprocessorMild() on the common StatewideAppalling
        // instance; ChannelResumeTask reaches it through ChannelHolder.
        com.evdelix.union.dl_common.common.StatewideAppalling.surlyCougar().microprocessorMild();
    }

    @Override
    public final void surlyCougar() {
        LogUtil.i(getClass().getSimpleName() + ", iniCfg: ");
        try {
            // A null result from readConfigJson makes getString throw below; the catch logs it and
            // leaves channelConfig as a fresh, unfilled ChannelConfig.
            JSONObject jsonObj = readConfigJson();
            channelConfig = new ChannelConfig();
            // APP_ID, APP_KEY and APP_NAME are required, since getString throws when a key is
            // absent; LANDSCAPE is optional and reads as false when missing.
            channelConfig.appId = jsonObj.getString("APP_ID");
            channelConfig.appKey = jsonObj.getString("APP_KEY");
            channelConfig.appName = jsonObj.getString("APP_NAME");
            channelConfig.landscape = jsonObj.optBoolean("LANDSCAPE");  // 横竖屏
            LogUtil.i(getClass().getSimpleName() + ", iniCfg: " + channelConfig);
        } catch (Exception e) {
            // Every failure is only logged, so callers get no signal, and channelConfig may be
            // left partly filled or empty.
            LogUtil.e(getClass().getSimpleName() + ", initCfg exception, error: " + e.getMessage());
        }
    }

    @Override
    public final void surlyCougar(int methodId, Object... args) {

    }

    @Deprecated
    @Override
    public void surlyCougar(Activity activity, String serverUrl, String orderParams,
                            String orderId, String roleName, String roleSid, String roleId,
                            String realPrice, String realCurrency, int vipLevel, int roleLevel,
                            String channelGoodsName, IDispatcherCb callback) {
    }

    @Override
    public void surlyCougar(Activity activity, String serverUrl, String orderParams,
                            String orderId, String accountId, String roleName, String roleSid, String roleId,
                            String realPrice, String realCurrency, int vipLevel, int roleLevel,
                            String channelGoodsName, String goodsId, IDispatcherCb callback) {
        // accountId and goodsId are accepted but not passed on; the rest goes to the deprecated
        // overload, whose body here is empty unless a subclass overrides it.
        surlyCougar(activity, serverUrl, orderParams, orderId,
                roleName, roleSid, roleId, realPrice, realCurrency, vipLevel, roleLevel, channelGoodsName, callback);
    }

    @Override
    public void surlyCougar(Activity activity, Bundle bundle) {

    }


    @Override
    public final String perspirationStrikeout() {
        // Returns null before any login response; this value is also copied into every role record
        // uploaded later.
        if (null == statewideInfo)
            return null;

        return statewideInfo.surlyCougar;
    }

    @Override
    public final String paragonChimp() {
        if (null == statewideInfo)
            return null;

        return statewideInfo.perspirationStrikeout;
    }

    @Override
    public final String listeningBlackout() {
        // Same value as paragonChimp(): statewideInfo.perspirationStrikeout, or null before login.
        return paragonChimp();
    }

    /**
     * 获取角色信息
     *
     * @return 返回角色信息对象
     */
    @Override
    public final com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling meetingThreat() {
        // Returns the stored reference itself, not a copy, or null before the first login
        // response.
        return statewideInfo;
    }

    @Override
    public final String mathematicsNaturally() {
        if (null == statewideInfo)
            return null;

        return statewideInfo.wildlyLatterday;
    }

    /**
     * Reads the whole asset as UTF-8 and returns it parsed, or null after logging any failure.
     * Lines are joined without separators, which valid JSON tolerates because line breaks may
     * occur only as whitespace between tokens.
     */
    private static JSONObject readConfigJson() {
        Context context = com.evdelix.union.dl_common.common.UnionSdkManager.paragonChimp().mathematicsNaturally();
        JSONObject jsonObj = null;
        InputStream is = null;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            is = context.getAssets().open(SingleSdkChannelApi.CONFIG_PATH);
            LogUtil.d("JSON_CONFIG_PATH: " + SingleSdkChannelApi.CONFIG_PATH);
            BufferedReader bf = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            LogUtil.d("json from StringBuilder, json string: " + stringBuilder.toString());
            jsonObj = new JSONObject(stringBuilder.toString());
        } catch (JSONException e) {
            LogUtil.e("getConfigJson, JSONException. error=" + e.getMessage());
        } catch (IOException e) {
            LogUtil.e("getConfigJson, IOException. error=" + e.getMessage());
        } catch (Exception e) {
            LogUtil.e("getConfigJson, Exception. error=" + e.getMessage());
        } finally {
            // Closing the underlying stream is enough, because the readers wrapped around it hold
            // no other resource.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil.e("getConfigJson, close IOException. error=" + e.getMessage());
                }
            }
        }
        return jsonObj;
    }

    private static boolean isOldVersionGame() {
        try {
            com.evdelix.union.dl_common.common.GameParams.surlyCougar();
            int curGame_id = Integer.valueOf(com.evdelix.union.dl_common.common.GameParams.microprocessorMild());
            LogUtil.d("game_id: " + curGame_id);
            boolean isOldGame = curGame_id <= 6;
            LogUtil.i("isOldVersionGame: " + isOldGame);
            return isOldGame;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.w("isOldVersionGame, exception: " + e.getMessage());
        }
        return false;
    }

    @Override
    public final void surlyCougar(String uid, IDispatcherCb callback) {
        // Reports success (0, null) at once; a null callback throws NullPointerException.
        callback.onFinished(0, null);
    }

    @Override
    public void surlyCougar(Activity activity, IDispatcherCb callback, IAccountActionListener accountActionListener) {
        // Base version only stores the listener and never calls callback; the not-logged-in path
        // of the account switch reuses the listener stored here.
        this.perspirationStrikeout = accountActionListener;
    }

    /**
     * 处理渠道登录返回
     */
    @Override
    public boolean surlyCougar(String loginRsp) {
        LogUtil.i("SingleSDKChannelAPI onLoginRsp: " + loginRsp);
        boolean result;
        // Created on the first response and reused afterwards, so later login responses update the
        // same object instead of replacing it.
        if (statewideInfo == null)
            statewideInfo = new com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling();

        // The return value is whatever southernAnnuity reports for this response; queuing the
        // retry task below does not change it.
        result = statewideInfo.southernAnnuity(loginRsp);

        // LoginRetryTask runs on the UI thread of ChannelInterface.sActivity. With no activity it
        // is skipped, only a debug line is logged, and the parse result is still returned.
        if (ChannelInterface.sActivity != null) {
            ChannelInterface.sActivity.runOnUiThread(new LoginRetryTask(this));
        } else {
            LogUtil.d("ChannelInterface.sActivity is empty");
        }

        return result;
    }

    /**
     * 上传用户数据
     */
    @Override
    public void surlyCougar(Activity activity, JSONObject jsonObj) {
        // Data is dropped with an error log both when no login response has arrived and when
        // southernAnnuity() is false.
        if (!wildlyLatterday()) {
            LogUtil.e("Please invoke uploadUserData after invoke onLoginRsp !!!");
            return;
        }

        try {
            // This local shadows the field. The field is reached below only as this.statewideInfo,
            // and an upload never replaces it.
            com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling statewideInfo;

            // getInt throws when action is missing or not numeric, and the outer catch turns that
            // into a warning log.
            int eventType = jsonObj.getInt("action");


            // Action 4 fills a consumption record and stops there: it is neither stored in
            // lastUploadData nor passed to ReportManager by this method.
            if (eventType == 4) {
                // 虚拟币消费
                com.evdelix.union.dl_base.channelapi.dralania.ItinerantAnimate consumeInfo = com.evdelix.union.dl_base.channelapi.dralania.ItinerantAnimate.surlyCougar();
                // optInt and optString turn a missing key into 0 or an empty string, so a partial
                // payload still builds a record.
                consumeInfo.wildlyLatterday(jsonObj.optInt("CONSUME_BIND_COIN"));
                consumeInfo.perspirationStrikeout(jsonObj.optInt("CONSUME_COIN"));
                consumeInfo.microprocessorMild(jsonObj.optInt("REMAIN_BIND_COIN"));
                consumeInfo.surlyCougar(jsonObj.optInt("REMAIN_COIN"));
                consumeInfo.mathematicsNaturally(jsonObj.optInt("ITEM_COUNT"));
                consumeInfo.microprocessorMild(jsonObj.optString("ITEM_DESC"));
                consumeInfo.surlyCougar(jsonObj.optString("ITEM_NAME"));
            } else {
                statewideInfo = new com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling();

                statewideInfo.poutAdage(jsonObj.optString("roleName"));
                // roleLevel is read as an int and then turned into a string, so a missing or
                // non-numeric level becomes "0", while "12" becomes "12".
                statewideInfo.femaleConservative("" + jsonObj.optInt("roleLevel"));
                statewideInfo.horrificLinked(jsonObj.optString("roleID"));
                statewideInfo.reekPoint(jsonObj.optString("serverID"));
                statewideInfo.audibleChristianity(jsonObj.optString("serverName"));
                statewideInfo.wildlyLatterday(jsonObj.optString("roleType"));
                statewideInfo.mathematicsNaturally(jsonObj.optString("roleGender"));
                // 角色战力
                statewideInfo.mathematicsNaturally = jsonObj.optString("rolePower");
                // Camp, association and zone fields default to "-1" when absent, whereas the role
                // fields above default to an empty string.
                statewideInfo.meetingThreat(jsonObj.optString("roleCampId", "-1"));
                statewideInfo.restructureCubic(jsonObj.optString("roleCampName", "-1"));
                statewideInfo.paragonChimp(jsonObj.optString("roleAssociationId", "-1"));
                statewideInfo.listeningBlackout(jsonObj.optString("roleAssociationName", "-1"));
                statewideInfo.automaticFacet(jsonObj.optString("roleAssociationRank", "-1"));
                statewideInfo.sharkCurbside(jsonObj.optString("roleAssociationPosition", "-1"));
                statewideInfo.surlyCougar(jsonObj.optString("zoneId", "-1"));
                statewideInfo.microprocessorMild(jsonObj.optString("zoneName", "-1"));
                statewideInfo.mathematicsNaturally(jsonObj.optString("roleGender"));
                statewideInfo.microprocessorMild(jsonObj.optInt("balance"));
                statewideInfo.surlyCougar(jsonObj.optInt("vipLevel"));
                // Both ids come from the stored login state, not from the payload, so every record
                // carries the logged-in identity.
                statewideInfo.surlyCougar = this.perspirationStrikeout();
                statewideInfo.wildlyLatterday = this.statewideInfo == null ? null : this.statewideInfo.wildlyLatterday;

                // Example: action 7 takes this branch and reports only the event code and the
                // copied id, unless the setting turns reporting off; action 2 skips it and sends
                // the whole role record.
                if (1 != eventType && 2 != eventType && 3 != eventType && 5 != eventType) {
                    // 配置为1时不上报
                    int closeGameDataReport = com.evdelix.union.dl_base.priverio.StatewideAppalling.surlyCougar(activity, "CLOSE_GAME_ACTION_DATA_REPORT", 0);
                    if (closeGameDataReport == 1) {
                        return;
                    }
                    ReportManager.surlyCougar(eventType, statewideInfo.surlyCougar);
                    return;
                }
                // Saved before the report call, so lastUploadData is updated even if ReportManager
                // then throws.
                this.lastUploadData = jsonObj;
                ReportManager.surlyCougar(statewideInfo, eventType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.w("SingleSDKChannelAPI uploadUserData error: " + e.getMessage());
        }
    }

    @Override
    public final JSONObject runnyCornerstone() {
        return lastUploadData;
    }

    @Override
    public final void surlyCougar(Activity activity, String minId, String[] rosterList) {

    }

    /**
     * 当窗口获取焦点和失去焦点的回调
     *
     * @param activity
     * @param hasFocus
     */
    @Override
    public final void surlyCougar(Activity activity, boolean hasFocus) {
        LogUtil.i(getClass().getSimpleName() + ", onWindowFocusChanged " + "do nothing");
    }

    @Override
    public void surlyCougar(Activity activity, Configuration newConfig) {

    }

    /**
     * activity 中的OnNewIntent回调
     *
     * @param activity
     * @param intent
     */
    @Override
    public final void surlyCougar(Activity activity, Intent intent) {
        LogUtil.i(getClass().getSimpleName() + ", onNewIntent " + "do nothing");
    }

    @Override
    public void listeningBlackout(Activity activity) {
        // Base version only logs; ListeningBlackoutTask reaches it through ChannelHolder when this
        // object is the registered StatewideAppalling.
        LogUtil.d("SingleSDKChannelAPI onActivityDestroy");
    }

    /**
     * activity 中的OnActivityResult回调
     *
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void surlyCougar(Activity activity, int requestCode, int resultCode, Intent data) {
        // Base version only logs; ChannelHolder's static activity-result method forwards here when
        // this object is one of its two registered instances.
        LogUtil.d(getClass().getName() + " --> onActivityResult");
    }

    @Override
    public void surlyCougar(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }
}
