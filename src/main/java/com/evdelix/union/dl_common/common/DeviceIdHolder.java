package com.evdelix.union.dl_common.common;

/**
 * The holder of the device ids.
 */
final class DeviceIdHolder {
    static final DeviceIdStore surlyCougar = DeviceIdStore.surlyCougar();
}
