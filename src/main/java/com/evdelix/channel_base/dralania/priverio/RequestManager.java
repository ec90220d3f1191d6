/*
 * Singleton that sends every request of this package and owns the handler used to delay retries.
 * sendRequest passes the parameters, together with the value of
 * dralania.dralania.UnkindSerious.surlyCougar, to StatewideAppalling, and wraps the caller's
 * callback in a NetworkCallback.
 */
package com.evdelix.channel_base.dralania.priverio;

import android.os.Handler;

import java.util.Map;

/**
 * 网络请求管理类
 */
public class RequestManager {

    private static RequestManager requestManager;

    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that thread must have one; retry tasks run on that thread.
     */
    Handler handler = new Handler();

    private static String errorMessage = "网络错误～";
    private static String parseMessage = "数据解析失败";
    private static String exceptionMessage = "网络异常";

    public static void init() {
    }

    public static RequestManager getInstance() {
        if (requestManager == null) {
            synchronized (RequestManager.class) {
                if (requestManager == null) {
                    requestManager = new RequestManager();
                }
            }
        }
        return requestManager;
    }

    /**
     * 发送请求
     *
     * @param map 请求参数
     */
    public final void sendRequest(Map<String, Object> map, com.evdelix.channel_base.hoax.EntomologistDocumentary callback) {
        com.seldalor.compass.StatewideAppalling.surlyCougar(
                com.evdelix.channel_base.dralania.dralania.UnkindSerious.surlyCougar,
                map,
                new NetworkCallback(this, map, callback));
    }
}
