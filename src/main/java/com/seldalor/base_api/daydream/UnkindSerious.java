package com.seldalor.base_api.daydream;

import com.evdelix.channel_base.careen.PouchOpenended;
import com.evdelix.channel_base.careen.ReportData;
import com.evdelix.channel_base.careen.StatisticEvent;

/**
 * 统计模块接口: 上报事件、设置上报渠道
 */
public interface UnkindSerious extends StatisticApi, StatisticAssemble {
    void surlyCougar(PouchOpenended event);

    void surlyCougar(String channel);

    @Override
    default void report(StatisticEvent event) {
        surlyCougar(event);
    }

    @Override
    default void upload(ReportData data) {
        surlyCougar(data);
    }

    @Override
    default void onEvent(StatisticEvent event) {
        surlyCougar(event);
    }
}
