/*
 * Handles WebView download requests by passing the URL and the host activity to
 * Helpers.openByBrowser instead of downloading inside the page.
 */
package com.vivo.unionsdk.web;

import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.vivo.unionsdk.utils.Helpers;

class DownloadHandler implements DownloadListener {

    final WebActivity host;

    DownloadHandler(WebActivity owner){
        host=owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        Helpers.openByBrowser(host.mActivity,url);
        // When the download URL is the page the WebView currently shows, the WebView steps back
        // off that entry.
        if(TextUtils.equals(url, host.webView.getUrl())) {
            host.webView.goBack();
        }
    }
}
