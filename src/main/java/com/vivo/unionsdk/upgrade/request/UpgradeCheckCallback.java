/*
 * Receives the parsed upgrade-check response and passes it to the UpgradeListener only if three
 * conditions hold: the server version is newer than the local one, it is not disabled in
 * VersionManager, and it is flagged as needing an update.
 */
package com.vivo.unionsdk.upgrade.request;

import android.content.Context;

import com.vivo.unionsdk.net.DataLoadListener;
import com.vivo.unionsdk.net.LoadError;
import com.vivo.unionsdk.net.ParsedEntity;
import com.vivo.unionsdk.version.VersionInfo;
import com.vivo.unionsdk.version.VersionManager;
import com.vivo.unionsdk.plugin.version.upgrade.model.UpgradeInfo;
import com.vivo.unionsdk.utils.LOG;

class UpgradeCheckCallback implements DataLoadListener {

    final VersionInfo localVersion;
    final Context context;
    final UpgradeListener listener;

    UpgradeCheckCallback(VersionInfo localVersion, Context context, UpgradeListener listener) {
        this.localVersion = localVersion;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onDataLoadFailed(LoadError error) {
        LOG.e("CheckUpgradeRequest", "check upgrade failed");
    }

    @Override
    public void onDataLoadSucceeded(ParsedEntity data) {
        UpgradeInfo entity = (UpgradeInfo) data;
        // With no local version, every server version counts as newer; otherwise an equal code
        // also stops here, for example local 12 and server 12.
        if (localVersion != null && localVersion.versionCode >= entity.versionCode) {
            LOG.d("CheckUpgradeRequest", "request, now version bigger than server!");
            return;
        }
        // A version disabled locally is not offered, even if the server still marks it as needed.
        boolean isRevoked = VersionManager.getInstance(context).isDisabled(entity.versionName);
        if (isRevoked) {
            LOG.d("CheckUpgradeRequest", "request, now version is revoked! version = " + entity.versionName);
            return;
        }
        if (entity.needUpdate) {
            listener.onUpgradeAvailable(entity);
        } else {
            LOG.d("CheckUpgradeRequest", "request, no update version!");
        }
    }
}
