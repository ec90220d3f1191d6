/*
 * One integer constant, webView, in a class that cannot be instantiated.
 */
package com.seldalor.dlhm_base;

public final class DlhmIds {
    private DlhmIds() {
    }

    public static final int webView = 2130968611;
}
