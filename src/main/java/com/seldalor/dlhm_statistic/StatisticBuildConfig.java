/*
 * Build metadata for the statistics library, held as private static fields: build type, debug flag
 * (false by default), package name, version and channel.
 */
package com.seldalor.dlhm_statistic;

public final class StatisticBuildConfig {
	private static String BUILD_TYPE = "release";
	private static boolean DEBUG;
	private static String PACKAGE_NAME = "com.seldalor.dlhm_statistic";
	private static int VERSION_CODE = 1;
	private static String VERSION_NAME = "1.0";
	private static String CHANNEL = "";
	@Deprecated
	private static String LIBRARY_PACKAGE = "com.seldalor.dlhm_statistic";
}
