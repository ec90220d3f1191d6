/*
 * Decides whether a newly found plugin upgrade is downloaded now, based on network type and
 * config. UpdateScheduler.checkUpgrade hands it to UpgradeChecker, and onUpgradeAvailable is
 * called when the server offers a newer version.
 */
package com.vivo.unionsdk.upgrade;

import android.content.Context;

import com.vivo.unionsdk.SdkConfig;
import com.vivo.unionsdk.plugin.version.upgrade.model.UpgradeInfo;
import com.vivo.unionsdk.upgrade.request.UpgradeListener;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.NetworkUnit;

class AutoDownloadListener implements UpgradeListener {

    final Context context;

    AutoDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onUpgradeAvailable(UpgradeInfo entity) {
        if (entity == null) {
            LOG.d("ServerUpdater", "checkUpgradeAsync, entity is null!");
            return;
        }
        LOG.d("ServerUpdater", "find upgrade version " + entity.versionName);

        long now = System.currentTimeMillis();
        // Mobile downloads are allowed unless config key allowMobileDownload holds something other
        // than "true".
        boolean allowMobile = "true".equals(
                SdkConfig.getInstance(context).getConfig("allowMobileDownload", "true"));
        // Mobile data is only used once per day; Wi-Fi triggers an immediate download attempt.
        if (allowMobile && (now - SdkConfig.getInstance(context).getLastMobileDownloadTime()) > (24 * 60 * 60 * 1000)
                && NetworkUnit.isMobileNetConnected(context)) {
            LOG.d("ServerUpdater", "mobile download once, time=" + now);
            UpdateScheduler.downloadPlugin(context, entity);
            // Only the mobile branch records its time, so Wi-Fi downloads do not use up the daily
            // mobile allowance. For example, on mobile data 10 hours after the last mobile
            // download, nothing is downloaded unless Wi-Fi is also connected.
            SdkConfig.getInstance(context).setLastMobileDownloadTime(now);
        } else if (NetworkUnit.isWifiConnected(context)) {
            LOG.d("ServerUpdater", "wifi direct download");
            UpdateScheduler.downloadPlugin(context, entity);
        }
    }
}
