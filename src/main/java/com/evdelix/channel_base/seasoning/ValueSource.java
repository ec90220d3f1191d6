/*
 * Supplies a single int on demand.
 */
package com.evdelix.channel_base.seasoning;

public interface ValueSource {
    int getValue();
}
