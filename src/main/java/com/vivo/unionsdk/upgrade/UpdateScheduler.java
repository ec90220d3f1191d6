package com.vivo.unionsdk.upgrade;

import android.content.Context;

import com.vivo.unionsdk.plugin.version.upgrade.model.UpgradeInfo;
import com.vivo.unionsdk.upgrade.request.PluginDownloader;
import com.vivo.unionsdk.upgrade.request.UpgradeChecker;

/**
 * Coordinates plugin upgrade checks and downloads based on network conditions.
 */
public class UpdateScheduler {

    /** Queries the server for the latest plugin version and downloads it when the network allows. */
    public static void checkUpgrade(Context context) {
        UpgradeChecker.requestUpgradeCheck(context, new AutoDownloadListener(context));
    }

    /** Starts downloading the given plugin upgrade. */
    static void downloadPlugin(Context context, UpgradeInfo entity) {
        PluginDownloader.downloadUpgrade(context, entity);
    }
}
