/*
 * Keeps one agent id for the current user in a single stored string under the key
 * cache_user_info_agent_id. It reads and writes that string through UnkindSerious.surlyCougar,
 * using ChannelInterface.sActivity as the context. save joins the agent id and user id into one
 * value, and getAgentId splits it back, returning the agent id only for the matching user. Each
 * method logs and returns early while ChannelInterface.sActivity is null.
 */
package com.evdelix.union.dl_base.channelapi;

import android.text.TextUtils;

import com.seldalor.union.b_common.utils.LogUtil;

/**
 * 代理id缓存
 */
public final class AgentIdCache {

    /**
     * Delimiter between agent id and user id; an id that itself contains it splits into more than
     * two parts and reads back as a miss.
     */
    private static final String SEPARATOR = "##";

    /**
     * 获取代理id
     *
     * @param userId 用户id
     */
    public static String getAgentId(String userId) {
        if (ChannelInterface.sActivity == null) {
            LogUtil.e("CacheManager context is empty");
            return null;
        }

        String saveInfo = com.evdelix.union.dl_base.priverio.UnkindSerious.surlyCougar(ChannelInterface.sActivity,
                "cache_user_info_agent_id");

        if (!TextUtils.isEmpty(saveInfo)) {
            LogUtil.e("CacheManager " + saveInfo);

            String[] infoArr = saveInfo.split(SEPARATOR);
            // Example: "a1##u9" splits to ["a1", "u9"] and passes; "a1##" splits to just ["a1"]
            // because split drops trailing empty strings, so an empty saved user id returns null.
            if (infoArr.length != 2) {
                return null;
            } else {
                /**
                 * 缓存的用户id与当前用户id不一致时返回null
                 */
                if (userId.equals(infoArr[1])) {
                    // userId must not be null once a cached value exists, since equals is called
                    // on it.
                    return infoArr[0];
                }

                return null;
            }
        } else {
            LogUtil.e("CacheManager saveInfo empty");
            return null;
        }
    }

    /**
     * 清除缓存
     */
    private static void clear() {
        if (ChannelInterface.sActivity == null) {
            LogUtil.e("CacheManager context is empty");
            return;
        }

        // Stores the empty string, which getAgentId's isEmpty check treats as no entry.
        com.evdelix.union.dl_base.priverio.UnkindSerious.surlyCougar(ChannelInterface.sActivity,
                "cache_user_info_agent_id", "");
    }

    /**
     * 存储
     *
     * @param userId  用户id
     * @param agentId 代理id
     */
    public static void save(String userId, String agentId) {
        if (ChannelInterface.sActivity == null) {
            LogUtil.e("CacheManager context is empty");
            return;
        }

        LogUtil.e("CacheManager saveZeusCacheData");
        StringBuilder sb = new StringBuilder();
        // Agent id goes first and user id second; getAgentId reads index 0 as the agent id and
        // index 1 as the user id, so the order must match.
        sb.append(agentId)
                .append("##")
                .append(userId);

        String s = sb.toString();

        com.evdelix.union.dl_base.priverio.UnkindSerious.surlyCougar(ChannelInterface.sActivity,
                "cache_user_info_agent_id", s);

    }
}
