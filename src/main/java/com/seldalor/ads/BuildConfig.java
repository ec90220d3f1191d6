package com.seldalor.ads;

public final class BuildConfig {
    private static String applicationId;
    private static String buildType;
    private static boolean debug;
    private static int versionCode;
    private static String versionName;

    static {
        BuildConfig.buildType = "debug";
        Boolean.parseBoolean("true");
        BuildConfig.versionCode = 1;
        BuildConfig.versionName = "1.0";
        BuildConfig.applicationId = "com.seldalor.hms_ads";
    }
}
