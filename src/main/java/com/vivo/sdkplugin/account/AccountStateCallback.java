/*
 * Receives the account-state network reply for one package and forwards it to AccountStateManager.
 * It clears the manager's querying flag on both success and failure, because requestState refuses
 * to send while that flag is true.
 */
package com.vivo.sdkplugin.account;

import com.vivo.unionsdk.net.LoadError;
import com.vivo.unionsdk.net.DataLoadListener;
import com.vivo.unionsdk.net.ParsedEntity;
import com.vivo.unionsdk.utils.LOG;

class AccountStateCallback implements DataLoadListener {
    final AccountStateManager manager;
    final String pkgName;

    AccountStateCallback(AccountStateManager accountStateManager, String pkg) {
        this.manager = accountStateManager;
        this.pkgName = pkg;
    }

    @Override
    public void onDataLoadFailed(LoadError error) {
        manager.querying = false;
    }

    @Override
    public void onDataLoadSucceeded(ParsedEntity entity) {
        manager.querying = false;
        LOG.d("AccountStateManager", "requestState, success, pkg =" + pkgName);
        // A reply code of 1 counts as frozen, and any other code is passed on as not frozen.
        manager.handleFreezeState(pkgName, entity.getCode() == 1);
    }
}
