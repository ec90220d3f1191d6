/*
 * Holds a channel's configuration: public fields for the game name, id, key and orientation, plus
 * private fields for channel, merchant and key details, all of which toString prints.
 */
package com.evdelix.union.dl_base.channelapi;

/**
 * 渠道配置信息
 */

public final class ChannelConfig {

    public String appName;      //游戏名
    public String appId;        //游戏Id
    public String appKey;       //游戏key
    public boolean landscape;   //是否横屏

    /* 更多配置信息 */
    private String cpId;
    private String channelGameId;
    private boolean showExit;
    private String code;
    private String rate;
    private String productName;
    private String publicKey;
    private String channelName;
    private String channelId;
    private String merchantId;
    private String channelSdkVersion;

    /**
     * Every field is printed as it stands, including appKey and publicKey; string fields that were
     * never set show as 'null', because string concatenation turns null into that text.
     */
    @Override
    public final String toString() {
        return "ChannelConfig{appName='" + appName + "', appID='" + appId + "', appKey='"
                + appKey + "', landscape=" + landscape + ", cpID='" + cpId
                + "', channelGameID='" + channelGameId + "', code='" + code + "', rate='" + rate
                + "', productName='" + productName + "', publicKey='" + publicKey + "', channelName='"
                + channelName + "', channelID='" + channelId + "', MerchantId='" + merchantId
                + "', channelSDKVersion='" + channelSdkVersion + "', showExit=" + showExit + "}";
    }
}
