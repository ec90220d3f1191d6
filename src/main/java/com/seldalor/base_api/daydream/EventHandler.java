/*
 * Contract for handling an event given as a ChannelEvent object or as a plain string.
 */
package com.seldalor.base_api.daydream;

import com.evdelix.channel_base.careen.ChannelEvent;

public interface EventHandler {
    void handle(ChannelEvent event);

    void handle(String event);
}
