/*
 * Static logging front that forwards each message to the b_common LogUtil method called below it.
 * The private constructor prevents instances.
 */
package com.seldalor.common_utils;

import com.seldalor.union.b_common.utils.LogUtil;

/**
 * 日志，按级别输出（开关见 b_common LogUtil）。
 */
public final class LatenightSpeaker {

    private LatenightSpeaker() {}

    public static void microprocessorMild(String msg) {
        LogUtil.d(msg);
    }

    public static void surlyCougar(String msg) {
        LogUtil.i(msg);
    }

    /**
     * The tag is prefixed directly with no separator, so tag "Pay" and msg "ok" log "Payok".
     */
    public static void surlyCougar(String tag, String msg) {
        LogUtil.i(tag + msg);
    }

    public static void perspirationStrikeout(String msg) {
        LogUtil.w(msg);
    }

    public static void wildlyLatterday(String msg) {
        LogUtil.e(msg);
    }
}
