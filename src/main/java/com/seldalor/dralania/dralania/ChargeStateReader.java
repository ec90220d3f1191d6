/*
 * Reports whether the device is plugged in to any power source, as 1 or 0, from the sticky
 * battery-changed broadcast.
 */
package com.seldalor.dralania.dralania;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class ChargeStateReader {

    private static int getPluggedStatus(Context c) {
        if (c == null) return 0;
        // A null receiver only fetches the last sticky battery broadcast and registers nothing, so
        // there is nothing to unregister later.
        Intent intent = c.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent != null) {
            // Any nonzero plug type becomes 1, so AC, USB and wireless all count alike.
            return (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0) ? 1 : 0;
        }
        return 0;
    }

}
