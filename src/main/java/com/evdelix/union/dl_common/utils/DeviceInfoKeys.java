/*
 * Collects private string constants, each the lower-case snake_case key name for one device
 * property, such as model, brand, screen size, battery level, network type or an identifier. As
 * private non-final statics, they are visible only inside this class.
 */
package com.evdelix.union.dl_common.utils;

/***
 * 设备信息的 key 名
 */
public final class DeviceInfoKeys {
    private static String bluetooth = "bluetooth";
    private static String osType = "os_type";
    private static String fingerprint = "fingerprint";
    private static String gps = "gps";
    private static String mac = "mac";
    private static String screenBrightness = "screen_brightness";
    private static String sdkVer = "sdk_ver";
    private static String androidId = "android_id";
    private static String netType = "net_type";
    private static String screenHeight = "screen_height";
    private static String osVer = "os_ver";
    private static String model = "model";
    private static String androidImei = "android_imei";
    private static String sdkType = "sdk_type";
    private static String batteryLevel = "battery_level";
    private static String packageName = "package_name";
    private static String wifiName = "wifi_name";
    private static String userAgent = "user_agent";
    /**
     * device_id is a key distinct from android_id, android_imei and oaid.
     */
    private static String deviceId = "device_id";
    /**
     * android_imei2 is a key separate from android_imei.
     */
    private static String androidImei2 = "android_imei2";
    private static String deviceName = "device_name";
    private static String oaid = "oaid";
    private static String brand = "brand";
    private static String screenWidth = "screen_width";
    private static String imsi = "imsi";
    private static String androidAdvId = "android_adv_id";
}
