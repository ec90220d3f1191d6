/*
 * Forwards the WebView's load progress, a value from 0 to 100, into the host's progress bar and
 * keeps the default handling.
 */
package com.vivo.unionsdk.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ChromeClient extends WebChromeClient{

    final WebActivity host;

    ChromeClient(WebActivity owner){
        host= owner;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        host.progressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }

}
