/*
 * Holds one int constant, webView; private constructor blocks instances.
 */
package com.seldalor.seasoning;

public final class Id {
  private Id() {
  }

  public static final int webView = 0x7f040023;
}
