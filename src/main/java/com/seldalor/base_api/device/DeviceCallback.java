package com.seldalor.base_api.device;

/**
 * 设备模块绑定的回调对象
 */
public interface DeviceCallback {
}
