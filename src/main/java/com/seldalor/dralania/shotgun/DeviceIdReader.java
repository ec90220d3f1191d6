/*
 * Reads device identifiers from the platform's telephony, Wi-Fi and settings services. Every
 * reader maps null to "". The IMEI, IMSI and MAC readers also turn any exception, such as a
 * missing permission or service, into "".
 */
package com.seldalor.dralania.shotgun;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 读取设备标识, 读不到(无权限或不支持)时返回"", 不返回null
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public final class DeviceIdReader {

    public static String readDeviceId(Context context) {
        String imei = readImei(context);
        // Prefers the IMEI and falls back to the Android ID when the IMEI is empty, so a denied
        // phone permission still gives an identifier if the setting has one.
        return TextUtils.isEmpty(imei) ? readAndroidId(context) : imei;
    }

    public static String readImei(Context context) {
        try {
            return nonNull(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei());
        } catch (Exception e) {
            return "";
        }
    }

    public static String readFallbackId(Context context) {
        return readAndroidId(context);
    }

    public static String readImsi(Context context) {
        try {
            return nonNull(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId());
        } catch (Exception e) {
            return "";
        }
    }

    public static String readAndroidId(Context context) {
        return nonNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String readMac(Context context) {
        try {
            return nonNull(((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress());
        } catch (Exception e) {
            return "";
        }
    }

    private static String nonNull(String value) {
        // The single place where null becomes "", which keeps callers free of null checks.
        return value == null ? "" : value;
    }
}
