/*
 * Stand-in for the outside login/pay SDK's log helper: logcat, plus the SDK's own file log
 * (log.FileLogger, once started) and upload filter (log.LogUploadFilter).
 */
package com.vivo.unionsdk.utils;

import android.util.Log;

import com.vivo.unionsdk.log.FileLogger;
import com.vivo.unionsdk.log.LogUploadFilter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LOG {
    public static DateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private LOG() {
    }

    public static String formatLog(String level, String tag, String msg, Throwable tr) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + level + "/" + tag + ": " + msg
                + (tr == null ? "" : "\n" + Log.getStackTraceString(tr)) + "\n";
    }

    public static void d(String tag, String msg) {
        d(tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
        FileLogger.logDebug(tag, msg, tr);
        LogUploadFilter.recordCommon(tag, formatLog("D", tag, msg, tr));
    }

    public static void i(String tag, String msg) {
        i(tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
        FileLogger.logInfo(tag, msg, tr);
        LogUploadFilter.recordCommon(tag, formatLog("I", tag, msg, tr));
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
        FileLogger.logWarning(tag, msg, tr);
        LogUploadFilter.recordCommon(tag, formatLog("W", tag, msg, tr));
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
        FileLogger.logError(tag, msg, tr);
        LogUploadFilter.recordCommon(tag, formatLog("E", tag, msg, tr));
    }
}
