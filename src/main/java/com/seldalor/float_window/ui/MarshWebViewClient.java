/*
 * A WebView client for a FloatWebDialog that shows the dialog's back button only when the WebView
 * has history to return to, and swaps the WebView for loadFailTips when a load fails.
 */
package com.seldalor.float_window.ui;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.dlhm_base.webview.ExternalLinkWebViewClient;

final class MarshWebViewClient extends ExternalLinkWebViewClient {

	private FloatWebDialog marsh;

	MarshWebViewClient(FloatWebDialog marsh, Context context) {
		super(context);
		this.marsh = marsh;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Checked after every finished load, so going back to the first page hides the button
		// again.
		if (view.canGoBack()) marsh.backButton.setVisibility(View.VISIBLE);
		else marsh.backButton.setVisibility(View.GONE);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		LatenightSpeaker.wildlyLatterday("onReceivedError：" + errorCode);
		LatenightSpeaker.wildlyLatterday("onReceivedError：" + description);
		LatenightSpeaker.wildlyLatterday("onReceivedError：" + failingUrl);
		// The WebView is hidden and the failing URL is kept on marsh, while the
		// loadFailTips view is shown in its place.
		view.setVisibility(View.GONE);
		marsh.url = failingUrl;
		marsh.loadFailTips.setVisibility(View.VISIBLE);
	}
}
