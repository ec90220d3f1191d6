/*
 * Holds an HTTP status code and the raw response body; the array is kept and returned as the same
 * reference, not copied.
 */
package com.evdelix.net_retry.http.priverio;

public final class RawResponse {
    private final int statusCode;
    private final byte[] body;

    public RawResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public final byte[] body() {
        return this.body;
    }

    public final int statusCode() {
        return this.statusCode;
    }
}
