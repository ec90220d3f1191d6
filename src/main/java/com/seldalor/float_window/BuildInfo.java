/*
 * Holds build metadata (build type, debug flag, version code and name, channel and package name)
 * as private static fields with release defaults.
 */
package com.seldalor.float_window;

public final class BuildInfo {

    private static String buildType = "release";

    private static boolean debug = false;

    private static int versionCode = 1;

    private static String versionName = "1.0";

    private static String channel = "";

    private static String packageName = "com.seldalor.float_window";

    @Deprecated
    private static String legacyPackageName = "com.seldalor.float_window";

}
