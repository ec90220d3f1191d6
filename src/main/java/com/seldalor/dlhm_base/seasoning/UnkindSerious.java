/*
 * Listener for SDK events, each delivered as an EntomologistDocumentary object.
 */
package com.seldalor.dlhm_base.seasoning;

import com.evdelix.channel_base.careen.EntomologistDocumentary;

/**
 * SDK内部事件的监听器
 */
public interface UnkindSerious extends EventListener {
    void surlyCougar(EntomologistDocumentary event);
}
