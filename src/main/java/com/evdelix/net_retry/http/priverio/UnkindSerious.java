package com.evdelix.net_retry.http.priverio;

/**
 * 服务器返回的数据被装载到 ApiResponse
 */
public final class UnkindSerious<T> {
    /**
     * 数据类型,不用 Object类型，有泛型约束 安全
     */
    private T result;
    /**
     * 状态码
     */
    private int statusCode;

    public UnkindSerious(int statusCode, T result) {
        this.result = result;
        this.statusCode = statusCode;
    }

    /**
     * 服务器状态码
     *
     * @return 状态码
     */
    private int statusCode() {
        return statusCode;
    }

    /**
     * 服务器状态码 200 到 299
     *
     * @return 是否成功
     */
    private boolean isSuccess() {
        // 200 counts as success and 300 does not. For example, 204 passes and 301 fails.
        return statusCode >= 200 && statusCode < 300;
    }

    /**
     * 这里面装的是服务器返回的全部数据
     *
     * @return 实体对象
     */
    public final T surlyCougar() {
        return result;
    }
}
