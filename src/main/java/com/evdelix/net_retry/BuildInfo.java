/*
 * Private static build metadata with preset values; enabled has no initializer, so it starts
 * false.
 */
package com.evdelix.net_retry;

public final class BuildInfo {
    private static boolean enabled;

    private static String version = "1.0";

    private static String packageName = "com.evdelix.net_retry";

    private static int versionCode = 1;

    private static String buildType = "release";
}
