/*
 * Joins both three-string report methods with varargs ping and mtr probes, registration by name
 * with IPs, and JSON configuration.
 */
package com.seldalor.base_api.lecture;

import org.json.JSONObject;

/**
 * 网络监控模块接口(netmonitor_assemble)
 */
public interface NetMonitorApi extends com.seldalor.base_api.monitor.NetMonitorApi, UnkindSerious {
    void longPing(String... hosts);

    void registerAssemble(String name, String[] ips);

    void mtr(String... ips);

    void applyConfig(JSONObject config);

    void startPing(String... hosts);

    void startMtr(String... ips);
}
