/*
 * Holds fixed build constants in private static fields; debugEnabled is false because both
 * compared literals are equal.
 */
package com.seldalor.common_utils;

public final class StatewideAppalling {
    private static int versionCode = 1;
    private static String versionName = "1.0";
    private static String packageName = "com.seldalor.common_utils";
    private static String buildType = "release";
    private static boolean debugEnabled = !"release".equals("release");
}
