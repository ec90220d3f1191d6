/*
 * Static entry to EventDispatcher: the no-argument overload returns its singleton, and the two
 * others pass a listener to its static addListener or removeListener.
 */
package com.seldalor.dlhm_base.seasoning;

/**
 * 事件分发器EventDispatcher的入口
 */
public final class ItinerantAnimate {

    public static EventDispatcher surlyCougar() {
        return EventDispatcher.getInstance();
    }

    public static void surlyCougar(EventListener listener) {
        EventDispatcher.addListener(listener);
    }

    public static void microprocessorMild(EventListener listener) {
        EventDispatcher.removeListener(listener);
    }
}
