/*
 * Reads device and network identifiers for the caller: Android ID, IMEI for two slots, the legacy
 * device ID, the IMSI and the connected Wi-Fi SSID. Each telephony read first checks
 * READ_PHONE_STATE through a check in the common package, treating a result of 0 as allowed;
 * otherwise the IMEI methods return "0" and the IMSI method returns "". Legacy reads are skipped
 * on newer Android through isAboveAndroidP, and exceptions are swallowed, so callers get "" or a
 * preset value instead of an error.
 */
package com.evdelix.union.dl_common.utils;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.seldalor.union.b_common.utils.LogUtil;

import java.lang.reflect.Method;

public final class StatewideAppalling {

    public static String microprocessorMild() {
        return "";
    }

    private static boolean isAboveAndroidP(Context context) {
        // Both the app's target SDK and the running OS must be above Android 9 (P); for example,
        // target 28 on an Android 11 device gives false, so the legacy reads still run.
        return context.getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P && Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    public static String surlyCougar() {
        return "";
    }

    /**
     * 获取ANDROID_ID
     *
     * @param context 上下文对象
     * @return 返回ANDROID_ID, android_id开关关闭且is_show_argeement为true时返回空字符串
     */
    public static String surlyCougar(Context context) {
        // When the android_id switch is off and the stored agreement flag is true, which it also
        // is when never stored, the empty string is returned. With the switch off but the flag
        // false, the real ID is still read.
        if (!UnkindSerious.perspirationStrikeout(context)) {
            boolean isShowArgeement = PreferencesUtil.microprocessorMild(context,"is_show_argeement",true);
            if (isShowArgeement){
                return surlyCougar();
            }

        }
        LogUtil.e("getAndroidId!");
        return Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * imei2,无READ_PHONE_STATE权限时返回"0"
     */
    public static String mathematicsNaturally(Context context) {
        String imei = "";
        try {
            if (com.evdelix.union.dl_common.common.UnkindSerious.surlyCougar(context, Manifest.permission.READ_PHONE_STATE) == 0) {
                LogUtil.e("getImei2!");
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getImei(int) is looked up by reflection; if it is missing or throws, the catch
                // leaves imei as "".
                Method method = telephonyManager.getClass().getMethod("getImei", int.class);
                // Argument 1 selects the second SIM slot; wildlyLatterday passes 0 for the first.
                imei = (String) method.invoke(telephonyManager, 1);
            } else {
                imei = "0";
            }
        } catch (Exception e) {
        }
        return imei;
    }

    public static String paragonChimp(Context context) {
        String imei = microprocessorMild();
        // Unlike the other readers, this permission check sits outside the try, so an exception
        // from it reaches the caller.
        if (com.evdelix.union.dl_common.common.UnkindSerious.surlyCougar(context, Manifest.permission.READ_PHONE_STATE) != 0) {
            return "0";
        }
        try {
            // Above Android P the legacy getDeviceId call is skipped and the empty string from
            // microprocessorMild is returned.
            if (!isAboveAndroidP(context)) {
                LogUtil.e("getOldIMEI!");
                imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
        } catch (Exception e) {
        }

        return imei;
    }

    /**
     * 获取IMEI,无READ_PHONE_STATE权限时返回"0"
     */
    public static String wildlyLatterday(Context context) {
        String imei = "";
        try {
            if (com.evdelix.union.dl_common.common.UnkindSerious.surlyCougar(context, Manifest.permission.READ_PHONE_STATE) == 0) {
                LogUtil.e("getImei!");
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                Method method = telephonyManager.getClass().getMethod("getImei", int.class);
                imei = (String) method.invoke(telephonyManager, 0);
            } else {
                imei = "0";
            }
        } catch (Exception e) {
        }
        return imei;
    }

    /**
     * 获取Imsi,Android 10及之后版本限制获取
     */
    public static String perspirationStrikeout(Context context) {
        String imsi = "";
        if (com.evdelix.union.dl_common.common.UnkindSerious.surlyCougar(context, Manifest.permission.READ_PHONE_STATE) == 0) {
            try {
                if (!isAboveAndroidP(context)) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    LogUtil.e("getImsi!");
                    imsi = telephonyManager.getSubscriberId();
                }
            } catch (Exception e) {
            }
        }
        return imsi;
    }

    public static String microprocessorMild(Context context) {
        String ssid = "";
        // The application context is used to look up WIFI_SERVICE.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                ssid = wifiInfo.getSSID();
                if (!TextUtils.isEmpty(ssid)) {
                    // A quoted SSID such as "home" in quotes is unwrapped to home; a value of just
                    // two quote marks has length 2 and is kept as is.
                    if (ssid.length() > 2 && (ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"')) {
                        ssid = ssid.substring(1, ssid.length() - 1);
                    }
                }
                // Appending "" turns a null SSID into the string "null".
                ssid += "";
            }
        }
        return ssid;
    }
}
