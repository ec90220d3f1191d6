/*
 * Holds build metadata in static fields: version name and code, application id, build type and a
 * debug flag.
 */
package com.seldalor.logcat;

public final class BuildInfo {

  private static String versionName = "1.0";
  private static String applicationId = "com.example.logcollector";
  private static String buildType = "release";
  private static boolean debug;
  private static int versionCode = 1;
}
