/*
 * Schedules and triggers periodic account-freeze checks for the package set by init. startMonitor
 * registers this object as the listener of the MONITOR_ACCOUNT task with MonitorManager.
 * onMonitorEvent and onGameForeground call AccountStateManager.requestState when an account is
 * logged in and the frozen flag from onLogin is set; onMonitorEvent also requires isForeground to
 * be true. onGameBackground cancels the task. init must run first, since startMonitor and
 * onMonitorEvent return early while pkgName is empty.
 */
package com.vivo.sdkplugin.account;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.PageTracker;
import com.vivo.unionsdk.core.StatsReporter;
import com.vivo.unionsdk.utils.LOG;

public class UnionAccountMonitor implements MonitorListener {
    private Context context;
    private String pkgName;

    public static UnionAccountMonitor getInstance() {
        return MonitorHolder.instance;
    }

    /**
     * Also clears AccountStateManager's frozen and querying flags, so a new session does not start
     * blocked.
     */
    public void init(Context context, String pkgName) {
        this.context = context;
        this.pkgName = pkgName;
        AccountStateManager.getInstance().reset();
    }

    public void startMonitor(Long time) {
        // A freeze interval of zero or less, including the initial -1, means no monitoring.
        if (TextUtils.isEmpty(pkgName) || time <= 0) {
            return;
        }
        boolean backGround = StatsReporter.getInstance().isForeground();
        if (!backGround) {
            LOG.d("UnionAccountMonitor", "startMonitor, current client is background!");
            return;
        }
        LOG.d("UnionAccountMonitor", "startMonitor, pkg=" + pkgName);
        // Repeated calls while the task is still registered are ignored by MonitorManager.
        MonitorManager.getInstance().startMonitor("MONITOR_ACCOUNT", time, 0, this);
    }

    @Override
    public void onMonitorEvent(String taskName) {
        if (TextUtils.isEmpty(pkgName)) {
            LOG.d("UnionAccountMonitor", "onMonitorEvent, pkg error!");
            return;
        }
        AccountInfo accountInfo = LoginEvents.getInstance().getAccountInfo(pkgName);
        if (accountInfo == null) {
            LOG.d("UnionAccountMonitor", "onMonitorEvent, pkgName=$pkgName not login!");
            return;
        }
        boolean backGround = StatsReporter.getInstance().isForeground();
        if (!backGround) {
            LOG.d("UnionAccountMonitor", "onMonitorEvent, pkgName=$pkgName is background, return");
            return;
        }
        // Checks stop here unless onLogin found the frozenFlag config set to true.
        if (!AccountStateManager.getInstance().isFrozen()) {
            LOG.d("UnionAccountMonitor", "onMonitorEvent, PKG=$pkgName no need to query!");
            return;
        }
        LOG.i("UnionAccountMonitor", "onMonitorEvent, pkg=$pkgName start request account safe net api!");
        AccountStateManager.getInstance().requestState(context, pkgName);
    }

    public void stopMonitor() {
        LOG.d("UnionAccountMonitor", "stopMonitor");
        MonitorManager.getInstance().cancelMonitor("MONITOR_ACCOUNT");
    }

    public void onGameBackground(String pkg) {
        // Stops only when isForeground returns false.
        boolean backGround = StatsReporter.getInstance().isForeground();
        if (backGround) {
            LOG.i("UnionAccountMonitor", "onGameBackground, not real backGround");
            return;
        }
        // Any non-empty package cancels the single shared MONITOR_ACCOUNT task, whichever package
        // was passed.
        if (!TextUtils.isEmpty(pkg)) {
            stopMonitor();
        }
    }

    public void onGameForeground(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            LOG.d("UnionAccountMonitor", "onGameForeground, pkg error!");
            return;
        }
        AccountInfo accountInfo = LoginEvents.getInstance().getAccountInfo(pkg);
        if (accountInfo == null) {
            LOG.d("UnionAccountMonitor", "onGameForeground, no login user");
            return;
        }
        if (PageTracker.getInstance().hasPage(pkg, 1005)) {
            LOG.d("UnionAccountMonitor", "onGameForeground, has freeze page");
            return;
        }
        if (!AccountStateManager.getInstance().isFrozen()) {
            LOG.d("UnionAccountMonitor", "onGameForeground,no need to query, return!");
            return;
        }
        // Queries once right away, then starts the periodic checks with the interval from onLogin;
        // requestState itself skips if a query is already in flight.
        AccountStateManager.getInstance().requestState(context, pkg);
        startMonitor(AccountStateManager.getInstance().getFreezeInterval());
    }
}
