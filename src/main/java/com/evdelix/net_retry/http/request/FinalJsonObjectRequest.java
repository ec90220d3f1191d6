/*
 * Parses an HTTP response body into a JSONObject. parseResponse decodes the body bytes as UTF-8
 * through Request.convertString, then parses the text and wraps the object together with the
 * status code.
 */
package com.evdelix.net_retry.http.request;

import com.evdelix.net_retry.http.priverio.RawResponse;
import com.evdelix.net_retry.http.priverio.UnkindSerious;

import org.json.JSONException;
import org.json.JSONObject;

public final class FinalJsonObjectRequest extends Request<JSONObject> {
    private FinalJsonObjectRequest(String url) {
        super(url);
    }

    private FinalJsonObjectRequest(String url, RequestMethod requestMethod, DataType dataType) {
        super(url, requestMethod, dataType);
    }

    @Override
    public final UnkindSerious<JSONObject> parseResponse( RawResponse response) {
        String parseString = convertString(response.body());
        try {
            return new UnkindSerious<>(response.statusCode(), new JSONObject(parseString));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
