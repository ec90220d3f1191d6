/*
 * Facade with named levels: debug forwards to this package's LogUtil.d, and info to LogUtil.i.
 */
package com.seldalor.common_utils;

/**
 * 日志，按级别输出（开关见 b_common LogUtil）。
 */
public final class Logger {

    private Logger() {}

    public static void debug(String msg) {
        LogUtil.d(msg);
    }

    public static void info(String msg) {
        LogUtil.i(msg);
    }
}
