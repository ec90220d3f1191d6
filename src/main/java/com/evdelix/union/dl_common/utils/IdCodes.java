/*
 * Declares three private int constants holding 1, 2 and 3.
 */
package com.evdelix.union.dl_common.utils;

public final class IdCodes {
    private static int code1 = 1;
    private static int code2 = 2;
    private static int code3 = 3;
}
