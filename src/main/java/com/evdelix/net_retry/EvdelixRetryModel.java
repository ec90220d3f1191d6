/*
 * Describes one request to retry: url, method, headers, a body string, delay, creation time, a
 * database row id and a destroy flag. The body is built once by setData from a map, either as a
 * URL-encoded form query or as JSON text, or set as is when read back from storage. Headers go to
 * storage through buildHeaderString, which makes Base64 of their JSON, and come back through
 * stringToParams. toString joins the url and body for display.
 */
package com.evdelix.net_retry;

import android.text.TextUtils;
import android.util.Base64;

import com.evdelix.net_retry.http.request.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EvdelixRetryModel {
    private String url;
    private Request.RequestMethod requestMethod;
    private Map<String, String> headerMap;
    private String data;
    /**
     * 0 until the database insert stores the row id, or -1 if that insert failed.
     */
    private long dbId;
    private long delayMillis;
    private long createTime;
    private boolean isDestroy;
    private Request.DataType dataType;

    public EvdelixRetryModel(String url, Request.RequestMethod requestMethod, Map<String, String> headerMap, long delayMillis, long createTime) {
        this.url = url;
        this.requestMethod = requestMethod;
        this.headerMap = headerMap;
        this.delayMillis = delayMillis;
        this.createTime = createTime;
    }

    public long getDbId() {
        return dbId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /**
     * For any type other than HTTP or JSON, including null, the type is recorded but data keeps
     * its previous value.
     */
    public void setData(Map<String, Object> params, Request.DataType dataType) {
        this.dataType = dataType;
        if (dataType == Request.DataType.HTTP) {
            this.data = buildHttpQuery(params);
        } else if (dataType == Request.DataType.JSON) {
            this.data = setJsonData(params);
        }
    }

    public void setData(String data, Request.DataType dataType) {
        this.dataType = dataType;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public Request.DataType getDataType() {
        return dataType;
    }

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public void setHeaderMap(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Request.RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(Request.RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    public void setDestroy(boolean destroy) {
        isDestroy = destroy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }



    private String setJsonData(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }

    /**
     * Joins pairs as key=value with '&' after each pair, URL-encoding each key and value as UTF-8, so {a=1, b=2} gives
     * "a=1&b=2&". Pair order follows the map's key order, and a null value is written as "null".
     */
    private String buildHttpQuery(Map<String, Object> params) {
        StringBuilder query = new StringBuilder();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            query.append(encodeFormPart(String.valueOf(key))).append("=").append(encodeFormPart(String.valueOf(value))).append("&");
        }
        return query.toString();
    }

    private static String encodeFormPart(String text) {
        try {
            // URLEncoder writes a space as '+', so "a b" becomes "a+b"; UTF-8 is always available,
            // so the catch only wraps a checked exception.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public String buildHeaderString() {
        // For a null or empty map this returns an empty string, which stringToParams maps back to
        // null, so an empty map reloads as null.
        if (headerMap == null || headerMap.isEmpty()) {
            return "";
        }
        return mapToBase64(headerMap);
    }

    public Map<String, String> stringToParams(String headerData) {
        if (TextUtils.isEmpty(headerData)) {
            return null;
        }
        // Decoding uses Base64.DEFAULT to match mapToBase64 and builds the text with the platform
        // default charset, the same one getBytes used when encoding.
        String json = new String(Base64.decode(headerData, Base64.DEFAULT));
        Map<String, String> headerMap = new HashMap<>();
        // If the text is not a JSON object, the exception is printed and an empty map is returned.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString gives text for any value, so a stored number 5 comes back as "5".
                String value = jsonObject.optString(key);
                headerMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return headerMap;
    }

    private String mapToBase64(Map<String, String> map) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            for (String key : map.keySet()) {
                // org.json's put with a null value removes the key, so headers with null values
                // are not stored.
                jsonObject.put(key, map.get(key));
            }
            String jsonString = jsonObject.toString();
            // Base64.DEFAULT breaks lines and ends with a newline; decoding with DEFAULT accepts
            // them.
            return Base64.encodeToString(jsonString.getBytes(), Base64.DEFAULT);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // A '?' is always added, so url "u" with data "a=1&" gives "u?a=1&" and with no data gives
        // "u?".
        stringBuilder.append(url).append("?");
        if (!TextUtils.isEmpty(data)) {
            stringBuilder.append(data);
        }
        return stringBuilder.toString();
    }
}
