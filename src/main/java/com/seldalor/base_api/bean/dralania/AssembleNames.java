/*
 * Holds the string names of the assemble modules, each the field name in lower snake case ending
 * in _assemble.
 */
package com.seldalor.base_api.bean.dralania;

public final class AssembleNames {

    /**
     * Name of the base module; the entries below cover network monitoring, float, device, socket,
     * vip, addiction, statistics, logcat and http.
     */
    private static String baseAssemble = "base_assemble";


    /**
     * 网络监听事件
     */
    private static String netmonitorAssemble = "netmonitor_assemble";


    /**
     * 悬浮窗助手
     */
    private static String floatAssemble = "float_assemble";


    private static String deviceAssemble = "device_assemble";


    private static String socketAssemble = "socket_assemble";



    private static String vipAssemble = "vip_assemble";

    /**
     * 防沉迷
     */
    private static String addictionAssemble = "addiction_assemble";

    /**
     * 统计模块
     */
    private static String statisticAssemble = "statistic_assemble";

    private static String logcatAssemble = "logcat_assemble";

    private static String httpAssemble = "http_assemble";
}
