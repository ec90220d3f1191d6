/*
 * Holds two public static int fields, each defaulting to 0, in a class that cannot be
 * instantiated.
 */
package com.seldalor.ads;

public final class Layout {
    public static int dlhm_progress_dialog;
    public static int dlhm_dialog_common_webview;

    private Layout() {}
}
