/*
 * Holds no members; its private constructor blocks creating instances.
 */
package com.evdelix.net_retry;

public final class RetryUtils {
    private RetryUtils() {
    }
}
