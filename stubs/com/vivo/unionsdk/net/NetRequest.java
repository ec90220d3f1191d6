/*
 * Stand-in for the outside login/pay SDK's network layer: form POSTs whose JSON answer is parsed
 * on a worker thread, and downloads. The vendor's hosts can't be had: every URL is sent to
 * ApiUrls.SERVER (a setting that points at this machine), keeping its path.
 */
package com.vivo.unionsdk.net;

import android.net.Uri;

import com.vivo.unionsdk.ApiUrls;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.SafetyTask;
import com.vivo.unionsdk.utils.ThreadUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class NetRequest {
    private NetRequest() {
    }

    static String toServer(String url) {
        Uri uri = Uri.parse(url);
        return ApiUrls.SERVER + uri.getEncodedPath() + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
    }

    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(toServer(url)).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        return conn;
    }

    public static void requestData(String url, Map<String, String> params, DataLoadListener listener, DataParser parser) {
        ThreadUtils.runOnWorkerThread(new SafetyTask() {
            @Override
            public void doTask() {
                ParsedEntity entity;
                try {
                    Uri.Builder form = new Uri.Builder();
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        form.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
                    }
                    HttpURLConnection conn = open(url);
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(String.valueOf(form.build().getEncodedQuery()).getBytes(StandardCharsets.UTF_8));
                    }
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        listener.onDataLoadFailed(new LoadError(conn.getResponseCode(), conn.getResponseMessage()));
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        in.transferTo(body);
                    }
                    entity = parser.parseData(new JSONObject(body.toString("UTF-8")));
                } catch (Exception e) {
                    LOG.e("NetRequest", "request " + url, e);
                    listener.onDataLoadFailed(new LoadError(0, String.valueOf(e)));
                    return;
                }
                listener.onDataLoadSucceeded(entity);
            }
        });
    }

    public static void request(String url, Map<String, String> params, DataLoadListener listener, DataParser parser) {
        requestData(url, params, listener, parser);
    }

    public static void download(String url, int type, Map<String, String> headers, StreamCallback callback, Object tag) {
        ThreadUtils.runOnWorkerThread(new SafetyTask() {
            @Override
            public void doTask() {
                try {
                    HttpURLConnection conn = open(url);
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        callback.onDataLoadFailed(new LoadError(conn.getResponseCode(), conn.getResponseMessage()));
                        return;
                    }
                    try (InputStream in = conn.getInputStream()) {
                        callback.onStreamLoaded(in);
                    }
                } catch (Exception e) {
                    callback.onDataLoadFailed(new LoadError(0, String.valueOf(e)));
                }
            }
        });
    }
}
