/*
 * Keeps build and channel settings in private static fields. No accessor is declared here, so
 * nothing outside this class can read them directly.
 */
package com.evdelix.dralania;

public final class SdkConfig {
    private static String channel = "evdelix_vivo";
    private static String environment = "online";
    private static String buildType = "release";
    private static String productType = "app";
    private static String agreementMode = "withAgreementObsSplash";
    private static String updateMode = "withUpdate";
    private static String applicationMode = "withApplication";
    private static String assemblyName = "com.evdelix.dl_union_assembly";
    private static String versionName = "1.0";
    /**
     * This is a literal rather than a string built from the fields above, so changing channel,
     * updateMode, applicationMode, agreementMode, environment or productType does not change it.
     */
    private static String fullConfig = "evdelix_vivoWithUpdateWithApplicationWithAgreementObsSplashOnlineApp";
    private static int configVersion = 1;
    private static boolean enabled = false;
}
