/*
 * A statistic event type with no behaviour beyond PouchOpenended.
 */
package com.evdelix.channel_base.careen;

/**
 * 统计事件
 */
public class StatisticEvent extends PouchOpenended {

    public StatisticEvent(String eventName, Object obj, boolean timelyHandler) {
        super(eventName, obj, timelyHandler);
    }
}
