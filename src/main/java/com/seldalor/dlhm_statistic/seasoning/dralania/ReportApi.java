/*
 * Declares two reporting calls: one uploads stored events in a batch, the other reports one event.
 */
package com.seldalor.dlhm_statistic.seasoning.dralania;

import com.evdelix.channel_base.careen.PouchOpenended;

public interface ReportApi {

    void reportRecent();

    void report(PouchOpenended openended);

}
