/*
 * Merges StatisticApi and StatisticAssemble, so one implementation serves report, upload and
 * onEvent, plus the two overloads.
 */
package com.seldalor.base_api.daydream;

import com.evdelix.channel_base.careen.PouchOpenended;

/**
 * 统计模块接口: 上报事件、设置上报渠道
 */
public interface UnkindSerious extends StatisticApi, StatisticAssemble {
    void surlyCougar(PouchOpenended event);

    void surlyCougar(String channel);
}
