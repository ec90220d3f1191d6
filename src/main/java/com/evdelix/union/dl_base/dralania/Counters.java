/*
 * Holds three private static int counters, each starting at zero.
 */
package com.evdelix.union.dl_base.dralania;

public final class Counters {
    private static int counterOne = 0;
    private static int counterTwo = 0;
    private static int counterThree = 0;
}
