/*
 * Eagerly built singleton holding one listener and an int timestamp that starts at 0; callers
 * reach the shared object through the static surlyCougar() and change the two values through its
 * setters.
 */
package com.evdelix.channel_base.shotgun;

public final class UnkindSerious {
    /**
     * Created when the class loads, so the static getter never returns null.
     */
    private static UnkindSerious instance = new UnkindSerious();
    private com.evdelix.channel_base.priverio.ItinerantAnimate listener;
    private int timestamp = 0;

    private UnkindSerious() {
    }

    private com.evdelix.channel_base.priverio.ItinerantAnimate getListener() {
        return this.listener;
    }

    public final void surlyCougar(com.evdelix.channel_base.priverio.ItinerantAnimate listener) {
        this.listener = listener;
    }

    public static UnkindSerious surlyCougar() {
        return instance;
    }

    private int getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(int i) {
        this.timestamp = i;
    }
}
