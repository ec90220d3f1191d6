/*
 * Republishes one layout resource id from R; instances cannot be created outside.
 */
package com.evdelix.seasoning;

public final class LayoutIds {
    private LayoutIds() {
    }

    //更新弹窗
    public static final int dlhm_update_tips_native_dialog = R.layout.dlhm_update_tips_native_dialog;
}
