/*
 * Returns the current time as yyyyMMdd_HHmmss text in the default time zone.
 */
package com.seldalor.common_utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {

    public static String getTimeString() {
        // A formatter is built on each call, so no SimpleDateFormat, which is not thread-safe, is
        // shared between threads.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
