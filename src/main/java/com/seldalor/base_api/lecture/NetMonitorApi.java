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

    default void startPing(String... hosts) {
        longPing(hosts);
    }

    default void startMtr(String... ips) {
        mtr(ips);
    }

    @Override
    default void surlyCougar(String type, String bid, String optid) {
        report(type, bid, optid);
    }
}
