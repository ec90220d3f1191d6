/* Stand-in for the outside login/pay SDK's vendor device id (VAID): one id per device and app. */
package com.vivo.unionsdk.report;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceIdProvider {
    private static DeviceIdProvider instance;
    private final String vaid;

    private DeviceIdProvider(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        vaid = UUID.nameUUIDFromBytes((androidId + context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static synchronized DeviceIdProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdProvider(context.getApplicationContext());
        }
        return instance;
    }

    public String getVaid() {
        return vaid;
    }
}
