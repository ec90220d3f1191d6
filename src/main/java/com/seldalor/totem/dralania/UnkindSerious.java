/*
 * Private static configuration fields. CONFIG_KEY's literal reads as CHANNEL_NAME followed by the
 * capitalized update, application, agreement, environment and app-type values, but it is not
 * computed from them, so editing one field leaves the key unchanged.
 */
package com.seldalor.totem.dralania;

public final class UnkindSerious {
    private static String UPDATE_MODE = "withUpdate";
    private static String CHANNEL_NAME = "evdelix_vivo";
    private static int SDK_TYPE = 1;
    private static String APPLICATION_MODE = "withApplication";
    private static String PACKAGE_NAME = "com.seldalor.union_dl.vivo";
    private static String VERSION_NAME = "1.0";
    private static String APP_TYPE = "app";
    private static String BUILD_TYPE = "release";
    private static String AGREEMENT_MODE = "withAgreementObsSplash";
    private static String ENVIRONMENT = "online";
    private static boolean ENABLED;
    private static String CONFIG_KEY = "evdelix_vivoWithUpdateWithApplicationWithAgreementObsSplashOnlineApp";
}
