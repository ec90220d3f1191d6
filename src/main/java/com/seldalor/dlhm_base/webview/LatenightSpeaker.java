/*
 * Sets up Android WebView instances and loads URLs with a cache-busting "v" parameter that holds
 * the current time in seconds. configure sets debugging, scroll bars, cache, cookies, JavaScript,
 * storage, zoom and file access, with some calls guarded by API level; surlyCougar only delegates
 * to it. load rewrites the URL, unless it already carries a version, and passes it to the WebView.
 * releaseWebView clears history and cache, detaches the view and destroys it.
 */
package com.seldalor.dlhm_base.webview;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class LatenightSpeaker {

    /**
     * The view is removed from its parent before destroy, so the destroyed WebView is no longer
     * attached to the view hierarchy.
     */
    private static void releaseWebView(WebView webView) {
        webView.clearHistory();
        webView.clearCache(true);
        webView.freeMemory();
        // The parent is null if the view was never attached. The cast assumes a ViewGroup parent.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();

    }

    /**
     * Does the same rewrite as load but returns the result instead of loading it. For null or
     * empty input it logs and returns "".
     */
    private static String appendVersion(String url) {
        if (TextUtils.isEmpty(url)) {
            com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("url is must be null");
            return "";
        }
        //拼接版本号，url 路径上不能重复添加版本号
        String loadUrlTimeStamp;
        if (!url.contains("&v=") && !url.contains("?v=")) {
            String[] split = url.split("index.html#");
            if (split.length == 2) {
                loadUrlTimeStamp = split[0] + "index.html?v=" + System.currentTimeMillis() / 1000 + "#" + split[1];
            } else {
                if (url.contains("?")) {
                    loadUrlTimeStamp = url + "&v=" + System.currentTimeMillis() / 1000;
                } else {
                    loadUrlTimeStamp = url + "?v=" + System.currentTimeMillis() / 1000;
                }
            }
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("loadUrlTimeStamp: " + loadUrlTimeStamp);
        } else {
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("do not duplicate add version");
            loadUrlTimeStamp = url;
        }
        return loadUrlTimeStamp;
    }

    /**
     * Web-contents debugging is turned on only for debuggable builds. The setter is static, so it
     * affects every WebView in the process.
     */
    public static void configure(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(
                    (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        //去除滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        WebSettings settings = webView.getSettings();

        // LOAD_DEFAULT serves cached resources under normal HTTP cache rules. Cookies are accepted
        // process-wide through the CookieManager singleton.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        settings.setJavaScriptEnabled(true);
        // Lets scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Local file access stays on, but scripts in file URLs cannot read other file URLs. This
        // is set again below for API 16 and up.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        // Fixes text zoom at 100%, so the system font-size setting does not scale page text.
        settings.setTextZoom(100);
        // 禁用缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // The application cache has no size limit.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false); // 缩放按钮
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // In compatibility mode, HTTPS pages may load some HTTP subresources, as the WebView
            // decides.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // API 19及以上自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        //限制文件URL中的脚本访问其他来源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            // Content-provider URLs remain readable.
            settings.setAllowContentAccess(true);
        }
    }

    /**
     * 加载url时，对url做版本号校验，版本号后面不带"&v="和"?v="的网页拼接上版本号
     * <p>
     * 当url为"https://www.baidu.com/"会拼接成"https://www.baidu.com/?v=1574323121"
     * <p>
     * 当url为"https://www.baidu.com/#/test.html"会拼接成"https://www.baidu.com/#/test.html?v=1574323121"
     * <p>
     * 当url为"https://www.baidu.com/#/test.html?v=123"则不会再次添加版本号
     *
     * @param url 路径
     */
    public static void load(WebView webView, String url) {
        // For empty or null input it logs and still calls loadUrl with "" instead of returning
        // early.
        String loadUrlTimeStamp;
        if (TextUtils.isEmpty(url)) {
            com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("url is must be null");
            loadUrlTimeStamp = "";
        } else {
            //拼接版本号，url 路径上不能重复添加版本号
            if (!url.contains("&v=") && !url.contains("?v=")) {
                // Same rules as appendVersion: a single "index.html#" gets the version inserted
                // before the "#", and otherwise the separator depends on whether any "?" exists.
                String[] split = url.split("index.html#");
                if (split.length == 2) {
                    loadUrlTimeStamp = split[0] + "index.html?v=" + System.currentTimeMillis() / 1000 + "#" + split[1];
                } else {
                    if (url.contains("?")) {
                        loadUrlTimeStamp = url + "&v=" + System.currentTimeMillis() / 1000;
                    } else {
                        loadUrlTimeStamp = url + "?v=" + System.currentTimeMillis() / 1000;
                    }
                }
                com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("loadUrlTimeStamp: " + loadUrlTimeStamp);
            } else {
                com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("do not duplicate add version");
                loadUrlTimeStamp = url;
            }
        }
        webView.loadUrl(loadUrlTimeStamp);
    }

    /**
     * Only applies configure; it loads nothing.
     */
    public static void surlyCougar(WebView webView) {
        configure(webView);
    }
}
