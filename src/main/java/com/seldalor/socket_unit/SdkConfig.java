/*
 * Holds private static settings: version, debug flag, mode and build type. The current unit-name
 * field and the deprecated one hold the same package string.
 */
package com.seldalor.socket_unit;

public final class SdkConfig {
    private static String VERSION = "1.0";

    private static boolean DEBUG = false;
    private static int MODE = 1;

    private static String BUILD_TYPE = "release";

    private static String EMPTY_TOKEN = "";

    private static String SOCKET_UNIT = "com.seldalor.socket_unit";
    @Deprecated
    private static String LEGACY_SOCKET_UNIT = "com.seldalor.socket_unit";
}
