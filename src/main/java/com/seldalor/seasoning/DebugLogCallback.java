package com.seldalor.seasoning;

import com.evdelix.channel_base.careen.StatisticEvent;
import com.seldalor.base_api.daydream.StatisticApi;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.seasoning.priverio.RecordCallback;

final class DebugLogCallback implements RecordCallback {
    private DebugManager manager;

    DebugLogCallback(DebugManager manager) {
    }

    @Override
    public final void onResult(String url) {
        // Reports the url from the recorder as a statistic event.
        AssembleManager assembleManager = AssembleManager.getInstance();
        ((StatisticApi) assembleManager.getAssemble("statistic_assemble")).report(new StatisticEvent(url, Boolean.FALSE, true));
    }
}
