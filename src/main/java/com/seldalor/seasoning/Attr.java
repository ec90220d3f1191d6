/*
 * Holds one int constant, corner_radius; the private constructor blocks instantiation.
 */
package com.seldalor.seasoning;

public final class Attr {
  private Attr() {
  }

  public static final int corner_radius = 0x7f010000;
}
