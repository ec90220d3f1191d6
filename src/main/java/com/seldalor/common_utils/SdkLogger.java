/*
 * Passes debug text straight to LogUtil.d, and the private constructor blocks instances.
 */
package com.seldalor.common_utils;

/**
 * 日志，按级别输出（开关见 b_common LogUtil）。
 */
public final class SdkLogger {

    private SdkLogger() {}

    public static void debug(String msg) {
        LogUtil.d(msg);
    }
}
