/*
 * Debug-mode contract with two calls: start a debug record, and query the mode against a given
 * URL.
 */
package com.seldalor.base_api.compass;

/**
 * 调试模式模块接口(logcat_assemble)
 */
public interface DebugModeApi {

    void startDebugRecord();

    void queryDebugMode(String url);
}
