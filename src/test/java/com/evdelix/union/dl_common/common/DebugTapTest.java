/*
 * Checks that four calls of microprocessorMild on the StatewideAppalling singleton log "start
 * debug mode" while three log nothing, with logging switched off before the first call.
 */
package com.evdelix.union.dl_common.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldalor.union.b_common.utils.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugTapTest {

    private static boolean logged(String msg) {
        return ShadowLog.getLogs().stream().anyMatch(l -> msg.equals(l.msg));
    }

    @Test
    public void tapsSwitchLoggingOn() {
        // Logging starts disabled, so the message can appear only if the fourth call turns logging
        // back on.
        LogUtil.disableLog();
        StatewideAppalling taps = StatewideAppalling.surlyCougar();
        for (int i = 0; i < 3; i++) {
            taps.microprocessorMild();
        }
        assertFalse(logged("start debug mode"));
        taps.microprocessorMild();
        assertTrue(logged("start debug mode"));
    }
}
