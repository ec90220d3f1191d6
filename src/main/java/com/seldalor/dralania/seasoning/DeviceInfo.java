/*
 * Static helpers that report device facts. Identifier lookups are delegated to the shared
 * DeviceInfoCache instance. Screen size and brightness, build fields, the first non-loopback IPv4
 * address, root status and the short time-zone name are read directly from the platform. Root
 * status is worked out once and kept in rootState for later calls.
 */
package com.seldalor.dralania.seasoning;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import com.seldalor.common_utils.SdkLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.TimeZone;

public final class DeviceInfo {

    // -1 until checked, then 0 (not rooted) or 1 (rooted)
    private static int rootState = -1;
    private static String cachedImei;
    private static String cachedDeviceId;
    private static String cachedManufacturer;
    private static String cachedModel;
    private static String cachedManufacturerModel;
    private static String cachedCpuAbi;
    private static String cachedScreenWidth;
    private static String cachedScreenHeight;
    private static String cachedAndroidId;

    /**
     * The cache builds the UUID on first use and persists its map.
     */
    public static String getUuid(Context context) {
        return DeviceInfoCacheHolder.INSTANCE.getUuid(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceInfoCacheHolder.INSTANCE.getDeviceId(context);
    }

    public static String getImei(Context context) {
        return DeviceInfoCacheHolder.INSTANCE.getImei(context);
    }

    public static String getImsi(Context context) {
        return DeviceInfoCacheHolder.INSTANCE.getImsi(context);
    }

    public static String getAndroidId(Context context) {
        return DeviceInfoCacheHolder.INSTANCE.getAndroidId(context);
    }

    private static int getScreenWidth(Context context) {
        return getScreenSize(context).x;
    }

    private static int getScreenHeight(Context context) {
        return getScreenSize(context).y;
    }

    /**
     * Scales the 0 to 255 system value to a percentage with integer division, e.g. 128 gives 12800
     * / 255 = 50. A missing setting leaves 0, so "0" is returned.
     */
    private static String getScreenBrightness(Context context) {
        if (context == null) return "";
        int brightness = 0;
        try {
            brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return brightness * 100 / 255 + "";
    }

    /**
     * Maps a null manufacturer to an empty string.
     */
    public static String getManufacturer() {
        if (Build.MANUFACTURER == null) return "";
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        if (Build.MODEL == null) return "";
        return Build.MODEL;
    }

    /**
     * Passes the deprecated single-ABI build field through unchanged.
     */
    public static String getCpuAbi() {
        return Build.CPU_ABI;
    }

    /**
     * Treats null, an empty string and the literal text "null" as missing.
     */
    private static boolean isEmptyOrNull(String v) {
        return v == null || v.isEmpty() || ("null".equals(v)) || TextUtils.isEmpty(v);
    }

    /**
     * Returns cachedImei only when it passes the same tests as isEmptyOrNull; otherwise it logs
     * and returns an empty string.
     */
    private static String getCachedImei() {
        String imei = cachedImei;
        if (imei != null && !imei.isEmpty() && !"null".equals(imei) && !TextUtils.isEmpty(imei)) {
            return cachedImei;
        }
        SdkLogger.debug("sdk_imei:");
        return "";
    }

    /**
     * Needs a non-null context that supplies a window manager; the point is filled in pixels from
     * the default display.
     */
    public static Point getScreenSize(Context mContext) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Upper-cases only the first character, e.g. "abc" becomes "Abc"; a null or empty input gives
     * an empty string.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        return Character.isUpperCase(first) ? s : Character.toUpperCase(first) + s.substring(1);
    }

    /**
     * Avoids repeating the maker when the model already starts with it: maker "abc" with model
     * "abc 10" gives "Abc 10", and with model "X10" gives "Abc X10". The test is case-sensitive,
     * so maker "Abc" with model "abc 10" gives "Abc abc 10". Both build fields must be non-null.
     */
    public static String getManufacturerModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private final static String defaultMacAddress = "02:00:00:00:00:00";
    /**
     * Sysfs file holding the wlan0 interface's hardware address.
     */
    private final static String wlanAddressPath = "/sys/class/net/wlan0/address";

    /**
     * Walks the interfaces and their addresses in enumeration order and returns the first IPv4
     * address that is not loopback. If none is found, or the walk throws, it returns "0".
     */
    private static String getInnerIp() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        String innerIp = inetAddress.getHostAddress().toString();
                        SdkLogger.debug("innerIp:" + innerIp);
                        return innerIp;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * The test-keys tag, any listed su path that exists, or a `which su` that prints a line marks
     * the device as rooted (1). Otherwise the result is 0, and every later call returns the stored
     * value without checking again.
     */
    public static int getRootState() {
        if (rootState != -1) {
            return rootState;
        }
        // Set before the checks so the field leaves the unchecked value -1 as soon as the work
        // starts.
        rootState = 0;
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            rootState = 1;
            return rootState;
        }
        String[] paths = new String[]{
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"};
        boolean exists = false;
        for (String s : paths) {
            if (new File(s).exists()) {
                exists = true;
                break;
            }
        }
        // The process-spawning check runs only when no listed path exists.
        if (!exists && !hasSuViaWhich()) {
            rootState = 0;
        } else {
            rootState = 1;
        }
        return rootState;
    }

    /**
     * Any first line of output from `which su` counts as a found binary. A failed exec, e.g. when
     * which is not at that path, counts as not found. A started process is destroyed on every exit
     * path.
     */
    private static boolean hasSuViaWhich() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            return line != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Checks the same paths as getRootState and returns true at the first file that exists.
     */
    private static boolean hasSuFile() {
        String[] paths = new String[]{
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"};
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Build tags containing test-keys mean the system image was signed with the public test keys.
     */
    private static boolean isTestBuild() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     * True only when both the app's target SDK and the running platform are 29 or higher.
     */
    private static boolean isTargetAndRuntimeAbove28(Context context) {
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        int runtimeSdkVersion = Build.VERSION.SDK_INT;
        return targetSdkVersion > 28 && runtimeSdkVersion > 28;
    }

    /**
     * Asks for the standard-time short name, so the result does not switch while daylight time is
     * in effect; null becomes empty.
     */
    public static String getTimeZoneName() {
        String name = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        return (name == null) ? "" : name;
    }

}
