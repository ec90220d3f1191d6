/*
 * Exposes native account, payment, cookie and process actions to page JavaScript;
 * WebActivity.loadWebUrl registers one instance under the name AppWebClient only when the start
 * URL is trusted. Each method except close rechecks host.pageUrl, the last accepted URL recorded
 * by WebActivity or PageClient, and returns quietly (or with an empty string) when isTrustedUrl
 * rejects it. Those same methods catch every Throwable and pass it to StabilityReporter. Login
 * hands its follow-up to LoginUiTask and LoginWorkTask, and clearHistory shares
 * clearHistoryPending with PageClient.
 */
package com.vivo.unionsdk.web;

import android.webkit.JavascriptInterface;

import com.vivo.sdkplugin.AntiAddictionManager;
import com.vivo.sdkplugin.account.AccountInfo;
import com.vivo.sdkplugin.account.LoginEvents;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.core.StatsReporter;
import com.vivo.unionsdk.dynamic.stability.StabilityReporter;
import com.vivo.unionsdk.pay.PayManager;
import com.vivo.unionsdk.utils.Helpers;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.ThreadUtils;

class JsBridge {
    private static final String TAG = "WebActivity";

    final WebActivity host;

    JsBridge(WebActivity owner){
        host=owner;
    }

    /**
     * H5页面登录成功后回调，传入登录信息
     */
    @JavascriptInterface
    public void onVivoAccountLogin(String params){
        try{
            if(!host.isTrustedUrl(host.pageUrl)){
                return;
            }

            // Set before any parsing, so the flag stays true even if a later step throws;
            // onDestroy reads it to decide whether a login-page exit is reported.
            host.loggedIn.set(true);
            // The secret part goes to the worker-thread login, while the raw params string goes to
            // the UI task, which hands it to PayManager.setLoginData.
            String data=CookieShareManager.getSecretParam(params);
            AccountInfo account= CookieShareManager.parseAccountInfo(params);
            StatsReporter.getInstance().reportLogin(account);
            //用户监听登录事件
            LoginEvents.getInstance().onLogin(host.mCaller, account, null);
            // The UI task closes the page; the two tasks go to different threads, and nothing here
            // orders one against the other.
            ThreadUtils.runOnUiThread(new LoginUiTask(this,account,params));
            ThreadUtils.runOnWorkerThread(new LoginWorkTask(this,account,data));
        }catch(Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }
    }

    /**
     * H5页面退出登录后回调，成功时清理cookie并重新同步
     */
    @JavascriptInterface
    public void onVivoAccountLogout(int success){
        try{
            if(!host.isTrustedUrl(host.pageUrl)){
                return;
            }

            // Only 1 counts as success; any other value leaves cookies alone. The clearAllCookie
            // call below is the bridge method itself, so it repeats the trust check and reports
            // its own failures.
            if(success == 1){
                // 清理所有cookie
                clearAllCookie();
                if(host.webView != null){
                    // Re-syncs cookies for the decorated start URL stored by loadWebUrl, not for
                    // whichever page is currently shown.
                    CookieShareManager.syncCookies(host.mActivity, host.currentUrl);
                }
            }
        }catch (Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }
    }

    /**
     * H5页面要求清除历史记录，0 立即清除，其他值在下次更新历史时清除
     */
    @JavascriptInterface
    public void clearHistory(int delay){
        try{
            if(!host.isTrustedUrl(host.pageUrl)){
                return;
            }

            // A delay of 0 posts ClearHistoryTask to the WebView's message queue; any other value,
            // e.g. 5, only sets clearHistoryPending, which PageClient.doUpdateVisitedHistory
            // consumes on the next history update.
            if(delay == 0){
                if(host.webView ==null){
                    return;
                }
                host.webView.post(new ClearHistoryTask(this));
            }else{
                host.clearHistoryPending=true;
            }
        }catch (Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }
    }

    /**
     * 关闭当前WebView
     */
    @JavascriptInterface
    public void close(){
        host.close();
    }

    /**
     *通知SDK强制杀进程
     */
    @JavascriptInterface
    public void forceKillGame(){
        try{
            if(!host.isTrustedUrl(host.pageUrl)){
                return;
            }

            Helpers.killCurrentProcess();
        }catch (Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }
    }

    /**
     * 支付结果回调
     */
    @JavascriptInterface
    public void onPayResult(int payResultCode, String orderNumber, String msg) {
        try{
            if(!host.isTrustedUrl(host.pageUrl)){
                return;
            }

            // The page's result code, order number and message go to PayManager unchanged.
            PayManager.getInstance().onPayResult(payResultCode,orderNumber,msg);
        }catch (Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }

    }

    /**
     * 回调该接口重新拉起支付
     */
    @JavascriptInterface
    public void restartPay(String payParams,String token) {
        try{
            if(!host.isTrustedUrl(host.pageUrl)){
                return;
            }

            // payParams and token are only logged; the restart itself uses just the host activity.
            LOG.d(TAG,"restartPay, cpt="+payParams+", t="+token);
            PayManager.getInstance().restartPay(host.mActivity);
        }catch (Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }
    }

    /**
     * 获取设备的指纹信息，并且设置给H5
     */
    @JavascriptInterface
    public String getFingerCode(){
        try{
            if(!host.isTrustedUrl(host.pageUrl)){
                // Untrusted callers and failures both get an empty string, so the page cannot tell
                // the two cases apart.
                return "";
            }
            return DeviceInfo.getInstance().getFingerCode();
        }catch(Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }
        return "";
    }

    /**
     * 防沉迷填写相关信息后回调到游戏
     */
    @JavascriptInterface
    public void doAntiAddiction(String params, boolean success){
        // Logged before the trust check, so untrusted calls also appear in the log.
        LOG.i(TAG, "doAntiAddiction");
        try{
            if(!host.isTrustedUrl(host.pageUrl)){
                return;
            }
            AntiAddictionManager.getInstance().handleAntiAddiction(host.mActivity.getApplicationContext(),params,success);
        }catch (Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }
    }

    /**
     * 添加账户secret相关信息
     */
    @JavascriptInterface
    public void addAccountSecretParam(String jsonAccountProfile){
        try{
            if(!host.isTrustedUrl(host.pageUrl)){
                return;
            }
            CookieShareManager.addSecretParam(host.mActivity, jsonAccountProfile);
        }catch (Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }
    }

    /**
     * 清除webview中的所有cookie
     */
    @JavascriptInterface
    public void clearAllCookie(){
        try{
            LOG.e("CookieShareManager","clearAllCookie!!!");
            if(!host.isTrustedUrl(host.pageUrl)){
                return;
            }
            CookieShareManager.clearAllCookies();
        }catch (Throwable e){
            StabilityReporter.getInstance().report(e,true);
        }
    }
}
