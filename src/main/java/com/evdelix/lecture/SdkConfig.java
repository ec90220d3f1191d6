/*
 * Holds fixed build and channel settings as private static fields with preset values; logEnabled
 * has no initializer and so starts false, and the static block's parse leaves every field
 * unchanged.
 */
package com.evdelix.lecture;

public final class SdkConfig {
    private static String channel = "vivo";
    private static String sdkVersion = "1.0";
    private static String loginChannel = "vivoMemberOnline";
    private static String userType = "member";
    private static String packageName = "com.evdelix.vivo_sdk";
    @Deprecated
    private static String legacyPackageName = "com.evdelix.vivo_sdk";
    private static String environment = "online";
    private static boolean logEnabled;
    private static int buildCode = 1;
    private static String buildType = "debug";

    static {
        Boolean.parseBoolean("true");
    }
}
