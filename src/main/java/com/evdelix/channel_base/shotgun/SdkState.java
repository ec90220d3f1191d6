package com.evdelix.channel_base.shotgun;

public final class SdkState {
    private static SdkState instance = new SdkState();
    private com.evdelix.channel_base.priverio.ItinerantAnimate listener;
    private int timestamp = 0;

    private SdkState() {
    }

    private com.evdelix.channel_base.priverio.ItinerantAnimate getListener() {
        return this.listener;
    }

    public final void setListener(com.evdelix.channel_base.priverio.ItinerantAnimate listener) {
        this.listener = listener;
    }

    public static SdkState getInstance() {
        return instance;
    }

    private int getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(int i) {
        this.timestamp = i;
    }
}
