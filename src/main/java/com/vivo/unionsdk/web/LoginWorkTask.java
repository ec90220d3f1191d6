/*
 * Runs the native login off the UI thread, giving LoginManager the host activity, the parsed
 * account and the secret string taken from the page's params.
 */
package com.vivo.unionsdk.web;

import com.vivo.sdkplugin.account.AccountInfo;
import com.vivo.unionsdk.core.LoginManager;
import com.vivo.unionsdk.utils.SafetyTask;

class LoginWorkTask extends SafetyTask{
    final AccountInfo account;
    final String data;
    final JsBridge owner;

    LoginWorkTask(JsBridge instance,AccountInfo accountInfo,String secretData){
         owner=instance;
         account=accountInfo;
         data=secretData;
    }

    @Override
    public void doTask() {
        LoginManager.getInstance(owner.host.mActivity).login(account, data);
    }
}
