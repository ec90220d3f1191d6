/*
 * Declares two private int constants holding 3 and 2.
 */
package com.evdelix.union.dl_common.utils;

public final class RequestCodes {
    private static int code3 = 3;
    private static int code2 = 2;
}
