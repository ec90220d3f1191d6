/*
 * Has no members besides a private constructor, so it cannot be instantiated.
 */
package com.seldalor.socket_unit;

public final class SdkUtils {

    private SdkUtils() {
    }
}
