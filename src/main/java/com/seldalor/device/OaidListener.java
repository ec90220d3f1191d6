/*
 * Receives the asynchronous OAID, stores it in the owning manager's oaid field, and then forwards
 * it to that manager's oaidListener if one is set.
 */
package com.seldalor.device;

import com.seldalor.dralania.priverio.OaidCallback;

final class OaidListener implements OaidCallback {
    private DeviceInfoManager owner;
    OaidListener(DeviceInfoManager manager) {
        owner = manager;
    }

    @Override
    public final void onResult(String oaid) {
        owner.oaid = oaid;
        if (owner.oaidListener != null) {
            owner.oaidListener.onResult(oaid);
        }
    }
}
