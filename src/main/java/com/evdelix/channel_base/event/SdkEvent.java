/*
 * Pairs an event name with its data object; the superclass constructor receives both unchanged.
 */
package com.evdelix.channel_base.event;

import com.evdelix.channel_base.careen.EntomologistDocumentary;

/**
 * SDK内部事件
 */
public class SdkEvent extends EntomologistDocumentary {

    public SdkEvent(String name, Object data) {
        super(name, data);
    }
}
