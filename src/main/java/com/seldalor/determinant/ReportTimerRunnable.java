/*
 * When run, it files a network-monitor report through the "netmonitor_assemble" module saying a
 * socket role report got no reply, then clears the manager's pending-report flag.
 */
package com.seldalor.determinant;

import com.seldalor.base_api.monitor.NetMonitorApi;
import com.seldalor.dlhm_base.ModuleManager;

final class ReportTimerRunnable implements Runnable{

    private SocketManager speaker;

    ReportTimerRunnable(SocketManager speaker) {
        this.speaker=speaker;
    }


    @Override
    public final void run() {
        ((NetMonitorApi) ModuleManager.getInstance().getModule("netmonitor_assemble"))
                .report(SocketManager.TAG, "Socket异常", "角色上报后无返回");
        SocketManager.setRoleReportPending(speaker,false);
    }
}
