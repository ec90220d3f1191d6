/*
 * SDK details the device module reads: a virtual code and the SDK version.
 */
package com.seldalor.base_api.device;

/**
 * 设备模块读取的SDK信息
 */
public interface SdkInfo {
    String getVirtualCode();

    String getSdkVersion();
}
