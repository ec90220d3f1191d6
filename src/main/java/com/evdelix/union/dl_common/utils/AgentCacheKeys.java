/*
 * Holds one private string constant, cache_user_info_agent_id, naming a cache key.
 */
package com.evdelix.union.dl_common.utils;

/**
 * 缓存 key
 */
public final class AgentCacheKeys {
    private static String cacheUserInfoAgentId = "cache_user_info_agent_id";
}
