/*
 * Caches a configuration JSONObject and holds listeners back until it arrives. addCallback
 * notifies at once when a config is already cached and queues the callback otherwise. setConfig
 * stores a non-null config, notifies each queued callback in insertion order, then empties the
 * queue.
 */
package com.evdelix.shotgun;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取配置类
 */
public final class StatewideAppalling {

    // 配置获取结果回调
    private List<com.evdelix.UnkindSerious<JSONObject>> pendingCallbacks = new ArrayList<>();
    // 缓存的配置
    private JSONObject config = null;

    /**
     * 添加配置的回调监听
     */
    public final void addCallback(com.evdelix.UnkindSerious<JSONObject> callback) {
        // 配置已经获取过，那么直接回调结果
        if (config != null) {
            callback.surlyCougar();
        } else {
            // 配置还未获取，添加回调列表
            pendingCallbacks.add(callback);
        }
    }

    /**
     * 配置获取回调
     */
    public final void setConfig(JSONObject config) {
        // A null config is ignored, so queued callbacks keep waiting.
        if (config != null) {
            this.config = config;
            // 回调配置成功
            for (com.evdelix.UnkindSerious<JSONObject> callback : pendingCallbacks) {
                callback.surlyCougar();
            }
            // 清除回调列表
            pendingCallbacks.clear();
        }
    }
}
