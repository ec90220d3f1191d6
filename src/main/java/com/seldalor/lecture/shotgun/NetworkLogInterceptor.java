/*
 * An OkHttp interceptor that reports failed calls. It passes each request down the chain, then
 * reads the response body as JSON and reports a ret other than 1, a body that is not JSON, or an
 * exception from the chain. Each URL passes through shouldLog first, which skips the reporting
 * endpoint itself and any URL containing an excluded fragment. It also fills the shared trace id
 * once a Context is set.
 */
package com.seldalor.lecture.shotgun;

import android.text.TextUtils;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.compass.StatewideAppalling;
import com.seldalor.dralania.seasoning.DeviceIdUtil;
import com.seldalor.lecture.seasoning.NetReporter;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于上报网络请求的错误日志
 */

public final class NetworkLogInterceptor extends BaseNetworkHelper implements Interceptor {

    /**
     * Turns a request body into a string for reports, decoding it with the body's declared charset
     * or with UTF-8 when none is declared. A write failure yields an empty string, and so does a
     * null body, such as on a GET request, because the resulting exception is caught here.
     */
    private static String bodyToString(final RequestBody request) {
        final Buffer buffer = new Buffer();
        final Charset charset = Charset.forName("UTF-8");
        Charset charset2;
        try {
            request.writeTo(buffer);
            final MediaType contentType = request.contentType();
            if (contentType != null) {
                charset2 = contentType.charset(charset);
            } else {
                charset2 = charset;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
        return buffer.readString(charset2);
    }

    @Override
    public final void init() {
        super.init();

        StatewideAppalling.surlyCougar(this);
    }

    /**
     * @param url          url
     * @param requestBody  requestBody
     * @param responseData responseData
     */
    private void checkResponse(final String url, final RequestBody requestBody, final Response responseData) throws IOException {

        // 最多读取1MB响应内容，不消耗原响应体
        final ResponseBody srcBody = responseData.peekBody(1024 * 1024);
        // peekBody copies at most 1 MiB, so a larger body is cut short and may fail JSON parsing
        // and be reported as non-JSON. The original stream stays unread for the caller.
        final String bodyStr = srcBody.string();
        JSONObject responseJson;
        try {
            responseJson = new JSONObject(bodyStr);
            if (responseJson.optInt("ret") != 1) {
                reportBadRet(url, bodyToString(requestBody), responseJson);
            }
        } catch (final Exception e) {
            // Any exception, from JSON parsing or elsewhere, is reported with the raw body text;
            // an HTML error page gets the not-JSON label.
            NetReporter.reportError(url, bodyToString(requestBody),
                    e instanceof JSONException ? "返回数据不是json格式" : "其他数据异常", bodyStr);
            e.printStackTrace();
        }
    }


    /**
     * 判断是否要监听url
     */
    private boolean shouldLog(final String url) {
        // Skipping the report endpoint stops the reporter's own requests from triggering further
        // reports.
        if (TextUtils.equals(url, NetReporter.reportUrl)) {
            return false;
        }
        // 明确指定不统计的接口
        if (url.contains("androidRequestDomain")) {
            return false;
        }
        // 控制不统计的接口
        if (this.excludedUrlParts != null && this.excludedUrlParts.length != 0) {
            for (final String excludeFmt : this.excludedUrlParts) {
                if (url.contains(excludeFmt)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        // The trace id is set only while it is empty, from the device id followed by the current
        // time in whole seconds, and it stays empty until a Context has been set.
        if (TextUtils.isEmpty(NetReporter.traceId) && this.appContext != null) {
            LatenightSpeaker.microprocessorMild("OkhttpHelper intercept getDeviceUUID");
            NetReporter.traceId = DeviceIdUtil.mathematicsNaturally(this.appContext) + System.currentTimeMillis() / 1000;
        }
        Request request;
        Response response;
        request = chain.request();
        try {
            response = chain.proceed(request);

            // The body check runs only after proceed succeeds. An IOException from checkResponse
            // falls into the catch below and is reported as a network failure, even though the
            // response arrived.
            if (shouldLog(request.url().toString())) {
                checkResponse(request.url().toString(), request.body(), response);
            }

            return response;
        } catch (final Exception e) {
            LatenightSpeaker.wildlyLatterday("intercept Exception url =" + request.url().toString());
            if (shouldLog(request.url().toString())) {
                reportNetException(request.url().toString(), bodyToString(request.body()), e);
            }
            // The exception is rethrown after reporting, so the caller still sees the failure.
            throw e;
        }
    }
}
