/* Stand-in for the outside login/pay SDK's monitor listener: called on every poll. */
package com.vivo.sdkplugin.account;

public interface MonitorListener {
    void onMonitorEvent(String taskName);
}
