/*
 * Singleton whose post hands each EntomologistDocumentary event unchanged to the seasoning
 * package's EventDispatcher.dispatch.
 */
package com.seldalor.dlhm_base.event;

import com.evdelix.channel_base.careen.EntomologistDocumentary;

/**
 * 分发SDK内部事件
 */
public final class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void post(EntomologistDocumentary event) {
        com.seldalor.dlhm_base.seasoning.EventDispatcher.getInstance().dispatch(event);
    }
}
