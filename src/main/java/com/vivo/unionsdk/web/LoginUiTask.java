/*
 * Runs on the UI thread after a page login: reports the account with code 0, stores the login
 * string in PayManager, then closes the hosting page.
 */
package com.vivo.unionsdk.web;

import com.vivo.sdkplugin.account.AccountInfo;
import com.vivo.unionsdk.core.StatsReporter;
import com.vivo.unionsdk.pay.PayManager;
import com.vivo.unionsdk.utils.SafetyTask;

class LoginUiTask extends SafetyTask{

    final AccountInfo account;
    /**
     * Holds the raw params string from the page, not the secret part extracted from it.
     */
    final String data;
    final JsBridge owner;

    LoginUiTask(JsBridge instance,AccountInfo accountInfo,String loginData){
        owner=instance;
        account=accountInfo;
        data=loginData;
    }

    @Override
    public void doTask() {
        // 上报登录成功埋点
        StatsReporter.getInstance().report(0 ,account,-1);
        PayManager.getInstance().setLoginData(data);
        owner.host.close();
    }
}
