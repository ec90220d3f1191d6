/*
 * Returns the name from ClientTimeZone.surlyCougar unchanged.
 */
package com.seldalor.common_utils;

public final class TimeZoneUtil {

    public static String getTimeZoneName() {
        return ClientTimeZone.surlyCougar();
    }
}
