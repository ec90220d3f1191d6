/*
 * Holds build metadata: version, package name, build type, debug flag and schema version, as
 * private static fields.
 */
package com.seldalor.union.dralania;

public final class BuildInfo {
    private static String VERSION = "1.0";
    private static String PACKAGE_NAME = "com.seldalor.union.union_common_utils";
    private static String BUILD_TYPE = "release";
    private static boolean DEBUG;
    private static int SCHEMA_VERSION = 1;
}
