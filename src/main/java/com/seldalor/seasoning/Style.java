/*
 * Holds two int constants named for dialog styles; private constructor blocks instances.
 */
package com.seldalor.seasoning;

public final class Style {
  private Style() {
  }

  public static final int sdk_simple_dialog = 0x7f080001;

  public static final int sdk_simple_dialog_fuzzy = 0x7f080002;
}
