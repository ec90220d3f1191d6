/*
 * Second facade that forwards d, i and w to this package's LogUtil, which passes them on to
 * b_common; it has no e.
 */
package com.seldalor.common_utils;

/**
 * 日志，按级别输出（开关见 b_common LogUtil）。
 */
public final class LogUtils {

    private LogUtils() {}

    public static void d(String msg) {
        LogUtil.d(msg);
    }

    public static void i(String msg) {
        LogUtil.i(msg);
    }

    public static void w(String msg) {
        LogUtil.w(msg);
    }
}
