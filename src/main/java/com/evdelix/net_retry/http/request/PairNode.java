package com.evdelix.net_retry.http.request;

/**
 * Link in a NodeList chain; next is null at the tail.
 */
final class PairNode {
    PairNode next;
    private String key;
    private String value;

    private PairNode(String key, String value) {
    }
}
