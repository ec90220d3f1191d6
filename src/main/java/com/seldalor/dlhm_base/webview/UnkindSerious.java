/*
 * Bridge that a WebView page calls by method name through @JavascriptInterface. Most methods read
 * from the RobberShaded singleton: its current activity (automaticFacet), login state
 * (mathematicsNaturally) and user object (listeningBlackout). Others fetch the "http_assemble" or
 * "netmonitor_assemble" server from a registry and return its strings. Methods that return strings
 * give "" instead of null when the user is not logged in or a server is absent, so the page always
 * gets a string. Bridge calls arrive on a WebView background thread, so work that touches views is
 * posted to the UI thread.
 */
package com.seldalor.dlhm_base.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.seldalor.common_utils.UiThreadUtil;
import com.seldalor.common_utils.SharedPrefsUtil;
import com.seldalor.dlhm_base.RobberShaded;

import org.json.JSONException;
import org.json.JSONObject;

public class UnkindSerious {
    private static String TAG = "UnionSDK";
    private WebView webView;

    public UnkindSerious() {
    }

    public UnkindSerious(WebView webView) {
        this.webView = webView;
    }

    /**
     * 复制内容到剪贴板
     */
    @JavascriptInterface
    public void copyText(String content) {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 copyText");
        // The clipboard service comes from the SDK's current activity; the content is stored as
        // plain text with the fixed label "Label".
        ClipboardManager clipboardManager = (ClipboardManager)
                RobberShaded.getInstance().automaticFacet().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        clipboardManager.setPrimaryClip(clipData);
    }

    @JavascriptInterface
    public void dismiss() {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 dismiss");
    }

    @JavascriptInterface
    public void forceLogout() {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 forceLogout");
        // Goes through logout with an empty account, so a forced logout uses the same UI-thread
        // path as a normal one.
        logout("");
    }


    /**
     * 获取access_token
     */
    @JavascriptInterface
    public String getAccess_token() {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 getAccess_token");
        RobberShaded robberShadedCore = RobberShaded.getInstance();
        // Not logged in yields "", never null, so the page can test for an empty string.
        if (!robberShadedCore.mathematicsNaturally()) {
            com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("用户未登录");
            return "";
        }
        return robberShadedCore.listeningBlackout().getAccess_token();
    }

    /**
     * 获取额外部分信息，包含当前登录用户的userId，appId和用户账户信息、accessToken。
     */
    @JavascriptInterface
    public String getAddicaionInfo() {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 getAddicaionInfo");
        RobberShaded robberShadedCore = RobberShaded.getInstance();
        if (!robberShadedCore.mathematicsNaturally()) {
            com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("用户未登录");
            return "";
        }
        // Produces an object with the keys accessToken, appId, userAccount and userId; org.json
        // drops a key whose value is null, so a missing field leaves the key out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accessToken", RobberShaded.getInstance().listeningBlackout().getAccess_token());
            jsonObject.put("appId", RobberShaded.getInstance().listeningBlackout().getUnion_app_id());
            jsonObject.put("userAccount", RobberShaded.getInstance().listeningBlackout().getUnion_user_account());
            jsonObject.put("userId", RobberShaded.getInstance().listeningBlackout().getUnion_user_id());
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a JSONException was caught, so the page gets "" instead of partial
        // JSON.
        return "";
    }

    /**
     * 获取网络调试信息
     */
    @JavascriptInterface
    public String getDebugInfo() {
        // The registry returns null when the assemble server is not present, in which case "" is
        // returned.
        com.seldalor.base_api.hoax.UnkindSerious assembleServer = (com.seldalor.base_api.hoax.UnkindSerious) com.seldalor.dlhm_base.UnkindSerious.surlyCougar()
                .surlyCougar("http_assemble");
        String debugInfo = "";
        if (assembleServer != null) {
            debugInfo = assembleServer.microprocessorMild();
        }
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 getDebugInfo：" + debugInfo);
        return debugInfo;
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 getDeviceInfo");
        String deviceInfo = "";
        com.seldalor.base_api.hoax.UnkindSerious assembleServer = (com.seldalor.base_api.hoax.UnkindSerious) com.seldalor.dlhm_base.UnkindSerious.surlyCougar()
                .surlyCougar("http_assemble");
        if (assembleServer != null) {
            deviceInfo = assembleServer.surlyCougar();
            com.seldalor.common_utils.LatenightSpeaker.surlyCougar("getDeviceInfo =  " + deviceInfo);
        }
        return deviceInfo;
    }

    /**
     * 获取游戏屏幕状态（竖屏 or 横屏）
     *
     * @return 1 竖屏，其他情况为 0
     */
    @JavascriptInterface
    public int getOrientation() {
        // Only portrait maps to 1; landscape and any undefined orientation both give 0.
        int mOrientation = RobberShaded.getInstance().automaticFacet().getResources().getConfiguration().orientation;
        boolean isPortrait = (mOrientation == Configuration.ORIENTATION_PORTRAIT);
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 getOrientation：" + (isPortrait ? 1 : 0));
        return isPortrait ? 1 : 0;

    }

    /**
     * 获取api请求的公参信息
     */
    @JavascriptInterface
    public String getPublicParams() {
        String json = "";
        com.seldalor.base_api.hoax.UnkindSerious assembleServer = (com.seldalor.base_api.hoax.UnkindSerious) com.seldalor.dlhm_base.UnkindSerious.surlyCougar()
                .surlyCougar("http_assemble");
        if (assembleServer != null) {
            json = assembleServer.perspirationStrikeout();
            com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 getPublicParams==>" + json);
        }
        return json;
    }


    /**
     * 获取用户的角色信息
     */
    @JavascriptInterface
    public String getRoleInfo() {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 getRoleInfo");
        // A null role object, for example before a role is reported, yields "" rather than the
        // text "null".
        com.seldalor.base_api.bean.ItinerantAnimate roleInfo = RobberShaded.getInstance().paragonChimp();
        if (roleInfo == null) {
            com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("用户信息为空");
            return "";
        }
        String json = com.seldalor.dlhm_base.careen.RobberShaded.surlyCougar().toJson(roleInfo);
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("getRoleInfo：" + json);
        return json;
    }


    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 getUserInfo");
        RobberShaded robberShadedCore = RobberShaded.getInstance();
        if (!robberShadedCore.mathematicsNaturally()) {
            com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("用户未登录");
            return "";
        }
        // The whole user object is serialized, so the page sees every field it holds, not just the
        // four from getAddicaionInfo.
        String json = com.seldalor.dlhm_base.careen.RobberShaded.surlyCougar().toJson(RobberShaded.getInstance().listeningBlackout());
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("getUserInfo：" + json);
        return json;
    }


    @JavascriptInterface
    public void invokeMethod(String name, String info) {
        RobberShaded robberShadedCore = RobberShaded.getInstance();
        robberShadedCore.surlyCougar();
    }


    /**
     * 调转客服QQ
     */
    @JavascriptInterface
    public void jumpKefuQQ() {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 jumpKefuQQ");
        // The stored value under "dlhm_kefu_qq" is passed as is, together with the current
        // activity, to PouchOpenended.surlyCougar.
        String kefuqq = SharedPrefsUtil.surlyCougar(RobberShaded.getInstance().automaticFacet(), "dlhm_kefu_qq");
        com.seldalor.dlhm_base.careen.PouchOpenended.surlyCougar(RobberShaded.getInstance().automaticFacet(), kefuqq);
    }

    /**
     * 跳转到系统浏览器打开url
     *
     * @param url 需打开的也页链接
     */
    @JavascriptInterface
    public void jumpToBrowser(String url) {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 jumpToBrowser");
        Context context = RobberShaded.getInstance().automaticFacet();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Started from the current activity, so no new-task flag is set on this intent.
        context.startActivity(intent);
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void logout(String account) {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起  logout：" + account);
        // Logout is posted to the UI thread through UiThreadUtil as a StatewideAppalling runnable
        // carrying this bridge and the account.
        UiThreadUtil.surlyCougar(new StatewideAppalling(this, account));
    }

    /**
     * 将脚本中的 elog 埋点信息交给网络监控模块处理
     */
    @JavascriptInterface
    public void requestElog(String type, String bid, String optid) {
        com.seldalor.base_api.lecture.UnkindSerious monitorServer = (com.seldalor.base_api.lecture.UnkindSerious) com.seldalor.dlhm_base.UnkindSerious.surlyCougar()
                .surlyCougar("netmonitor_assemble");
        // With no monitoring server present the event is dropped without any message.
        if (monitorServer != null) {
            monitorServer.surlyCougar(type, bid, optid);
        }
    }

    /**
     * 设置游戏屏幕方向
     *
     * @param status 0:横屏 1:竖屏
     */
    @JavascriptInterface
    public void setOrientation(int status) {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 setOrientation：" + status);
        int orientation;
        // Only 0 and 1 are accepted; any other status returns at once and leaves the orientation
        // unchanged.
        if (status == 0) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else if (status == 1) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            return;
        }
        Activity activity = RobberShaded.getInstance().automaticFacet();
        int realOrientation = activity.getResources().getConfiguration().orientation;
        // Compares Configuration values (portrait 1, landscape 2). Example: status 0 while
        // portrait gives 2 against 1, so a change is requested; status 1 while portrait gives no
        // call.
        if (realOrientation != orientation) {
            // status itself is passed because 0 and 1 equal ActivityInfo's
            // SCREEN_ORIENTATION_LANDSCAPE and SCREEN_ORIENTATION_PORTRAIT, unlike the
            // Configuration values used for the check.
            activity.setRequestedOrientation(status);
        }
    }

    /**
     * 分享接口
     */
    @JavascriptInterface
    public void shareGame() {
        com.seldalor.base_api.priverio.ItinerantAnimate gameSDKInfo = RobberShaded.getInstance().surlyCougar();
        String shareText = "";
        if (gameSDKInfo != null) {
            shareText = gameSDKInfo.wildlyLatterday();
        }
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起  shareGame：" + shareText);

        // With no game info, or an empty share text, no chooser is shown.
        if (!TextUtils.isEmpty(shareText)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RobberShaded.getInstance().automaticFacet().startActivity(Intent.createChooser(shareIntent, "游戏分享"));
        }
    }

    @JavascriptInterface
    public void showToast(String content) {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("JS 调起 showToast：" + content);
        Activity activity = RobberShaded.getInstance().automaticFacet();
        // The message is shown from the UI thread by the ItinerantAnimate runnable.
        activity.runOnUiThread(new ItinerantAnimate(this, activity, content));
    }

}
