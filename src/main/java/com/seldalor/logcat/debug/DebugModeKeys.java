/*
 * Holds two string keys, one for the screen monitor debug mode and one for orientation.
 */
package com.seldalor.logcat.debug;

public final class DebugModeKeys {

  private static String screenMonitorDebugMode = "screen_monitor_debug_mode";

  private static String orientationToDebugMode = "orientation_to_debug_mode";
}
