/*
 * Shows a web page inside an AlertDialog with a loading overlay, a load-failure tip and a back
 * button. create builds the dialog and shows it, which runs onCreate. onCreate inflates the
 * layout, tunes the WebView settings, registers a JavaScript bridge named "UnionSDK" and the
 * chrome and web-view clients, adds a version timestamp to the URL and loads it. Listener and
 * client classes read the package-private view fields and url directly. Activity-result and
 * permission-result events are forwarded to the chrome client. dismiss destroys the WebView on the
 * UI thread.
 */
package com.seldalor.float_window.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdelix.channel_base.careen.EntomologistDocumentary;
import com.evdelix.channel_base.careen.PrizeSoutheastern;
import com.seldalor.common_utils.ResourceFinder;
import com.seldalor.dlhm_base.RobberShaded;
import com.seldalor.dlhm_base.seasoning.ItinerantAnimate;
import com.seldalor.dlhm_base.seasoning.UnkindSerious;

public final class FloatWebDialog extends AlertDialog implements UnkindSerious {
    /**
     * Package-private so BackClickListener, ErrorRetryListener and FloatChromeClient can reach the
     * views directly; webView is set in onCreate and reset to null by dismiss.
     */
    WebView webView;
    TextView backButton;
    TextView loadFailTips;
    LinearLayout loadingLayout;
    private FloatChromeClient chromeClient;
    String url;
    private Activity activity;
    private String initialUrl;
    boolean pageLoaded = false;

    /**
     * The theme id is looked up by name through ResourceFinder. The activity comes from the
     * RobberShaded singleton rather than from pContext, and onStart reads orientation and display
     * size from it. The URL is only stored here; it is loaded in onCreate.
     */
    private FloatWebDialog(Context pContext, String url) {
        super(pContext, ResourceFinder.mathematicsNaturally(pContext,
                com.seldalor.dlhm_base.dralania.UnkindSerious.perspirationStrikeout));
        this.activity = RobberShaded.getInstance().automaticFacet();
        this.initialUrl = url;
        ItinerantAnimate.surlyCougar();
        ItinerantAnimate.surlyCougar(this);
    }

    /**
     * show runs onCreate the first time, so the views exist and the page load has started by the
     * time the dialog is returned.
     */
    public static FloatWebDialog create(Context pContext, String pUrl) {
        FloatWebDialog dialog = new FloatWebDialog(pContext, pUrl);
        dialog.show();
        return dialog;
    }

    /**
     * Repeats the bridge and client wiring done in onCreate. Each setWebChromeClient call replaces
     * the previous client, so chromeClient must stay the instance actually registered, or
     * forwarded results reach a client the WebView no longer uses.
     */
    private void initWebView() {
        com.seldalor.dlhm_base.webview.LatenightSpeaker.surlyCougar(webView);
        webView.addJavascriptInterface(new JavaScriptBridge(this, webView), "UnionSDK");
        chromeClient = new FloatChromeClient(this, activity);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new MarshWebViewClient(this, activity));
    }

    // Always marks the page as loaded, whatever the flag passed in
    static boolean markPageLoaded(FloatWebDialog dialog, boolean loaded) {
        dialog.pageLoaded = true;
        return true;
    }

    @Override
    public final void dismiss() {
        // The dialog is closed first; the calls after it run whether or not a WebView exists.
        super.dismiss();
        ItinerantAnimate.surlyCougar();
        ItinerantAnimate.microprocessorMild(this);
        RobberShaded.getInstance().surlyCougar();
        if (webView != null) {
            // The field is set to null below before the queued runnable runs, so the runnable
            // works on this final copy.
            final WebView view = webView;
            // Page script may close the dialog from the WebView's background thread.
            com.seldalor.common_utils.ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.stopLoading();
                    view.destroy();
                }
            });
        }
        // Cleared so a repeated dismiss skips the teardown; the destroy already queued still holds
        // the local copy.
        webView = null;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceFinder.surlyCougar(getContext(),
                com.seldalor.dlhm_base.dralania.UnkindSerious.heartfeltPerseverance));
        // View ids are resolved by name at runtime. webView must be found first, because
        // everything below configures it.
        webView = findViewById(ResourceFinder.microprocessorMild(getContext(), "webview"));
        webView.post(new FocusRequester(this));
        backButton = findViewById(ResourceFinder.microprocessorMild(getContext(), "dlhm_tv_back"));
        loadFailTips = findViewById(ResourceFinder.microprocessorMild(getContext(), "dlhm_load_fail_tips"));
        loadingLayout = findViewById(ResourceFinder.microprocessorMild(getContext(), "dlhm_load"));
        // A tap on the failure tip hides it and reloads the page (see ErrorRetryListener).
        loadFailTips.setOnClickListener(new ErrorRetryListener(this));

        // -------------------------------------------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content is on only when the app's ApplicationInfo carries
            // the debuggable flag bit.
            WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 默认缓存策略
        CookieManager.getInstance().setAcceptCookie(true);
        // 启用js功能
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否开启DOM存储API权限，默认false
        webSettings.setDomStorageEnabled(true);

        //是否使用被WebView的接近屏幕宽度的布局,最适合双列布局
        webSettings.setUseWideViewPort(true);
        //负责将页面加载至适合在一个WebView控件中显示的范围。
        webSettings.setLoadWithOverviewMode(true);
        //启用或禁用WebView访问文件数据
        webSettings.setAllowFileAccess(true);
        //设定文件路径不允许JavaScript访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //文字大小
        webSettings.setTextZoom(100);
        // <<<<<<<<<<<<运行扩展的HTML5功能支持>>>>>>>>>>>>>>>

        //设定支持视窗缩放
        webSettings.setSupportZoom(false);
        //设定支持缩放变焦的操作
        webSettings.setBuiltInZoomControls(false);
        // 设置是否开启应用缓存
        webSettings.setAppCacheEnabled(true);
        // 支持数据库(默认关闭)
        webSettings.setDatabaseEnabled(true);
        // 支持定位(默认关闭)
        webSettings.setGeolocationEnabled(true);
        //设置缓存空间的大小
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置应用插件(默认关闭)
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//布局方式

        //是否阻塞网络图片加载 提高效率
        webSettings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            //设定缩放控件隐藏
            webSettings.setDisplayZoomControls(false);
        }
        // API level 21 is where setMixedContentMode exists. Compatibility mode lets an HTTPS page
        // load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //保证webview加载图片正常
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            // Below KitKat, images are not loaded automatically.
            webSettings.setLoadsImagesAutomatically(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false); //启用或禁用WebView访问文件数据
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            //启用或禁用WebView访问Content Url
            webSettings.setAllowContentAccess(true);
        }
        // --------------------------配置结束-----------------------

        webView.addJavascriptInterface(new JavaScriptBridge(this, webView), "UnionSDK");
        // Kept in a field because surlyCougar forwards activity and permission results to this
        // exact client.
        chromeClient = new FloatChromeClient(this, activity);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new MarshWebViewClient(this, activity));

        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("url\uff1a" + initialUrl);
        String loadUrl = initialUrl;
        // A null or empty URL is logged and replaced by an empty string, so loadUrl is never given
        // null.
        if (TextUtils.isEmpty(loadUrl)) {
            com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("url is must be null");
            loadUrl = "";
        } else if (!loadUrl.contains("&v=") && !loadUrl.contains("?v=")) {// 防止2次addVersion时间戳重复
            String[] split = loadUrl.split("index.html#");

            if (split.length == 2) {
                loadUrl = split[0] + "index.html?v=" + System.currentTimeMillis() / 1000L + "#" + split[1];
            } else {
                if (loadUrl.contains("?")) {
                    loadUrl = loadUrl + "&v=" + (System.currentTimeMillis() / 1000L);
                } else {
                    loadUrl = loadUrl + "?v=" + (System.currentTimeMillis() / 1000L);
                }
            }

            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("loadUrlTimeStamp: " + loadUrl);
        } else {
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("do not duplicate add version");
        }

        webView.loadUrl(loadUrl);


        // The back button steps the WebView back through its history (see BackClickListener).
        backButton.setOnClickListener(new BackClickListener(this));
    }


    @Override
    protected final void onStart() {
        super.onStart();
        Window win = getWindow();
        // Orientation is read from the activity's configuration, not from the dialog's context.
        Configuration cf = activity.getResources().getConfiguration();
        int ori = cf.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // In landscape, the window is pinned to the left edge (gravity 3 is Gravity.LEFT) and
            // made as tall as the activity's display. Its width stays as the theme and layout set
            // it.
            ViewGroup.LayoutParams params = win.getAttributes();
            ((WindowManager.LayoutParams) params).gravity = 3;
            ((WindowManager.LayoutParams) params).height = dm.heightPixels;
            win.setAttributes((WindowManager.LayoutParams) params);
        }
        // Full screen is applied in both orientations, each time the dialog starts.
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    protected final void onStop() {
        super.onStop();
    }


    @Override
    public final void show() {
        // AlertDialog may set FLAG_ALT_FOCUSABLE_IM while it builds its content during show.
        // Clearing the flag afterwards lets text fields in the page raise the soft keyboard, and
        // adjust-pan shifts the window so the field stays visible.
        super.show();
        //允许弹出软键盘
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //activity是软键盘显示的时候顶起屏幕
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public final void surlyCougar(EntomologistDocumentary msg) {
        // Events are dispatched on their name string, which must be non-null. Other names are
        // ignored. Each payload is cast to the type matching its name, and a mismatched payload
        // throws ClassCastException. chromeClient is only set in onCreate, so these events must
        // arrive after the dialog has been shown.
        if (msg.surlyCougar.equals("base_event_on_activity_result")) {
            com.evdelix.channel_base.careen.ItinerantAnimate data = (com.evdelix.channel_base.careen.ItinerantAnimate) msg.microprocessorMild;
            chromeClient.surlyCougar(data.surlyCougar, data.microprocessorMild, data.perspirationStrikeout);
        } else if (msg.surlyCougar.equals("base_event_on_permissions_result")) {
            PrizeSoutheastern data = (PrizeSoutheastern) msg.microprocessorMild;
            chromeClient.surlyCougar(data.surlyCougar, data.microprocessorMild, data.perspirationStrikeout);
        }
    }

    @Override
    public final void onEvent(EntomologistDocumentary event) {
        // Same handling as surlyCougar; both entry points lead to the one dispatch.
        surlyCougar(event);
    }
}
