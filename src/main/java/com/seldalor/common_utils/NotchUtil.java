/*
 * Decides whether the screen has a notch by running four vendor-specific probes in a fixed order
 * and returning true at the first one that reports it. Three probes reach vendor or hidden
 * platform APIs through reflection, so on devices lacking those classes or methods the exception
 * is caught and that probe counts as false. The remaining probe asks the package manager for a
 * vendor system feature.
 */
package com.seldalor.common_utils;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 判断刘海屏的工具
 */
public final class NotchUtil {

    /**
     * 判断华为手机是否有刘海
     * @param context
     * @return
     */
    private static boolean hasHuaweiNotch(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The method is static, so the Class object passed as receiver is ignored by
            // Method.invoke.
            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断oppo手机是否有刘海
     * @param context
     * @return
     */
    private static boolean hasOppoNotch(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断MIUI手机是否有刘海
     * @return
     */
    private static boolean hasMiuiNotch() {
        try {
            Class<?> SystemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method driverMethod = SystemPropertiesClass.getMethod("getInt", String.class, int.class);
            // Reads the property through the hidden SystemProperties.getInt with a default of 0
            // when unset; only the value 1 counts as a notch.
            int result =  (int) driverMethod.invoke(SystemPropertiesClass, "ro.miui.notch", 0);
            return result == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断vivo手机是否有刘海
     * @return
     */
    private static boolean hasFtNotch(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> FtFeatureClass = classLoader.loadClass("android.util.FtFeature");
            Method getFeatureMethod
                    = FtFeatureClass.getMethod("isFeatureSupport", int.class);
            return (boolean) getFeatureMethod.invoke(FtFeatureClass, 0x00000020);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断手机是否有刘海
     * @param context
     * @return 是否有刘海
     */
    public static boolean surlyCougar(Context context) {
        // Short-circuits in order: once a probe returns true, the later probes, including the
        // reflective ones, are not run.
        boolean result = false;
        result = hasHuaweiNotch(context);
        if(result) return result;
        result = hasOppoNotch(context);
        if(result) return result;
        result = hasFtNotch(context);
        if(result) return result;
        result = hasMiuiNotch();
        if(result) return result;
        return false;
    }
}
