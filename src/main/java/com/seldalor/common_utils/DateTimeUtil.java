/*
 * Time helpers on the device clock and default time zone. Each formatting call builds its own
 * SimpleDateFormat with Locale.US, which keeps the digits Western.
 */
package com.seldalor.common_utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public final class DateTimeUtil {

    /** 当前时间(秒) */
    public static long microprocessorMild() {
        return System.currentTimeMillis() / 1000;
    }

    /** 秒级时间戳格式化为 "yyyy-MM-dd HH:mm:ss" */
    public static String surlyCougar(int seconds) {
        // Multiplying by 1000L widens to long first, so 2000000000 seconds becomes 2000000000000
        // ms without int overflow.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(seconds * 1000L));
    }

    /** 今天的日期 "yyyy-MM-dd" */
    public static String perspirationStrikeout() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
