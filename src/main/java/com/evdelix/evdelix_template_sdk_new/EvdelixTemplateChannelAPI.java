/*
 * Adapter between the generic channel dispatcher (SingleSDK base) and DlhmUnionSdk. init registers
 * a single UnionSdkCallback whose methods route asynchronous results to the IDispatcherCb saved by
 * the matching request (login, logout, buy, realName, openMiniGame). This means init must run
 * first, and each callback field must be set before the SDK answers. onLoginRsp takes the server
 * login response, pulls out token and uid, and hands them back to the union SDK; that token is
 * later sent with payments. Lifecycle, activity result, permission and user data events are
 * forwarded to both the union SDK and the base class.
 */
package com.evdelix.evdelix_template_sdk_new;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;

import com.evdelix.union.dl_base.channelapi.SingleSDKChannelAPI;
import com.evdelix.union.dl_base.channelapi.bean.DLUserInfo;
import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_common.utils.JsonMaker;
import com.evdelix.union.dl_common.utils.LogUtil;
import com.evdelix.union.dl_common.utils.PreferenceUtil;
import com.seldalor.sdk.DlhmUnionSdk;
import com.seldalor.sdk.api.UnionLoginResponse;
import com.seldalor.sdk.api.UnionPayInfo;
import com.seldalor.sdk.api.UnionSdkCallback;
import com.seldalor.sdk.api.UnionUserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EvdelixTemplateChannelAPI extends SingleSDKChannelAPI.SingleSDK {
    private Activity mActivity;
    private IDispatcherCb payCb;
    private IDispatcherCb miniGameCb;
    private IDispatcherCb loginCb;
    private IDispatcherCb logoutCb;
    private IDispatcherCb realNameCb;
    /**
     * Reused across logins; filled with token and uid in onLoginRsp.
     */
    private UnionUserInfo unionUserInfo = new UnionUserInfo();
    /**
     * Null until onLoginRsp parses a response; buy sends whatever value it holds.
     */
    private String accessToken;
    private String union_user_id;
    /**
     * 0 until a real-name result carries an "age" field, and afterwards it keeps the last value
     * received.
     */
    private int mAge;

    public void init(final Activity activity, boolean isDebug, final IDispatcherCb initCb) {
        LogUtil.d("UnionRebuild init");
        this.mActivity = activity;
        // Stores false under "permission_can_request" before the union SDK is created and
        // initialised.
        PreferenceUtil.putBoolean(activity, "permission_can_request", false);
        DlhmUnionSdk.getInstance().onCreate(activity);
        DlhmUnionSdk.getInstance().init(new UnionSdkCallback() {
            public void onInitResult(boolean success, String msg) {
                if (success) {
                    LogUtil.d("UnionRebuild init onSuccess");
                    // Init reports 0 on success and 8 on failure, with no payload.
                    initCb.onFinished(0, null);
                } else {
                    LogUtil.d("UnionRebuild init onFailure : " + msg);
                    initCb.onFinished(8, null);
                }
            }

            public void onLoginResult(boolean success, String msg, UnionLoginResponse unionLoginResponse) {
                if (success) {
                    LogUtil.i("UnionRebuild login success");
                    String unionTk = unionLoginResponse.getAuthorizeCode();
                    LogUtil.i("UnionRebuild authorize_code received");
                    // Fills the inherited dLUserInfo with the union user id as uid, an empty name
                    // and the authorize code as session ID.
                    dLUserInfo = new DLUserInfo();
                    dLUserInfo.uid = unionLoginResponse.getUnionUserId();
                    dLUserInfo.name = "";
                    dLUserInfo.sessionID = unionTk;
                    JSONObject unioninfo = JsonMaker.makeLoginResponse(dLUserInfo.uid, dLUserInfo.name, dLUserInfo.sessionID, mChannelId, false, "");
                    // loginCb comes from login(); login results use 0 for success and 4 for
                    // failure.
                    loginCb.onFinished(0, unioninfo);
                    LogUtil.d("userInfo = " + unioninfo);
                } else {
                    LogUtil.d("UnionRebuild login onFailure : " + msg);
                    loginCb.onFinished(4, null);
                }
            }

            public void onLogoutResult() {
                LogUtil.d("UnionRebuild setLogoutCallBack onSuccess");
                // A saved logoutCb means the game asked to log out: it gets code 22 once and is
                // cleared, so a later SDK-side logout goes to accountActionListener instead.
                if (logoutCb != null) {
                    LogUtil.d("UnionRebuild logoutCb");
                    logoutCb.onFinished(22, null);
                    logoutCb = null;
                } else if (accountActionListener != null) {
                    LogUtil.d("UnionRebuild accountActionListener");
                    accountActionListener.onAccountLogout();
                }
            }

            public void onPayResult(boolean success, String msg) {
                if (success) {
                    LogUtil.d("UnionRebuild buy onSuccess");
                    // Payment results use 0 for success and 11 for failure, sent to the callback
                    // saved by the last buy call.
                    payCb.onFinished(0, null);
                } else {
                    LogUtil.d("UnionRebuild buy onFailure : " + msg);
                    payCb.onFinished(11, null);
                }
            }

            // Ends the game by finishing the activity, killing the process, then calling
            // System.exit.
            public void onExitGame() {
                mActivity.finish();
                Process.killProcess(Process.myPid());
                System.exit(0);
            }

            public void onOpenMiniGameResult(int i) {
                if (miniGameCb != null) {
                    // The SDK's int code is passed through unchanged as the result code.
                    miniGameCb.onFinished(i, null);
                }
            }

            public void onRealNameResult(boolean isChecked, String msg) {
                // msg is parsed as JSON; mAge changes only if an "age" key exists, and malformed
                // JSON keeps the previous age.
                try {
                    JSONObject age = new JSONObject(msg);
                    if (age.has("age")) {
                        mAge = age.optInt("age");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (realNameCb != null) {
                    JSONObject rjo = new JSONObject();
                    try {
                        rjo.put("AGE", mAge);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Reports {"AGE": mAge} with 0 when the check passed and 4 otherwise.
                    int resultCode = 4;
                    if (isChecked) {
                        resultCode = 0;
                    }
                    realNameCb.onFinished(resultCode, rjo);
                }
            }
        });
    }

    @Override
    public void login(Activity activity, IDispatcherCb loginCb, IAccountActionListener actionListener) {
        super.login(activity, loginCb, actionListener);
        // Stored before the SDK login starts so onLoginResult can reach it.
        this.loginCb = loginCb;
        LogUtil.d("UnionRebuild  login");
        DlhmUnionSdk.getInstance().login();
    }

    public void logout(Activity activity, IDispatcherCb cb) {
        LogUtil.d("UnionRebuild logout");
        // Saved so that onLogoutResult treats this logout as requested and answers cb.
        this.logoutCb = cb;
        DlhmUnionSdk.getInstance().logout();
    }

    public void openUserCenter(Activity activity, IDispatcherCb cb) {

    }


    public void realName(Activity activity, IDispatcherCb cb) {
        this.realNameCb = cb;
        LogUtil.d("EvdelixTemplateChannelAPI realName");
        DlhmUnionSdk.getInstance().openRealName();
    }

    /**
     * Returns the last age from a real-name result, or 0 if none arrived.
     */
    public int getUserAge() {
        return this.mAge;
    }

    /**
     * evdelix_order_id is sent as both out_trade_no and extend; orderId goes out as the product id.
     */
    public void buy(Activity activity, String evdelix_order_id, String roleId, String roleName, String roleLevel,
                    String serverId, String serverName, String itemName, String orderId, String desc, int realCny, int rate, String notifyUrl, String gameOrderExtra,
                    IDispatcherCb cb) {
        /** 游戏客户端发起支付总接口 */
        payCb = cb;
        UnionPayInfo payInfo = new UnionPayInfo();
        payInfo.setOut_trade_no(evdelix_order_id);
        // total_charge takes the rate argument, while product_amount below takes realCny.
        payInfo.setTotal_charge(rate);
        payInfo.setAccess_token(accessToken);
        payInfo.setAsync_callback_url(notifyUrl);
        payInfo.setProduct_id(orderId);
        payInfo.setProduct_name(itemName);
        payInfo.setProduct_amount(realCny);
        payInfo.setProduct_desc(desc);
        // Integer division: realCny 6 and rate 600 give 600/600 = 1, realCny 5 gives 500/600 = 0,
        // and a rate of 0 throws ArithmeticException.
        payInfo.setRate(realCny * 100 / rate);
        payInfo.setRole_id(roleId);
        payInfo.setRole_name(roleName);
        payInfo.setServer_id(serverId);
        payInfo.setExtend(evdelix_order_id);
        // The result arrives in onPayResult through payCb.
        DlhmUnionSdk.getInstance().pay(payInfo);
    }

    public void exit(Activity activity, IDispatcherCb cb) {
        LogUtil.d("UnionRebuild exit");
        // cb is not stored; the SDK's answer comes through onExitGame, which ends the process.
        DlhmUnionSdk.getInstance().exit();
    }

    @Override
    public boolean onLoginRsp(String loginRsp) {
        LogUtil.d("UnionRebuild loginRsp >>>>>>" + loginRsp);
        try {
            JSONObject loginRspJson = new JSONObject(loginRsp);
            // Expects {"loginInfo":{"token":...,"uid":...}}; a missing key throws JSONException,
            // which is only printed, and the union SDK is then not told.
            loginRspJson = loginRspJson.getJSONObject("loginInfo");
            accessToken = loginRspJson.getString("token");
            union_user_id = loginRspJson.getString("uid");
            LogUtil.d("token received");
            LogUtil.d("union_user_id = " + union_user_id);
            unionUserInfo.setAccess_token(accessToken);
            unionUserInfo.setUnion_user_id(union_user_id);
            DlhmUnionSdk.getInstance().onLoginResponse(unionUserInfo);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The base result is returned whether or not parsing succeeded.
        return super.onLoginRsp(loginRsp);
    }

    @Override
    public void onResume(Activity activity, IDispatcherCb cb) {
        LogUtil.d("UnionRebuild onResume");
        DlhmUnionSdk.getInstance().onResume();
        super.onResume(activity, cb);
    }

    @Override
    public void onPause(Activity activity) {
        LogUtil.d("UnionRebuild onPause");
        DlhmUnionSdk.getInstance().onPause();
        super.onPause(activity);
    }


    @Override
    public void onStart(Activity activity) {
        LogUtil.d("UnionRebuild onStart");
        DlhmUnionSdk.getInstance().onStart();
        super.onStart(activity);
    }


    @Override
    public void onStop(Activity activity) {
        LogUtil.d("UnionRebuild onStop");
        DlhmUnionSdk.getInstance().onStop();
        super.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        LogUtil.d("UnionRebuild onActivityDestroy");
        DlhmUnionSdk.getInstance().onDestroy();
        super.onDestroy(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        // Unlike the other lifecycle hooks, the base class runs before the SDK here.
        super.onRestart(activity);
        LogUtil.d("UnionRebuild onRestart");
        DlhmUnionSdk.getInstance().onRestart();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogUtil.d("UnionRebuild onActivityResult");
        DlhmUnionSdk.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void uploadUserData(Activity activity, JSONObject jo) {
        super.uploadUserData(activity, jo);
        int action = jo.optInt("action");
        // Only actions 1, 2, 3 and 5 reach the union SDK; a missing action reads as 0 and is not
        // forwarded, though the base always sees it.
        if(action == 2 || action == 3 || action == 1 || action == 5){
            DlhmUnionSdk.getInstance().uploadUserData(jo);
        }
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        // Forwarded so the SDK can handle its own permission requests.
        DlhmUnionSdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {

    }

    public void openMiniGame(IDispatcherCb cb) {
        miniGameCb = cb;
        // 跳转到小游戏
        handleExtraEvent(mActivity, "openMiniGame", null);
    }

    public void openMiniGame(Map<String, Object> useInfo, IDispatcherCb cb) {
        if (useInfo == null) {
            // A null map is replaced by one holding level -1.
            useInfo = new HashMap<>();
            useInfo.put("level", -1);
        }
        LogUtil.d("openMiniGame -> " + useInfo.toString());
        miniGameCb = cb;
        Object level = useInfo.get("level");
        // Sends the level as a single string, for example 3 becomes {"3"}; a missing or null level
        // gives a one-element array holding null.
        handleExtraEvent(mActivity, "openMiniGame", new String[] {level == null ? null : String.valueOf(level)});
    }

    public void handleExtraEvent(Activity activity, String event, String[] params) {
        // Forwards event name and parameters unchanged to the union SDK.
        DlhmUnionSdk.getInstance().handleExtraEvent(activity, event, params);
    }

}
