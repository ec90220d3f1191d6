/*
 * Declares no members besides a private constructor, so no instance can be created from outside.
 */
package com.evdelix.union.dl_common;

public final class SdkHelper {
    private SdkHelper(){}
}
