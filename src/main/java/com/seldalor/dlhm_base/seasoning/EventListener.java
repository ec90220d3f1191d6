/*
 * Contract that EventDispatcher calls once per queued event.
 */
package com.seldalor.dlhm_base.seasoning;

import com.evdelix.channel_base.careen.EntomologistDocumentary;

/**
 * @Desc 事件监听器
 */
public interface EventListener {

    void onEvent(EntomologistDocumentary event);

}
