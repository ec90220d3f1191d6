/*
 * Builds the upgrade-check request from device, OS, network and local plugin version data, and
 * sends it. UpgradeDataParser turns the reply into an UpgradeInfo, and UpgradeCheckCallback
 * compares that with the same local version.
 */
package com.vivo.unionsdk.upgrade.request;

import android.content.Context;
import android.os.Build;

import com.vivo.unionsdk.net.NetRequest;
import com.vivo.unionsdk.version.VersionInfo;
import com.vivo.unionsdk.version.VersionManager;
import com.vivo.unionsdk.report.DeviceIdProvider;
import com.vivo.unionsdk.utils.Device;
import com.vivo.unionsdk.utils.NetworkUnit;

import java.util.HashMap;

public class UpgradeChecker {

    /** Sends a request to check for newer plugin versions. */
    public static void requestUpgradeCheck(Context context, UpgradeListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("vaid", DeviceIdProvider.getInstance(context).getVaid());
        params.put("model", Device.getProductName());
        params.put("deviceType", "phone");
        params.put("an", Build.VERSION.RELEASE);
        params.put("av", String.valueOf(Build.VERSION.SDK_INT));
        params.put("nt", NetworkUnit.getConnectionType(context));
        params.put("sdkVersion", "4870");

        // The local version is read once and used both in the request and, through the callback,
        // for the comparison; with none installed the request sends 0.
        VersionInfo localVersion = VersionManager.getInstance(context).getLatest();
        params.put("version", String.valueOf(localVersion != null ? localVersion.versionCode : 0L));

        NetRequest.requestData("https://joint.sdk-host.example/base/sdkUpdateCheck",
                params,
                new UpgradeCheckCallback(localVersion, context, listener),
                new UpgradeDataParser());
    }
}
