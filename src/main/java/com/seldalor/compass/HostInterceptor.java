/*
 * Rewrites the host of each request passing through it to the host given at construction, keeping
 * scheme, port, path and query, then continues the chain with the rewritten request.
 * HttpUtil.postJson builds one per call, so a retry can target another host while resending the
 * stored body.
 */
package com.seldalor.compass;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * @Description : 用传入的host替换请求url中的host。用于域名访问失败后，挨个尝试备用地址时。
 */
final class HostInterceptor implements Interceptor {

    private String host;

    HostInterceptor(String host) {
        this.host = host;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldHttpUrl = request.url();
        HttpUrl newHttpUrl = oldHttpUrl.newBuilder()
                //HttpUrl类包含了一个host方法
                .host(host)
                .build();
        Request newRequest = request.newBuilder()
                .url(newHttpUrl)
                .build();
        Response response = chain.proceed(newRequest.newBuilder().build());
        return response;
    }
}
