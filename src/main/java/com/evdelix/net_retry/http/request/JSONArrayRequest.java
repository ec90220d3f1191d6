/*
 * Turns a NetworkResponse into an HttpResponse holding a JSONArray. The payload bytes are decoded
 * as UTF-8 via convertString, and the parsed array is returned with the original status code.
 */
package com.evdelix.net_retry.http.request;

import com.evdelix.net_retry.http.response.HttpResponse;
import com.evdelix.net_retry.http.response.NetworkResponse;

import org.json.JSONArray;
import org.json.JSONException;

public class JSONArrayRequest extends Request<JSONArray> {

    public JSONArrayRequest(String url) {
        super(url);
    }

    public JSONArrayRequest(String url, Request.RequestMethod requestMethod, Request.DataType dataType) {
        super(url, requestMethod, dataType);
    }

    public HttpResponse<JSONArray> parseNetworkResponse(NetworkResponse response) {
        String parseString = convertString(response.getData());
        try {
            return new HttpResponse<>(response.getStatusCode(), new JSONArray(parseString));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
