/*
 * Request whose result is the response body as plain text. parseResponse decodes the body bytes
 * with UTF-8 and returns the string, unparsed, together with the status code.
 */
package com.evdelix.net_retry.http.request;

import com.evdelix.net_retry.http.priverio.RawResponse;
import com.evdelix.net_retry.http.priverio.UnkindSerious;

public final class PouchOpenended extends Request<String> {
    private PouchOpenended(String url) {
        super(url);
    }

    public PouchOpenended(String url, RequestMethod requestMethod, DataType dataType) {
        super(url, requestMethod, dataType);
    }

    @Override
    public final UnkindSerious<String> parseResponse(RawResponse response) {
        // No further parsing is done, so any body, including an empty one, yields a string.
        String parseString = convertString(response.body());
        return new UnkindSerious<>(response.statusCode(), parseString);
    }
}
