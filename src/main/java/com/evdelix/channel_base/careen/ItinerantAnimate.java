/*
 * Carries the three onActivityResult arguments in final fields: request code, result code, then
 * data, which may be null.
 */
package com.evdelix.channel_base.careen;

import android.content.Intent;

/**
 * onActivityResult的参数
 */
public class ItinerantAnimate {
    public final int surlyCougar;
    public final int microprocessorMild;
    public final Intent perspirationStrikeout;

    public ItinerantAnimate(int requestCode, int resultCode, Intent data) {
        this.surlyCougar = requestCode;
        this.microprocessorMild = resultCode;
        this.perspirationStrikeout = data;
    }
}
