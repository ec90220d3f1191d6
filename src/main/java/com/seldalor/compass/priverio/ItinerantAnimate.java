/*
 * Holds three private integer constants, 0x1000, 0x1001 and 0x1002, and no other members.
 */
package com.seldalor.compass.priverio;

public final class ItinerantAnimate {
    private static int CODE_BASE = 0x1000;
    private static int CODE_ONE = 0x1001;
    private static int CODE_TWO = 0x1002;
}
