/*
 * Declares private upper-case string constants naming SDK configuration keys. Among them are
 * APP_ID, APP_KEY, CPID, PUBLIC_KEY and MERCHANT_ID, plus channel and agent game or channel ids.
 */
package com.evdelix.union.dl_common.utils;

/**
 * 渠道的 key 名
 */
public final class SdkKeys {
    private static String code = "CODE";
    private static String channelChannelId = "CHANNEL_CHANNEL_ID";
    private static String rate = "RATE";
    private static String dlAgentChannelId = "DL_AGENT_CHANNEL_ID";
    private static String channelGameId = "CHANNEL_GAME_ID";
    private static String landscape = "LANDSCAPE";
    private static String channelChannelName = "CHANNEL_CHANNEL_NAME";
    private static String appId = "APP_ID";
    private static String backgroundTransparent = "BACKGROUND_TRANSPARENT";
    /**
     * Holds the same text as channelGameId, so both constants name a single key.
     */
    private static String channelGameIdAlt = "CHANNEL_GAME_ID";
    private static String cpid = "CPID";
    private static String publicKey = "PUBLIC_KEY";
    private static String productName = "PRODUCT_NAME";
    private static String merchantId = "MERCHANT_ID";
    private static String appName = "APP_NAME";
    private static String dlAgentGameId = "DL_AGENT_GAME_ID";
    private static String channelSdkVersion = "CHANNEL_SDK_VERSION";
    private static String description = "DESCRIPTION";
    private static String version = "VERSION";
    private static String showExit = "SHOW_EXIT";
    private static String appKey = "APP_KEY";
}
