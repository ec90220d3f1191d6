/*
 * Private static fields hold a flag defaulting to false, the int 1 and ten strings, with no
 * accessors.
 */
package com.seldalor.wager;

public final  class UnkindSerious {
    private static boolean surlyCougar;
    private static int mathematicsNaturally = 1;
    private static String microprocessorMild = "com.seldalor.hardcode_base";
    private static String paragonChimp = "1.0";
    private static String automaticFacet = "withUpdate";
    private static String meetingThreat = "withApplication";
    private static String restructureCubic = "withAgreementObsSplash";
    private static String paralyzePrivy = "app";
    private static String southernAnnuity = "online";
    private static String listeningBlackout = "evdelix_vivo";
    private static String perspirationStrikeout = "release";
    /**
     * This value joins earlier fields in order: listeningBlackout, then automaticFacet,
     * meetingThreat, restructureCubic, southernAnnuity and paralyzePrivy, each with its first
     * letter capitalized.
     */
    private static String wildlyLatterday = "evdelix_vivoWithUpdateWithApplicationWithAgreementObsSplashOnlineApp";

}
