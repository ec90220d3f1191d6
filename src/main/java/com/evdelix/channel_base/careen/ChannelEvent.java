/*
 * A statistic event under another name, adding nothing to PouchOpenended.
 */
package com.evdelix.channel_base.careen;

/**
 * 统计事件
 */
public class ChannelEvent extends PouchOpenended {

    public ChannelEvent(String eventName, Object obj, boolean timelyHandler) {
        super(eventName, obj, timelyHandler);
    }
}
