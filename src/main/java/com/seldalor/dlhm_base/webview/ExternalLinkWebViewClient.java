/*
 * WebView client that lets the WebView load http and https links itself and hands every other
 * scheme to the system as an ACTION_VIEW intent. Returning true for those schemes stops the
 * WebView from trying to load them. When no app can take the intent, the thrown error is caught,
 * and tel:, weixin: and .apk links get a matching message, while other schemes are only logged.
 */
package com.seldalor.dlhm_base.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldalor.common_utils.ResourceFinder;
import com.seldalor.dlhm_base.careen.EntomologistDocumentary;
import com.seldalor.dlhm_base.dralania.ResourceKeys;

public class ExternalLinkWebViewClient extends WebViewClient {

    private Context context;

    public ExternalLinkWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("shouldOverrideUrlLoading = " + url);
        //非http开头的链接交给系统处理
        if (!(url.startsWith("http") || url.startsWith("https"))) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Throwable e) {
                // Only these three cases show a message. Checks run in order, so a tel: link
                // ending in .apk gets the call-app message.
                if (url.startsWith("tel:")) {
                    EntomologistDocumentary.microprocessorMild(context, ResourceFinder.paragonChimp(context, ResourceKeys.noCallApp));
                } else if (url.startsWith("weixin:")) {
                    EntomologistDocumentary.microprocessorMild(context, ResourceFinder.paragonChimp(context, ResourceKeys.deviceNoRelationApp));
                } else if (url.endsWith(".apk")) {
                    EntomologistDocumentary.microprocessorMild(context, ResourceFinder.paragonChimp(context, ResourceKeys.noApkParser));
                }
                e.printStackTrace();
            }
            // True even on failure, so the WebView never shows an error page for the scheme.
            return true;
        }
        return false;
    }
}
