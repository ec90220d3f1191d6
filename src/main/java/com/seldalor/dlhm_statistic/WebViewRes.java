/*
 * Integer identifier for the webView view resource.
 */
package com.seldalor.dlhm_statistic;

public final class WebViewRes {
	private WebViewRes() {
	}

	public static final int webView = 0x7F040023;
}
