/*
 * Holds five fixed int constants named for colours, valued consecutively; the private constructor
 * allows only static access.
 */
package com.seldalor.seasoning;

public final class Color {
  private Color() {
  }

  public static final int dlhm_main_color = 0x7f020001;

  public static final int dlhm_permission_bg_color = 0x7f020002;

  public static final int dlhm_permission_button_color = 0x7f020003;

  public static final int dlhm_progress_bar_center_color = 0x7f020004;

  public static final int dlhm_progress_bar_end_color = 0x7f020005;
}
