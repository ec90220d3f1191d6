/* Stand-in for the outside login/pay SDK's APK channel-reader library: one read's result. */
package com.vivounion.ic.channelunit.item;

public class ChannalInfo {
    private final String channel;
    public Throwable mException;

    public ChannalInfo(String channel, Throwable exception) {
        this.channel = channel;
        this.mException = exception;
    }

    public boolean isRight() {
        return mException == null && channel != null;
    }

    public String getChannel() {
        return channel;
    }
}
