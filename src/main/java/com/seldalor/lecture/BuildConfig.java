package com.seldalor.lecture;

public final class BuildConfig {
    private static boolean debug;
    private static String versionName = "1.0";
    private static int versionCode = 1;
    private static String applicationId = "com.seldalor.netmonitor";
    private static String buildType = "release";
}
