/*
 * Holds the field names used to label collected device attributes, grouping ad identifiers,
 * hardware and OS facts, screen and sensor readings, power, network and app details. Each key is a
 * private static string whose value is the lower snake_case form of its field name.
 */
package com.seldalor.dralania.dralania;

public final class DeviceKeys {

    private static String androidAdvId = "android_adv_id";

    /**
     * The iOS advertising-identifier key sits among the Android ones, so one key set can describe
     * either platform.
     */
    private static String iosIdfa = "ios_idfa";

    private static String androidId = "android_id";

    private static String androidImei = "android_imei";

    private static String androidImei2 = "android_imei2";

    /**
     * Names the same OAID value that OaidManager reports through OaidCallback.
     */
    private static String oaid = "oaid";

    private static String osType = "os_type";

    private static String userAgent = "user_agent";

    private static String language = "language";

    private static String cpuType = "cpu_type";

    private static String osVer = "os_ver";

    /**
     * Pairs with the 0 or 1 that DeviceInfo.getRootState returns.
     */
    private static String isRoot = "is_root";

    private static String brand = "brand";

    private static String model = "model";

    private static String deviceName = "device_name";

    private static String screenWidth = "screen_width";

    private static String screenHeight = "screen_height";

    private static String screenBrightness = "screen_brightness";

    private static String isLightSensor = "is_light_sensor";

    /**
     * Pairs with ChargeStateReader, which reduces any plug type to 1 or 0.
     */
    private static String charge = "charge";

    private static String batteryLevel = "battery_level";

    private static String usb = "usb";

    private static String packageName = "package_name";

    private static String sdkVer = "sdk_ver";

    private static String mac = "mac";

    private static String bluetooth = "bluetooth";

    private static String wifiName = "wifi_name";

    private static String imsi = "imsi";

    private static String netType = "net_type";

    private static String baseband = "baseband";

    private static String gravitySensor = "gravity_sensor";

    private static String orientationSensor = "orientation_sensor";

    /**
     * Pairs with DeviceInfo's first non-loopback IPv4 address.
     */
    private static String innerIp = "inner_ip";

    private static String deviceId = "device_id";

    private static String extra = "extra";

    private static String virtualCode = "virtual_code";

}
