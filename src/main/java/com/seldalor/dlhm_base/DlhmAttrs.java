/*
 * One integer constant, corner_radius, equal to the single entry of
 * DlhmStyleableRes.RoundedWebView.
 */
package com.seldalor.dlhm_base;

public final class DlhmAttrs {
    private DlhmAttrs() {
    }

    public static final int corner_radius = 2130771968;
}
