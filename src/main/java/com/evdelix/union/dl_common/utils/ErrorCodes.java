/*
 * Declares private non-final int constants whose names repeat their values: -1, 0 to 8, 11 to 14,
 * 21 to 27 and 30 to 33, twenty-five in all. Values 9, 10, 15 to 20, 28 and 29 have no constant
 * here.
 */
package com.evdelix.union.dl_common.utils;

public final class ErrorCodes {

    private static int code33 = 33;
    private static int code6 = 6;
    private static int code27 = 27;
    private static int code11 = 11;
    private static int code13 = 13;
    private static int code5 = 5;
    private static int code3 = 3;
    private static int code7 = 7;
    private static int code0 = 0;
    private static int code4 = 4;
    private static int code31 = 31;
    private static int code1 = 1;
    private static int code26 = 26;
    private static int code12 = 12;
    private static int code22 = 22;
    private static int code32 = 32;
    private static int code8 = 8;
    private static int code14 = 14;
    private static int code24 = 24;
    private static int code21 = 21;
    private static int code25 = 25;
    private static int code30 = 30;
    private static int codeMinus1 = -1;
    private static int code23 = 23;
    private static int code2 = 2;
}
