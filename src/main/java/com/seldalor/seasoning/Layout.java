/*
 * Holds two int constants named for layouts; private constructor blocks instances.
 */
package com.seldalor.seasoning;

public final class Layout {
  private Layout() {
  }

  public static final int dlhm_dialog_common_webview = 0x7f050005;

  public static final int dlhm_progress_dialog = 0x7f050007;
}
