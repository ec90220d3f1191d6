/*
 * Describes one request to retry, in the same shape as EvdelixRetryModel: url, method, headers,
 * body string, delay, creation time, row id and destroy flag. Only dbId, headers and the body can
 * be changed from outside, since the other setters are private. The body comes from setData as a
 * raw query or JSON text, and headers are kept in storage as Base64 of their JSON through
 * buildHeaderString and the static stringToParams.
 */
package com.evdelix.net_retry;

import android.text.TextUtils;
import android.util.Base64;

import com.evdelix.net_retry.http.request.Request;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RobberShaded {
    private String url;
    private Request.RequestMethod requestMethod;
    private Map<String, String> headerMap;
    private String data;
    /**
     * 0 until RetryStore sets it on insert or load; -1 if the insert failed.
     */
    private long dbId;
    private long delayMillis;
    private long createTime;
    private boolean destroy;
    private Request.DataType dataType;

    public RobberShaded(String url, Request.RequestMethod requestMethod, Map<String, String> headerMap, long delayMillis, long createTime) {
        this.url = url;
        this.requestMethod = requestMethod;
        this.headerMap = headerMap;
        this.delayMillis = delayMillis;
        this.createTime = createTime;
    }

    public final long getDbId() {
        return dbId;
    }

    public final void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public final long getDelayMillis() {
        return delayMillis;
    }

    private void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /**
     * A type other than HTTP or JSON, or null, is recorded while data keeps its old value.
     */
    public final void setData(Map<String, Object> params, Request.DataType dataType) {
        this.dataType = dataType;
        if (dataType == Request.DataType.HTTP) {
            this.data = buildHttpQuery(params);
        } else if (dataType == Request.DataType.JSON) {
            this.data = new JSONObject(params).toString();
        }
    }

    public final void setData(String data, Request.DataType dataType) {
        this.dataType = dataType;
        this.data = data;
    }

    public final String getData() {
        return data;
    }

    public final Request.DataType getDataType() {
        return dataType;
    }

    public final Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public final void setHeaderMap(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    public final String getUrl() {
        return url;
    }

    private void setUrl(String url) {
        this.url = url;
    }

    public final Request.RequestMethod getRequestMethod() {
        return requestMethod;
    }

    private void setRequestMethod(Request.RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    public final boolean isDestroy() {
        return destroy;
    }

    private void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    public final long getCreateTime() {
        return createTime;
    }

    private void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    private static String setJsonData(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }

    /**
     * Keys and values are appended without URL encoding, with '&' after each pair, so {a=1, b=x y}
     * gives "a=1&b=x y&"; a null value appears as "null".
     */
    private static String buildHttpQuery(Map<String, Object> params) {
        StringBuilder query = new StringBuilder();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            query.append(key).append("=").append(value).append("&");
        }
        return query.toString();
    }

    public final String buildHeaderString() {
        // A null or empty map gives an empty string, which stringToParams turns back into null.
        if (headerMap == null || headerMap.isEmpty()) {
            return "";
        }
        return mapToBase64(headerMap);
    }

    /**
     * Static so RetryStore can decode a row before the task exists; text that is not a JSON object
     * prints the error and yields an empty map.
     */
    public static Map<String, String> stringToParams(String headerData) {
        if (TextUtils.isEmpty(headerData)) {
            return null;
        }
        String json = new String(Base64.decode(headerData, Base64.DEFAULT));
        Map<String, String> headerMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns any value into text, so a number 5 comes back as "5".
                String value = jsonObject.optString(key);
                headerMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return headerMap;
    }

    private static String mapToBase64(Map<String, String> map) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            for (String key : map.keySet()) {
                // A null header value makes put remove the key, so it is not stored.
                jsonObject.put(key, map.get(key));
            }
            String jsonString = jsonObject.toString();
            // getBytes uses the platform default charset, matching the new String call in
            // stringToParams; DEFAULT output carries line breaks, which decoding accepts.
            return Base64.encodeToString(jsonString.getBytes(), Base64.DEFAULT);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // A '?' is always appended, so url "u" with no data gives "u?".
        stringBuilder.append(url).append("?");
        if (!TextUtils.isEmpty(data)) {
            stringBuilder.append(data);
        }
        return stringBuilder.toString();
    }
}
