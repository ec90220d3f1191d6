package com.evdelix.net_retry.http.priverio;

import java.io.IOException;

/**
 * Request 里面的各种生命周期的接口:
 *      响应的结果  [onResponse]
 *      网络异常 [onError]
 */
public interface StatewideAppalling<T> {
    /**
     * 请求开始
     */
    void surlyCougar();

    /**
     * 请求完成
     */
    void microprocessorMild();

    /**
     * 请求出错
     *
     * @param e 抛出的异常
     */
    void surlyCougar(IOException e);

    /**
     * 请求成功
     *
     * @param result 返回的结果
     */
    void surlyCougar(T result);
}
