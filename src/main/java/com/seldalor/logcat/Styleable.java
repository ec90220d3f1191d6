/*
 * Gives the index of the corner radius attribute within the RoundedWebView attribute array.
 */
package com.seldalor.logcat;

public final class Styleable {

  public static final int RoundedWebView_corner_radius = 0;

  public static final int[] RoundedWebView = { 2130771968 };

  private Styleable() {}
}
