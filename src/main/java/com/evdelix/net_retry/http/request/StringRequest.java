/*
 * Request that yields the response data as a UTF-8 string. parseNetworkResponse decodes the
 * NetworkResponse bytes and wraps the text with its status code in an HttpResponse.
 */
package com.evdelix.net_retry.http.request;

import com.evdelix.net_retry.http.response.HttpResponse;
import com.evdelix.net_retry.http.response.NetworkResponse;

public class StringRequest extends Request<String> {
    public StringRequest(String url) {
        super(url);
    }

    public StringRequest(String url, Request.RequestMethod requestMethod, Request.DataType dataType) {
        super(url, requestMethod, dataType);
    }

    public HttpResponse<String> parseNetworkResponse(NetworkResponse response) {
        // Decoding is the only processing, so the text reaches the caller without any parsing.
        String parseString = convertString(response.getData());
        return new HttpResponse<>(response.getStatusCode(),parseString);
    }
}
