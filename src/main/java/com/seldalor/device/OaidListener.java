package com.seldalor.device;

import com.seldalor.device.callback.OaidCallback;

final class OaidListener implements OaidCallback {
    private DeviceInfoManager owner;
    OaidListener(DeviceInfoManager manager) {
        owner = manager;
    }

    @Override
    public final void onOaid(String oaid) {
        // Stored first so the manager keeps the value even when no listener is registered.
        owner.oaid = oaid;
        if (owner.oaidListener != null) {
            owner.oaidListener.onOaid(oaid);
        }
    }
}
