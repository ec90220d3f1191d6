/*
 * Shows an agreement page in a WebView: onCreate sets the layout, wires the back image to finish
 * the activity, reads the URL from the intent extra url_action_key and loads it with JavaScript on
 * and caching off. Every id comes from ResourceLookup by name at run time.
 */
package com.evdelix.dl_assembly.dralania;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evdelix.dl_assembly.ResourceLookup;

/**
 * 协议内容展示Activity
 *
 */
public class AgreementWebActivity extends Activity {
    @SuppressWarnings("unused")
    /**
     * 链接地址的key
     */
    private static String urlActionKey = "url_action_key";

    private WebView webView;
    private String url;

    /**
     * 设置webView, 并载入url
     */
    private void setupWebView() {
        // Loads whatever url holds at the time of the call, so url must be set first.
        webView = (WebView) findViewById(ResourceLookup.viewId(this, "agree_webview"));
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by name; a missing layout gives id 0, and setContentView then throws.
        setContentView(ResourceLookup.layoutId(this, "undertake"));

        // findViewById returns null if the back image id is not in this layout.
        findViewById(ResourceLookup.viewId(this, "dl_agent_image_back")).setOnClickListener(new BackClickListener(this));

        // Null when the intent carries no such extra; the key equals urlActionKey.
        url = getIntent().getStringExtra("url_action_key");
        webView = (WebView) findViewById(ResourceLookup.viewId(this, "agree_webview"));
        webView.setWebChromeClient(new WebChromeClient());
        //关闭webview中缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(url);
    }
}
