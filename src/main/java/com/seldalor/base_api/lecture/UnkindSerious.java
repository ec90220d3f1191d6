/*
 * Same three-string shape as monitor.NetMonitorApi.report: type, bid and optid.
 */
package com.seldalor.base_api.lecture;

/**
 * 网络监控模块: 上报一条监控记录
 */
public interface UnkindSerious {
    void surlyCougar(String type, String bid, String optid);
}
