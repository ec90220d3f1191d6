package com.evdelix.net_retry.http.priverio;

import java.io.IOException;

/**
 * Request 里面的各种生命周期的接口:
 *      响应的结果  [onResponse]
 *      网络异常 [onError]
 */
public interface Listener<T> {
    /**
     * 请求开始
     */
    void onStart();

    /**
     * 请求完成
     */
    void onFinish();

    /**
     * 请求出错
     *
     * @param e 抛出的异常
     */
    void onError(IOException e);

    /**
     * 请求成功
     *
     * @param result 返回的结果
     */
    void onResponse(T result);
}
