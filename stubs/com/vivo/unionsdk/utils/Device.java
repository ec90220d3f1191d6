/* Stand-in for the outside login/pay SDK's device helper. */
package com.vivo.unionsdk.utils;

import android.os.Build;

public final class Device {
    private Device() {
    }

    public static String getProductName() {
        return Build.MODEL;
    }

    /** The VAID exists from Android 10 on. */
    public static boolean isSupportVaid() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
