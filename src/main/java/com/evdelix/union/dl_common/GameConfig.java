/*
 * Resolves game-wide settings once, when the class initializes, from the object returned by
 * PrizeSoutheastern.surlyCougar(). The server URL and channel name fall back to built-in defaults
 * when that source is empty. The IDs have no fallback.
 */
package com.evdelix.union.dl_common;

import android.text.TextUtils;

import com.seldalor.union.b_common.priverio.PrizeSoutheastern;

/**
 * Central game config derived from PrizeSoutheastern.
 */
public final class GameConfig {
    private static String gameIdKey = "DL_GAME_ID";
    private static String channelIdKey = "DL_CHANNEL_ID";
    private static String gameChannelIdKey = "DL_GAME_CHANNEL_ID";
    private static String instantializerClass ="com.evdelix.union.dl_base.channelapi.Instantializer";
    private static final String defaultUrl = "https://game.example";
    private static final String defaultChannel = "xiyou";

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either case selects defaultUrl.
     */
    public static final String serverUrl = !TextUtils.isEmpty(PrizeSoutheastern.surlyCougar().paragonChimp())
        ? PrizeSoutheastern.surlyCougar().paragonChimp()
        : defaultUrl;

    public static final String channelName = !TextUtils.isEmpty(PrizeSoutheastern.surlyCougar().microprocessorMild())
        ? PrizeSoutheastern.surlyCougar().microprocessorMild()
        : defaultChannel;



    /**
     * appId and channelId read the same accessor, so they always hold the same value, possibly
     * null.
     */
    public static final String appId = PrizeSoutheastern.surlyCougar().perspirationStrikeout();

    public static final String channelId = PrizeSoutheastern.surlyCougar().perspirationStrikeout();
}
