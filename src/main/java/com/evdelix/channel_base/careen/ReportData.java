/*
 * Another name for a statistic event; behaves exactly like PouchOpenended.
 */
package com.evdelix.channel_base.careen;

/**
 * 统计事件
 */
public class ReportData extends PouchOpenended {

    public ReportData(String eventName, Object obj, boolean timelyHandler) {
        super(eventName, obj, timelyHandler);
    }
}
