/*
 * Keeps build facts as private static fields: a debug flag, version code and name, package name
 * and build type.
 */
package com.seldalor.dlhm_base;

public final class SdkInfo {
    private static boolean debug = false;
    private static int code = 1;
    private static String versionName = "1.0";
    private static String packageName = "com.seldalor.dlhm_base";
    private static String buildType = "release";
}
