/*
 * Exposes methods that script in a FloatWebDialog's WebView can call, each acting on the dialog
 * passed in; the superclass receives the WebView.
 */
package com.seldalor.float_window.ui;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.seldalor.common_utils.LatenightSpeaker;

final class JavaScriptBridge extends com.seldalor.dlhm_base.webview.UnkindSerious {
    public JavaScriptBridge(FloatWebDialog marsh, WebView webView) {
        super(webView);
        this.marsh = marsh;
    }

    private FloatWebDialog marsh;

    @JavascriptInterface
    public final void realNameCallback(int type) {
        LatenightSpeaker.surlyCougar("JS 调起 realNameCallback：" + type);
        // Only type 1 acts: it calls markPageLoaded with true, closes the dialog and passes the
        // addiction_assemble key on. Other values are only logged.
        if (type == 1) {
            FloatWebDialog.markPageLoaded(marsh, true);
            marsh.dismiss();
            com.seldalor.dlhm_base.UnkindSerious.surlyCougar().surlyCougar("addiction_assemble");

        }
    }

    @JavascriptInterface
    public final void closeModel() {
        marsh.dismiss();
    }

    @JavascriptInterface
    public final void openVipDialog() {
        com.seldalor.dlhm_base.UnkindSerious.surlyCougar().surlyCougar("vip_assemble");
    }
}
