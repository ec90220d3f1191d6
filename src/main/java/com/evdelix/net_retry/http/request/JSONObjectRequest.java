/*
 * Turns a NetworkResponse into an HttpResponse holding a JSONObject. The data bytes are decoded as
 * UTF-8, and the parsed object is returned alongside the response's status code.
 */
package com.evdelix.net_retry.http.request;

import com.evdelix.net_retry.http.response.HttpResponse;
import com.evdelix.net_retry.http.response.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectRequest extends Request<JSONObject> {

    public JSONObjectRequest(String url) {
        super(url);
    }

    public JSONObjectRequest(String url, Request.RequestMethod requestMethod, Request.DataType dataType) {
        super(url, requestMethod, dataType);
    }

    public HttpResponse<JSONObject> parseNetworkResponse(NetworkResponse response) {
        String parseString = convertString(response.getData());
        try {
            return new HttpResponse<>(response.getStatusCode(), new JSONObject(parseString));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
