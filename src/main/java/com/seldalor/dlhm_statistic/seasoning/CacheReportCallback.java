/*
 * Tied to one batch of cached beans. When the batch upload succeeds, it deletes exactly those
 * beans from the database through the reporter's dao; on failure the rows stay stored for a later
 * reportRecent.
 */
package com.seldalor.dlhm_statistic.seasoning;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.compass.priverio.PouchOpenended;

import java.util.List;

import org.json.JSONObject;

final class CacheReportCallback extends PouchOpenended {

    private List records;
    private StatisticReporter reporter;

    CacheReportCallback(StatisticReporter reporter, List records) {
        this.reporter = reporter;
        this.records = records;
    }

    /**
     * Only passes the message on; nothing is deleted, so the same rows can be sent again.
     */
    @Override
    public final void microprocessorMild(String message) {
        LatenightSpeaker.microprocessorMild("reportCacheHandler onFail:" + message);

    }

    @Override
    public final void surlyCougar(JSONObject result) {
        // Uploaded cache entries are removed from the local database
        reporter.dao.delete(records);
    }
}
