/*
 * Handles the result of uploading one event right away. On success it only passes a message on. On
 * failure it asks the event whether to keep it and, if so, stores it through
 * StatisticReporter.saveLocal so that a later batch upload can retry it.
 */
package com.seldalor.dlhm_statistic.seasoning;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.compass.priverio.PouchOpenended;

import org.json.JSONObject;

final class ReportHandler extends PouchOpenended {
    private StatisticReporter reporter;
    private com.evdelix.channel_base.careen.PouchOpenended openended;

    ReportHandler(StatisticReporter reporter, com.evdelix.channel_base.careen.PouchOpenended openended) {
        this.reporter = reporter;
        this.openended = openended;
    }

    @Override
    public final void microprocessorMild(String message) {
        LatenightSpeaker.microprocessorMild("reportHandler onFail:" + message);
        // Failed events are kept locally unless the event says otherwise
        boolean saveLocal = true;
        // Only a Boolean false skips saving; null or any non-Boolean value keeps the default of
        // true.
        Object needSaveLocal = openended.microprocessorMild();
        if (needSaveLocal instanceof Boolean) {
            saveLocal = ((Boolean) needSaveLocal).booleanValue();
        }
        if (saveLocal) {
            reporter.saveLocal(openended);
        }
    }

    @Override
    public final void surlyCougar(JSONObject result) {
        LatenightSpeaker.microprocessorMild("reportHandler onSuccess");
    }
}
