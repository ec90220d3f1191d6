/*
 * Two static entry points to HttpUtil. download passes the URL and a BytesCallback to
 * getWithListener, and request posts the body through postDefault.
 */
package com.seldalor.compass;

import com.seldalor.compass.callback.BytesCallback;
import com.seldalor.compass.priverio.UnkindSerious;

import java.util.Map;

/**
 * 网络请求(HttpUtil)
 */
public final class HttpHelper {

    public static void download(String url, BytesCallback callback) {
        HttpUtil.getWithListener(url, callback);
    }

    public static void request(String url, Map<String, Object> body, UnkindSerious callback) {
        HttpUtil.postDefault(url, body, callback);
    }
}
