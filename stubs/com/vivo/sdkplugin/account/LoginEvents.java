/*
 * Stand-in for the outside login/pay SDK's login events: keeps each game's account, starts the
 * account-state check and answers the game's registered account callback on the main thread.
 */
package com.vivo.sdkplugin.account;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.utils.ThreadUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoginEvents {
    private static final LoginEvents INSTANCE = new LoginEvents();
    private final Map<String, AccountInfo> accounts = new ConcurrentHashMap<>();
    private VivoAccountCallback accountCallback;

    public static LoginEvents getInstance() {
        return INSTANCE;
    }

    public void setAccountCallback(VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public void onLogin(String pkg, AccountInfo account, String extra) {
        accounts.put(pkg, account);
        AccountStateManager.getInstance().onLogin(pkg);
        VivoAccountCallback callback = accountCallback;
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> callback.onVivoAccountLogin(account.getName(), account.getOpenId(), account.getVivoToken()));
        }
    }

    public AccountInfo getAccountInfo(String pkg) {
        return accounts.get(pkg);
    }
}
