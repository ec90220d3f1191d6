/*
 * Checks whether the logged-in account of a game package is frozen and, if so, opens a freeze page
 * on the UI thread. onLogin reads the frozenFlag and frozenInterval config and starts
 * UnionAccountMonitor. The monitor's checks call requestState, and AccountStateCallback passes the
 * reply to handleFreezeState. The querying field is shared with AccountStateCallback, which clears
 * it when a load ends.
 */
package com.vivo.sdkplugin.account;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.PageTracker;
import com.vivo.unionsdk.UrlConfig;
import com.vivo.unionsdk.config.CommonConfigManager;
import com.vivo.unionsdk.core.StatsReporter;
import com.vivo.unionsdk.net.NetRequest;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.ThreadUtils;
import com.vivo.unionsdk.utils.UrlHelpers;

import java.util.HashMap;

public class AccountStateManager {
    /**
     * Set only by onLogin; UnionAccountMonitor sends queries only while it is true.
     */
    private boolean frozen = false;
    /**
     * Milliseconds; stays -1 until onLogin parses a number, and zero or less makes
     * UnionAccountMonitor.startMonitor do nothing.
     */
    private long freezeInterval = -1;

    boolean querying = false;

    public static AccountStateManager getInstance() {
        return AccountManagerHolder.instance;
    }

    void handleFreezeState(String pkg, boolean isFrozen) {
        if (!isFrozen) {
            LOG.d("AccountStateManager", "onGetAccountFreezeState, no need to freeze");
            return;
        }
        LOG.d("AccountStateManager", "onAccountFreeze, need show dialog!");
        // Skips if a page with the 1005 id that FreezeDialogTask opens is already tracked for the
        // package, so the page is not opened twice.
        if (PageTracker.getInstance().hasPage(pkg, 1005)) {
            LOG.d("AccountStateManager", "onAccountFreeze, has freeze page");
            return;
        }

        // Continues only when isForeground returns true.
        boolean backGround = StatsReporter.getInstance().isForeground();
        if (!backGround) {
            LOG.i("AccountStateManager", "onAccountFreeze, is backGround");
            return;
        }
        ThreadUtils.runOnUiThread(new FreezeDialogTask(this, pkg));
    }

    public void requestState(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        if (querying) {
            LOG.d("AccountStateManager", "requestState, pkg=" + pkg + ", is now querying!");
            return;
        }

        LOG.d("AccountStateManager", "requestState, PKG " + pkg);
        HashMap<String, String> params = new HashMap<>();
        AccountInfo accountInfo = LoginEvents.getInstance().getAccountInfo(pkg);
        // Returning here leaves querying false, so later calls are not blocked.
        if (accountInfo == null) {
            LOG.d("AccountStateManager", "requestState, user info is null, pkg =" + pkg);
            return;
        }

        querying = true;
        params.put("pkgName", pkg);
        params.put("vivotoken", accountInfo.getVivoToken());
        params.put("openid", accountInfo.getOpenId());
        params.put("subopenid", accountInfo.getSubOpenId());
        UrlHelpers.appendDeviceParams(context, params);
        NetRequest.request(UrlConfig.ACCOUNT_STATE_URL, params, new AccountStateCallback(this, pkg),
                new AccountStateFailListener(this));
    }

    public void onLogin(String pkg) {
        // Only the exact string true enables checks; the default is false.
        frozen = TextUtils.equals(CommonConfigManager.getInstance().getConfig("frozenFlag", "false"), "true");
        if (!frozen) {
            LOG.d("AccountStateManager", "onLogin, do not need query");
            return;
        }

        // Config is in seconds: the default 120 gives 120000 ms. A non-numeric value is ignored,
        // and freezeInterval keeps its old value.
        String config = CommonConfigManager.getInstance().getConfig("frozenInterval", "120");
        if (!TextUtils.isEmpty(config)) {
            long value;
            try {
                value = Long.parseLong(config);
                freezeInterval = 1000 * value;
            } catch (Exception ignore) {
            }
        }
        LOG.d("AccountStateManager", "onLogin, interval=" + freezeInterval);
        UnionAccountMonitor.getInstance().startMonitor(freezeInterval);
    }

    public long getFreezeInterval() {
        return freezeInterval;
    }

    public boolean isFrozen() {
        return frozen;
    }

    /**
     * freezeInterval is kept until the next onLogin.
     */
    public void reset() {
        frozen = false;
        querying = false;
    }
}
