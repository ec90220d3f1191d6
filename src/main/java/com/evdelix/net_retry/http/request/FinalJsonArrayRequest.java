/*
 * Parses an HTTP response body into a JSONArray. parseResponse decodes the raw body bytes as UTF-8
 * through Request.convertString, then builds the array and pairs it with the response status code
 * in an UnkindSerious.
 */
package com.evdelix.net_retry.http.request;

import com.evdelix.net_retry.http.priverio.RawResponse;
import com.evdelix.net_retry.http.priverio.UnkindSerious;

import org.json.JSONArray;
import org.json.JSONException;

public final class FinalJsonArrayRequest extends Request<JSONArray> {
    private FinalJsonArrayRequest(String url) {
        super(url);
    }

    private FinalJsonArrayRequest(String url, RequestMethod requestMethod, DataType dataType) {
        super(url, requestMethod, dataType);
    }

    @Override
    public final UnkindSerious<JSONArray> parseResponse( RawResponse response) {
        String parseString = convertString(response.body());
        try {
            return new UnkindSerious<>(response.statusCode(), new JSONArray(parseString));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
