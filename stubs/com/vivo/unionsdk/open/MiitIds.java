/* Stand-in for the outside login/pay SDK's device-id fetch before pay and login: reads them once. */
package com.vivo.unionsdk.open;

import android.content.Context;

import com.vivo.unionsdk.report.DeviceIdProvider;

public final class MiitIds {
    private MiitIds() {
    }

    public static String getDeviceAvalidIds(Context context) {
        return context == null ? "" : DeviceIdProvider.getInstance(context).getVaid();
    }
}
