/*
 * Base for the statistic event types here: it passes name, data and the report-now flag to the
 * library class and exposes them through final getters.
 */
package com.evdelix.channel_base.careen;

/**
 * 统计事件: 名称、数据、是否立即上报
 */
public class PouchOpenended extends com.seldalor.base_api.daydream.StatisticEvent {

    public PouchOpenended(String eventName, Object obj, boolean timelyHandler) {
        super(eventName, obj, timelyHandler);
    }

    public final String surlyCougar() {
        return getEventName();
    }

    public final Object microprocessorMild() {
        return getObj();
    }

    public final boolean perspirationStrikeout() {
        return isTimelyHandler();
    }
}
