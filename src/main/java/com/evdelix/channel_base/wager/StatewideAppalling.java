/*
 * Listener for the device activation report: it logs the failure code and message, or a success
 * line, and does nothing else.
 */
package com.evdelix.channel_base.wager;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.common_utils.LatenightSpeaker;

final class StatewideAppalling implements EntomologistDocumentary {

    private UnkindSerious owner;

    /**
     * The argument is not stored; neither callback uses an owner.
     */
    StatewideAppalling(UnkindSerious phoneStateActivator) {
    }

    @Override
    public final void surlyCougar(int i, String str) {
        LatenightSpeaker.microprocessorMild("激活上报失败 code =" + i + " msg = " + str);
    }

    @Override
    public final void surlyCougar(Object obj) {
        // The success payload is ignored; only a log line is written.
        LatenightSpeaker.microprocessorMild("激活上报成功");
    }
}
