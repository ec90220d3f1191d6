/*
 * Holds build-variant settings as private static fields: flavor dimensions, build type,
 * environment, SDK version and debug flag.
 */
package com.evdelix.union.dl_common;

public final class SdkConfig {
    private static String updateFlavor = "withUpdate";
    private static int sdkType = 1;
    private static String channelTag = "sample_vivo";
    private static String applicationFlavor = "withApplication";
    private static String sdkVersion = "1.0";
    private static String packageName = "com.evdelix.union.dl_common";
    private static String appType = "app";
    private static String buildType = "release";
    private static String agreementFlavor = "withAgreementObsSplash";
    private static boolean debugEnabled = false;
    private static String environment = "online";
    /**
     * Matches the channel tag followed by the capitalized update, application, agreement,
     * environment and app-type values: sample_vivo + WithUpdate + WithApplication +
     * WithAgreementObsSplash + Online + App.
     */
    private static String flavorName = "sample_vivoWithUpdateWithApplicationWithAgreementObsSplashOnlineApp";
}
