package com.seldalor.float_window.ui;

/**
 * Selects which four-image set refreshImage draws, each indexed by imageIndex.
 */
public enum FloatState {

    DEFAULT,
    RED_POINT,
    RED_PACKET,
    NET_WORK,
    LOCAL_IMAGE,
    IM,
    MAIL,
    RED_PACKET_POINT

}
