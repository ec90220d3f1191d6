/*
 * Returns the time-zone name directly from DeviceInfo.getTimeZoneName, with no caching.
 */
package com.seldalor.common_utils;

import com.seldalor.dralania.seasoning.DeviceInfo;

/**
 * 客户端时区
 */
public final class ClientTimeZone {

    public static String surlyCougar() {
        return DeviceInfo.getTimeZoneName();
    }
}
