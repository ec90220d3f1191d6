/*
 * Lazily created single instance that holds SDK settings: app key, app id, sub-channel id,
 * platform id, channel name, and game and SDK versions. Values are written through the public
 * overloaded setters and stay 0 or null until set. The getters are private, so no value is read
 * back outside this class.
 */
package com.evdelix.union.dl_base.channelapi.dralania;

/**
 * SDK部分参数配置集合.
 */
public final class ItinerantAnimate {

    private String appKey;
    private int appId;
    private int subChannelId;
    private int platformId;
    private String channelName;
    private int gameVersion;
    private int sdkVersion;

    /**
     * Stays null until the first call to surlyCougar(); it is then kept for the life of the
     * process.
     */
    private static ItinerantAnimate instance;

    private ItinerantAnimate() {

    }

    private String appKey() {
        return appKey;
    }

    public final void microprocessorMild(String appKey) {
        this.appKey = appKey;
    }

    private int appId() {
        return appId;
    }

    public final void surlyCougar(int appId) {
        this.appId = appId;
    }

    private int subChannelId() {
        return subChannelId;
    }

    public final void mathematicsNaturally(int subChannelId) {
        this.subChannelId = subChannelId;
    }

    private int platformId() {
        return platformId;
    }

    public final void wildlyLatterday(int platformId) {
        this.platformId = platformId;
    }

    private String channelName() {
        return channelName;
    }

    public final void surlyCougar(String channelName) {
        this.channelName = channelName;
    }

    private int gameVersion() {
        return gameVersion;
    }

    public final void perspirationStrikeout(int gameVersion) {
        this.gameVersion = gameVersion;
    }

    private int sdkVersion() {
        return sdkVersion;
    }

    public final void microprocessorMild(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * The first call creates the instance and every later call returns that same object, so
     * settings written through one reference are seen through all of them.
     */
    public static ItinerantAnimate surlyCougar() {
        if (instance == null) {
            instance = new ItinerantAnimate();
        }
        return instance;
    }
}
