/*
 * Keeps build metadata as private static fields: build type, flavor, debug flag, version code and
 * name, and package names.
 */
package com.seldalor.compass;

public final class BuildInfo {
    private static String buildType = "release";
    private static String flavor = "";
    private static boolean debug = false;
    private static int versionCode = 1;
    private static String versionName = "1.0";
    @Deprecated
    private static String packageName = "com.seldalor.http_common";
    private static String libraryPackage = "com.seldalor.http_common";
}
