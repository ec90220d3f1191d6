/*
 * Facade with the same name as the b_common LogUtil: debug and log are aliases of d, and info of
 * i. Each method ends in exactly one b_common call.
 */
package com.seldalor.common_utils;

/**
 * 日志，按级别输出（开关见 b_common LogUtil）。
 */
public final class LogUtil {

    private LogUtil() {}

    /**
     * The fully qualified name is needed because this class has the same simple name, LogUtil.
     */
    public static void d(String msg) {
        com.seldalor.union.b_common.utils.LogUtil.d(msg);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void i(String msg) {
        com.seldalor.union.b_common.utils.LogUtil.i(msg);
    }

    public static void info(String msg) {
        i(msg);
    }

    public static void w(String msg) {
        com.seldalor.union.b_common.utils.LogUtil.w(msg);
    }

    public static void e(String msg) {
        com.seldalor.union.b_common.utils.LogUtil.e(msg);
    }
}
