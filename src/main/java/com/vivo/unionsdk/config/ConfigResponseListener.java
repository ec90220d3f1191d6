/*
 * Completes a config request: on success it stores the parsed map and records the fetch time, and
 * either way it notifies listeners and clears the requesting flag.
 */
package com.vivo.unionsdk.config;

import com.vivo.unionsdk.SdkConfig;
import com.vivo.unionsdk.net.DataLoadListener;
import com.vivo.unionsdk.net.LoadError;
import com.vivo.unionsdk.net.ParsedEntity;
import com.vivo.unionsdk.utils.LOG;

import java.util.Map;

class ConfigResponseListener implements DataLoadListener {
    final CommonConfigManager manager;

    ConfigResponseListener(CommonConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDataLoadFailed(LoadError error) {
        LOG.i("UnionConfigManager", "requestDatas error :" + error.toString());
        // The stored config and update time stay as they were, so listeners get old values and a
        // later requestConfig tries again.
        this.manager.notifyListeners();
        this.manager.requesting = false;
    }

    @Override
    public void onDataLoadSucceeded(ParsedEntity data) {
        Map destMap = (Map)data.getData();
        if(destMap != null) {
            // A null map keeps the stored values unchanged, yet the update time below is still
            // recorded.
            this.manager.configStore.saveAll(destMap);
        }

        this.manager.notifyListeners();
        SdkConfig.getInstance(this.manager.context).saveLastConfigUpdateTime(System.currentTimeMillis());
        this.manager.requesting = false;
    }
}
