/*
 * Device module contract whose one method registers a DeviceCallback through bind.
 */
package com.seldalor.base_api.device;

/**
 * 设备模块(device_assemble)
 */
public interface DeviceAssemble {
    void bind(DeviceCallback callback);
}
