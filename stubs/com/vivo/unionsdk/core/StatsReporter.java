/*
 * Stand-in for the outside login/pay SDK's login statistics and foreground state. A login's end
 * flushes its logs (log.LogUploadFilter): uploaded when the page was left without a login.
 */
package com.vivo.unionsdk.core;

import com.vivo.sdkplugin.account.AccountInfo;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.dynamic.client.internal.ContextHolder;
import com.vivo.unionsdk.log.LogUploadFilter;
import com.vivo.unionsdk.report.SdkReportHelper;

public class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    /** code 0 = logged in, 1 = login page left without a login. */
    public void report(int code, AccountInfo account, int reason) {
        if (ContextHolder.getContext() != null) {
            LogUploadFilter.flushLogin(code != 0, ContextHolder.getContext());
            SdkReportHelper.report(ContextHolder.getContext(), "login", code + "/" + reason + (account == null ? "" : "/" + account.getOpenId()));
        }
    }

    public void reportLogin(AccountInfo account) {
        report(0, account, 0);
    }

    public boolean isForeground() {
        return DeviceInfo.getInstance().isForeground();
    }
}
