/*
 * Holds one int constant, dlhm_progress_bar_bg; private constructor blocks instances.
 */
package com.seldalor.seasoning;

public final class Drawable {
  private Drawable() {
  }

  public static final int dlhm_progress_bar_bg = 0x7f03000e;
}
