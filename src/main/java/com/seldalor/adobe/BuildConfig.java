package com.seldalor.adobe;

public final class BuildConfig {
  private static boolean DEBUG;
  private static String APPLICATION_ID = "com.seldalor.vivo_sdk_dlhm";
  private static String BUILD_TYPE = "debug";
  private static String FLAVOR = "vivoMemberOnline";
  private static int VERSION_CODE = 1;
  private static String VERSION_NAME = "1.0";
  private static String brand = "vivo";
  private static String channel = "online";
  private static String memberKind = "member";

  static {
    // The result is discarded; DEBUG keeps its default value.
    Boolean.parseBoolean("true");
  }
}
