/*
 * Eagerly created singleton over DeviceInfoManager: each getInstance call copies the current
 * sdkVer into the public surlyCougar field before returning, and surlyCougar() returns
 * DeviceInfoManager's device map.
 */
package com.seldalor.dralania;

import com.seldalor.device.DeviceInfoManager;

import java.util.HashMap;

/**
 * 设备信息(device_assemble的DeviceInfoManager)
 */
public final class StatewideAppalling {
    private static final StatewideAppalling instance = new StatewideAppalling();
    /** SDK版本 */
    public String surlyCougar;

    public static StatewideAppalling getInstance() {
        instance.surlyCougar = DeviceInfoManager.getInstance().sdkVer;
        return instance;
    }

    public HashMap<String, Object> surlyCougar() {
        return DeviceInfoManager.getInstance().getDeviceMap();
    }
}
