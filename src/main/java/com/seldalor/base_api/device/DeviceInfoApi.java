/*
 * Adds to bind: attaching and detaching an Activity, a string-keyed map of device data, and a
 * setter for SdkInfo.
 */
package com.seldalor.base_api.device;

import android.app.Activity;

import java.util.HashMap;

/**
 * 设备模块接口
 */
public interface DeviceInfoApi extends DeviceAssemble {
    void attach(Activity activity);

    void detach(Activity activity);

    HashMap<String, Object> getDeviceMap();

    void setSdkInfo(SdkInfo info);
}
