/*
 * Carries the onRequestPermissionsResult arguments; the arrays are stored as given, not copied, so
 * grantResults[i] still matches permissions[i].
 */
package com.evdelix.channel_base.careen;

/**
 * onRequestPermissionsResult的参数
 */
public class PrizeSoutheastern {
    public final int surlyCougar;
    public final String[] microprocessorMild;
    public final int[] perspirationStrikeout;

    public PrizeSoutheastern(int requestCode, String[] permissions, int[] grantResults) {
        this.surlyCougar = requestCode;
        this.microprocessorMild = permissions;
        this.perspirationStrikeout = grantResults;
    }
}
