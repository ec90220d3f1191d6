/*
 * Hosts a web page inside the caller's activity through BaseActivity, which supplies mActivity and
 * the mParams launch map. initPage builds the views, configures the WebView and its helper
 * clients, then reads pageType, webUrl and forceKillGame from mParams. The package-private fields
 * are shared state that PageClient, JsBridge, ChromeClient, DownloadHandler and TouchListener read
 * and update, with pageUrl as the URL that bridge calls are checked against. onDestroy runs the
 * page-type follow-up first and then tears the WebView down.
 */
package com.vivo.unionsdk.web;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.unionsdk.core.StatsReporter;
import com.vivo.unionsdk.pay.PayManager;
import com.vivo.unionsdk.ui.BaseActivity;
import com.vivo.unionsdk.utils.DensityUtil;
import com.vivo.unionsdk.utils.Helpers;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.UrlHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class WebActivity extends BaseActivity {
    private static final String TAG = "WebActivity";
    private static final String WEB_JS_INTERFACE_NAME = "AppWebClient";

    WebView webView;
    TextView hintView;
    ProgressBar progressBar;
    /**
     * Written by loadWebUrl and PageClient and read by JsBridge on WebView's JavaScript thread;
     * volatile makes each write visible there.
     */
    volatile String pageUrl;
    /**
     * Set by JsBridge.clearHistory for any nonzero delay and cleared by PageClient when it
     * performs the clear.
     */
    boolean clearHistoryPending;
    /**
     * The start URL with from=native appended, reused when cookies are re-synced after logout.
     */
    String currentUrl;
    /**
     * 是否已登录
     */
    AtomicBoolean loggedIn=new AtomicBoolean(false);

    /**
     * 页面类型：0 登录页，1 支付页
     */
    private int pageType = -1;
    /**
     * 用于控制退出时是否杀进程,默认false
     */
    private boolean forceKillGame = false;

    public WebActivity(Activity activity, Map<String, String> map) {
        super(activity ,map);
    }

    @Override
    protected void initPage() {
        super.initPage();
        // Must come before setupViews, which calls setContentView; Android rejects window features
        // requested after content is added.
        mActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Creates webView, which configureWebSettings uses without a null check and loadWebUrl
        // needs in order to load anything.
        setupViews();
        configureWebSettings();
        parsePageType(mParams.get("pageType"));
        loadWebUrl(mParams.get("webUrl"));
        // Absent or empty keeps false; otherwise parseBoolean gives true only for true in any
        // letter case, so yes gives false.
        if(!TextUtils.isEmpty(mParams.get("forceKillGame"))){
            forceKillGame = Boolean.parseBoolean(mParams.get("forceKillGame"));
        }
    }

    private void parsePageType(String pd){
        int pt;
        try{
            // Empty or non-numeric input, e.g. abc, leaves pageType at -1, which handlePageType
            // ignores.
            if(!TextUtils.isEmpty(pd)){
                pt =Integer.valueOf(pd);
                pageType = pt;
            }
        }catch (NumberFormatException e){
            LOG.i(TAG, e.toString());
        }
    }

    protected void loadWebUrl(String webUrl) {
        if(TextUtils.isEmpty(webUrl)){
            return;
        }

        // An untrusted start URL loads nothing and leaves the bridge detached.
        if(!isTrustedUrl(webUrl)){
            if (webView != null) {
                webView.removeJavascriptInterface(WEB_JS_INTERFACE_NAME);
            }
            return;
        }

        if (webView != null) {
            // The bridge is added before loadUrl so that the first page can reach it.
            webView.addJavascriptInterface(new JsBridge(this), WEB_JS_INTERFACE_NAME);
            HashMap<String, String> ext = new HashMap<String, String>();
            ext.put("from", "native");
            webUrl = UrlHelpers.appendParams(webUrl, ext);
            currentUrl = webUrl;
            CookieShareManager.syncCookies(mActivity,currentUrl);
            pageUrl = currentUrl;
            webView.loadUrl(currentUrl);
        }
    }


    final boolean isTrustedUrl(String url){
        if(TextUtils.isEmpty(url)){
            return false;
        }

        if(!URLUtil.isNetworkUrl(url)){
            return false;
        }

        final String[] trustHostSuffix = new String[]{".vivo.com.cn", ".vivo.com"};
        Uri uri=Uri.parse(url);
        // Any user-info part rejects the URL outright, so text before an @ is never taken for the
        // host.
        if(uri.getUserInfo()!=null){
            // 防止url格式为 http://example.com@evilhost.example/text.html?a=1这种的干扰
            return false;
        }

        String realHost=uri.getHost();
        LOG.d(TAG,"[+]real url host is: "+realHost);

        // A null host or one containing a backslash is rejected; because each suffix starts with a
        // dot, a bare domain without a subdomain does not match either.
        if(realHost!=null && !realHost.contains("\\")){
            final int len=trustHostSuffix.length;
            for(int i=0;i<len;i++){
                final String hostSuffix=trustHostSuffix[i];
                if(realHost.endsWith(hostSuffix)){
                    return true;
                }
            }
        }
        return false;
    }

    private void handlePageType(){
        // On the login page, code 1 is reported only when the host activity is finishing and no
        // login was recorded.
        if(pageType == 0){
            if(!loggedIn.get()&& mActivity.isFinishing()){
                StatsReporter.getInstance().report(1, null, -1);
            }
        } else if(pageType == 1){
            if(PayManager.getInstance().isPayPending()){
                PayManager.getInstance().resume(mActivity);
            }
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, String[] permissions, int grantResults[]){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onBackKey() {
        // Back first walks the WebView history; only when none is left does forceKillGame kill the
        // process, and otherwise the base handling runs.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }else if(forceKillGame){
            Helpers.killCurrentProcess();
        }
        return super.onBackKey();
    }

    private void setupViews(){
        Window window=getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        RelativeLayout relativeLayout = new RelativeLayout(mActivity);
        webView = new WebView(mActivity);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.addView(webView, lp2);
        hintView=new TextView(mActivity);
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        lp3.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(hintView, lp3);
        hintView.setText("请检查网络或稍后再试");
        hintView.setBackgroundColor(Color.WHITE);
        hintView.setGravity(Gravity.CENTER);
        hintView.setVisibility(View.GONE);
        // The listener sits on the WebView, not on the hint, and acts only while the hint is
        // visible.
        webView.setOnTouchListener(new TouchListener(this));

        // A 2dp horizontal bar added last, so it draws over the WebView and the hint at the top
        // edge.
        progressBar = new ProgressBar(mActivity,null,android.R.attr.progressBarStyleHorizontal);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mActivity,2.0f));
        relativeLayout.addView(progressBar, lp);

        mActivity.setContentView(relativeLayout);
    }

    /**
     * to configure webview
     */
    private void configureWebSettings(){
        final WebSettings settings=webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAppCachePath(mActivity.getCacheDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);  //开启 DOM storage API 功能
        settings.setSavePassword(false);

        settings.setAppCacheEnabled(true);
        // The later setCacheMode wins, so pages load with LOAD_NO_CACHE even though the app cache
        // path and flag stay set.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setHorizontalScrollBarEnabled(false); // 设置水平无滚动条
        webView.setVerticalScrollBarEnabled(false); // 设置垂直无滚动条
        // Removes these three names from the WebView's JavaScript interfaces; AppWebClient is
        // added later, and only for a trusted start URL.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        webView.setWebViewClient(new PageClient(this));
        webView.setWebChromeClient(new ChromeClient(this));
        webView.setDownloadListener(new DownloadHandler(this));
    }

    @Override
    protected void onDestroy() {
        handlePageType();
        try{
            if(webView !=null){
                webView.clearHistory();
                webView.removeAllViews();
                ((ViewGroup) webView.getParent()).removeView(webView);
                // Detached from its parent before destroy; webView is then nulled so that the
                // helpers' null checks treat it as gone.
                webView.destroy();
                webView = null;
            }
        }catch(Throwable e){
            LOG.d(TAG, "onDestroy",e);
        }

        // Reached even when teardown fails, since every Throwable above is caught and logged.
        super.onDestroy();
    }

    @Override
    protected void lockPortrait() {
        try {
            // Requests portrait only when another orientation is set; a failure is logged and
            // ignored.
            if (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                // 当前不是竖屏时锁定为竖屏
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            LOG.e(TAG, "lockScreenOrientation exception:" + e.getMessage());
        }
    }

}
