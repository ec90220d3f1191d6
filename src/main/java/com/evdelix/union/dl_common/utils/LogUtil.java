/*
 * Forwards debug and info messages unchanged to the b_common LogUtil, which decides whether they
 * print.
 */
package com.evdelix.union.dl_common.utils;

/**
 * 日志，按级别输出（开关见 b_common LogUtil）。
 */
public final class LogUtil {

    private LogUtil() {}

    public static void d(String msg) {
        com.seldalor.union.b_common.utils.LogUtil.d(msg);
    }

    public static void i(String msg) {
        com.seldalor.union.b_common.utils.LogUtil.i(msg);
    }
}
