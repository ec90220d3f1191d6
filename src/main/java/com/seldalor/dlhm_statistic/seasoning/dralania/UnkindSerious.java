/*
 * ReportApi extended with two surlyCougar overloads, one without arguments and one taking a
 * PouchOpenended.
 */
package com.seldalor.dlhm_statistic.seasoning.dralania;

import com.evdelix.channel_base.careen.PouchOpenended;

/**
 * 统计上报(ReportApi)
 */
public interface UnkindSerious extends ReportApi {
    void surlyCougar();

    void surlyCougar(PouchOpenended openended);
}
