/*
 * Passed to LogReader.start by DebugManager; each onLog call wraps the given string in a
 * StatisticEvent and reports it to the assemble registered as statistic_assemble.
 */
package com.seldalor.seasoning;

import com.evdelix.channel_base.careen.StatisticEvent;
import com.seldalor.base_api.daydream.StatisticApi;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.logcat.listener.LogCallback;

final class DebugLogCallback implements LogCallback {
    private DebugManager manager;

    DebugLogCallback(DebugManager manager) {
    }

    @Override
    public final void onLog(String url) {
        // Requires statistic_assemble to be registered as a StatisticApi before any log line
        // arrives.
        AssembleManager assembleManager = AssembleManager.getInstance();
        ((StatisticApi) assembleManager.getAssemble("statistic_assemble")).report(new StatisticEvent(url, Boolean.FALSE, true));
    }
}
