/*
 * Top-level enum of the body formats HTTP and JSON.
 */
package com.evdelix.net_retry.http.request;

public enum Request$DataType{
    HTTP,JSON
}
