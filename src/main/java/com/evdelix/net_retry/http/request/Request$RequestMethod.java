/*
 * Top-level enum of the request methods GET and POST.
 */
package com.evdelix.net_retry.http.request;

public enum Request$RequestMethod {
    GET,POST}
