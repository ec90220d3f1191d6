package com.seldalor.device;

public final class BuildConfig {
    private static String applicationId;
    private static String buildType;
    private static boolean debug;
    private static int versionCode;
    private static String versionName;

    static {
        BuildConfig.buildType = "release";
        BuildConfig.versionCode = 1;
        BuildConfig.versionName = "1.0";
        BuildConfig.applicationId = "com.seldalor.common_device";
    }
}
