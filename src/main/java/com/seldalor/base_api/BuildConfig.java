package com.seldalor.base_api;

public final class BuildConfig {
  private static boolean DEBUG;
  private static String LIBRARY_PACKAGE_NAME = "com.seldalor.base_api";
  @Deprecated
  private static String APPLICATION_ID = "com.seldalor.base_api";
  private static String BUILD_TYPE = "release";
  private static String FLAVOR = "";
  private static int VERSION_CODE = 1;
  private static String VERSION_NAME = "1.0";
}
