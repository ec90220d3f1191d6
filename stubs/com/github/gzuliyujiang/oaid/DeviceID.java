/*
 * Stand-in for the OAID library (the device makers' advertising-id services can't be had here):
 * this device's OAID is a UUID derived from its ANDROID_ID; without one it reports an error.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceID {

    public static void getOAID(Context context, IGetter getter) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            getter.onOAIDGetError(new IllegalStateException("OAID service unavailable"));
            return;
        }
        getter.onOAIDGetComplete(UUID.nameUUIDFromBytes(androidId.getBytes()).toString());
    }
}
