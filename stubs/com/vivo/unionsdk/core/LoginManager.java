/* Stand-in for the outside login/pay SDK's record of the signed-in account. */
package com.vivo.unionsdk.core;

import android.content.Context;

import com.vivo.sdkplugin.account.AccountInfo;

public class LoginManager {
    private static LoginManager instance;
    private AccountInfo account;

    public static synchronized LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void login(AccountInfo account, String secret) {
        this.account = account;
    }

    public String getOpenId() {
        return account == null ? "" : account.getOpenId();
    }
}
