/*
 * Holder-class singleton: the JVM creates DeviceInfoCache lazily, on first access to INSTANCE, and
 * only once.
 */
package com.seldalor.dralania.seasoning;

final class DeviceInfoCacheHolder {
    static final DeviceInfoCache INSTANCE = new DeviceInfoCache();

    private DeviceInfoCacheHolder() {
    }
}
