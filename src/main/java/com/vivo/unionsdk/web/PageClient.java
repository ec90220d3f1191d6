/*
 * Drives navigation for WebActivity: it shows the progress bar while a page loads, logs load
 * errors, and decides for each link whether the WebView loads it. Network URLs load only when
 * isTrustedUrl accepts them, and each accepted URL becomes host.pageUrl, the URL that JsBridge
 * checks before acting. Other schemes go to the system as a view intent. It also carries out the
 * deferred history clear that JsBridge.clearHistory requests through clearHistoryPending.
 */
package com.vivo.unionsdk.web;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.UrlHelpers;

import java.util.HashMap;
import java.util.Map;

class PageClient extends WebViewClient {
    private static final String TAG = "WebActivity";

    final WebActivity host;

    PageClient(WebActivity owner){
        host=owner;
    }

    @Override
    public void doUpdateVisitedHistory(android.webkit.WebView view, java.lang.String url, boolean isReload){
        super.doUpdateVisitedHistory(view,url,isReload);
        // The flag is cleared only once a WebView exists, so a pending request waits until one
        // does; the clear runs after super has recorded the new entry.
        if(host.clearHistoryPending){
            if(host.webView!=null){
                host.clearHistoryPending=false;
                host.webView.clearHistory();
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LOG.d(TAG, "onPageFinished" + url);
        host.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        host.progressBar.setVisibility(View.VISIBLE);
    }
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        LOG.d(TAG, "onReceivedError, don not deal");
        try {
            // getErrorCode and getDescription need API 23, hence the runtime check; errors are
            // only logged here.
            if (error != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LOG.e(TAG, "onReceivedError, error = " + error.getErrorCode() + ", msg = " + error.getDescription());
            }
            if (request != null) {
                LOG.e(TAG, "onReceivedError, request = " + request.getUrl());
            }
        }catch (Throwable throwable){
            LOG.e(TAG, "onReceivedError", throwable);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView handle a null URL itself.
        if(url==null){
            return false;
        }

        LOG.d(TAG, "shouldOverrideUrlLoading：" +url);

        if(URLUtil.isNetworkUrl(url)){
            // Returning true without loading blocks the navigation, so the current page stays.
            if(!host.isTrustedUrl(url)){
                LOG.e(TAG,"shouldOverrideUrlLoading, not trust domain, refuse accessing..");
                return true;
            }
            // Recorded before the load starts, so later bridge calls are judged against the newest
            // accepted URL.
            host.pageUrl = url;
            String lastUrl = view.getUrl();
            LOG.d(TAG, "lastUrl=" + lastUrl);  //使用上一个地址来设置Referer
            if(!TextUtils.isEmpty(lastUrl)){
                Map<String,String> extraHeaders = new HashMap<>();
                try {
                    // The Referer is the previous URL passed through UrlHelpers.getPureUrl; if
                    // building it throws, the plain load below runs instead.
                    extraHeaders.put("Referer", UrlHelpers.getPureUrl(view.getUrl()));
                    view.loadUrl(url, extraHeaders);
                    return true;
                }catch (Exception e){
                    LOG.d(TAG, "append referer exception", e);
                }
            }
            view.loadUrl(url);
            return true;
        }else{
            // Any other scheme goes out as ACTION_VIEW; if no activity takes it the error is only
            // logged, and true is still returned so the WebView never loads it.
            Intent intent;
            try{
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                host.mActivity.startActivity(intent);
            }catch(Exception e){
                LOG.d(TAG, e.getMessage());
            }
        }
        return true;
    }
}
