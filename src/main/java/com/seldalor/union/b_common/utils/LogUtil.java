/*
 * Gates four level methods on one shared flag and writes each message under the fixed tag DLSDK.
 */
package com.seldalor.union.b_common.utils;

import android.util.Log;

/**
 * SDK 日志：输出到 android.util.Log，enableLog / disableLog 为总开关，其余日志类都经由这里输出。
 */
public final class LogUtil {

    private static final String TAG = "DLSDK";

    /**
     * The flag is volatile, so a switch made on one thread is seen by callers on others. It starts
     * false, so nothing is logged until enableLog is called.
     */
    private static volatile boolean enabled;

    private LogUtil() {}

    public static void enableLog() {
        enabled = true;
    }

    public static void disableLog() {
        enabled = false;
    }

    public static void d(String msg) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null" instead of passing null on
            // to Log.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (enabled) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (enabled) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
