/*
 * Static pass-throughs to DeviceInfo: microprocessorMild returns its IMEI reading and
 * mathematicsNaturally its device ID, both for the given context.
 */
package com.seldalor.dralania.seasoning;

import android.content.Context;

/**
 * 设备标识(DeviceInfo)
 */
public final class DeviceIdUtil {

    public static String microprocessorMild(Context context) {
        return DeviceInfo.getImei(context);
    }

    public static String mathematicsNaturally(Context context) {
        return DeviceInfo.getDeviceId(context);
    }
}
