/*
 * One report call that takes three strings: type, bid and optid.
 */
package com.seldalor.base_api.monitor;

/**
 * 网络监控模块: 上报
 */
public interface NetMonitorApi {
    void report(String type, String bid, String optid);
}
