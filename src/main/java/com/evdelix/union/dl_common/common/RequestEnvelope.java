/*
 * Builds four small envelope maps, each a new HashMap that the caller can merge or change. Channel
 * and game values come from GameParams, so they stay empty strings until it has a context. The
 * package name here comes from the passed context instead.
 */
package com.evdelix.union.dl_common.common;

import android.content.Context;

import java.util.HashMap;

/**
 * The parts of the request envelope: channel, client, game and agent.
 */
public final class RequestEnvelope {

    public static HashMap<String, Object> surlyCougar(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel_id", GameParams.wildlyLatterday());
        map.put("game_channel_id", GameParams.perspirationStrikeout());
        map.put("package_name", context.getPackageName());
        return map;
    }

    public static HashMap<String, Object> perspirationStrikeout() {
        HashMap<String, Object> map = new HashMap<>();
        // Whole seconds as a Long: 12345678 ms becomes 12345.
        map.put("client_ts", System.currentTimeMillis() / 1000);
        return map;
    }

    public static HashMap<String, Object> surlyCougar() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("game_id", GameParams.microprocessorMild());
        map.put("app_id", GameParams.paragonChimp());
        return map;
    }

    public static HashMap<String, Object> wildlyLatterday() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sdk_ver", "4.4.6");
        map.put("sdk_type", UnionApiUrls.restructureCubic);
        return map;
    }
}
