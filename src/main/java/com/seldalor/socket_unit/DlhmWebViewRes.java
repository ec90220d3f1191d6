/*
 * Holds one view id, webView, as a constant; the class cannot be instantiated.
 */
package com.seldalor.socket_unit;

public final class DlhmWebViewRes {
    public static final int webView = 2130968611;

    private DlhmWebViewRes() {
    }
}
