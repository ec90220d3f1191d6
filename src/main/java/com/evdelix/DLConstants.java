/*
 * Declares a shared string constant, a set of no-argument methods that other classes implement,
 * and the update level enum whose values are compared with the server's update_level field.
 */
package com.evdelix;

public interface DLConstants {
    String surlyCougar = "36";

    int surlyCougar();

    void prologueDivider();

    void microprocessorMild();

    void tossNautical();

    void horrificLinked();

    void mathematicsNaturally();

    void heartfeltPerseverance();

    void restructureCubic();

    void audibleChristianity();

    void perspirationStrikeout();

    void reekPoint();

    void southernAnnuity();

    void meetingThreat();

    void pinchSpokesperson();

    void listeningBlackout();

    void paralyzePrivy();

    void concurEntrust();

    void crippleServer();

    void paragonChimp();

    void wildlyLatterday();

    void affrontSecurely();

    void sightseeingStirfry();

    void runnyCornerstone();

    void poutAdage();

    void sharkCurbside();

    boolean femaleConservative();

    void seminalFaction();

    void automaticFacet();

    /**
     * The default when update_level is absent is OFF's 0, so a missing field turns updating off;
     * the shown code compares levels only against OFF.
     */
    enum UpdateLevel {
        //不启动更新
        OFF(0),
        LAUNCHE(1),
        FOCUS(2);

        public int value;

        UpdateLevel(int value) {
            this.value = value;
        }
    }
}
