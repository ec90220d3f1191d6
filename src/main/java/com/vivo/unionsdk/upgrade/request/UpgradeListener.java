package com.vivo.unionsdk.upgrade.request;

import com.vivo.unionsdk.plugin.version.upgrade.model.UpgradeInfo;

/**
 * Notifies the caller when a plugin upgrade is available.
 */
public interface UpgradeListener {

    void onUpgradeAvailable(UpgradeInfo entity);
}
