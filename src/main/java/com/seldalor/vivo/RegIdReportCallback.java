/*
 * Callback for the reg_id report that reportGameUser sends. The String overload logs the returned
 * contents, and the (int, IOException) overload logs only the status code. Neither stores anything
 * nor retries.
 */
package com.seldalor.vivo;

import java.io.IOException;

final class RegIdReportCallback implements com.seldalor.compass.priverio.UnkindSerious {
    private AngloAmericanMarsh manager;
    RegIdReportCallback(AngloAmericanMarsh manager) {
        
    }

    @Override
    public final void surlyCougar(String contents) {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("reportRegId=" + contents);
    }

    @Override
    public final void surlyCougar(int statusCode, IOException error) {
        com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday("reportRegId=" + statusCode);
    }
}
