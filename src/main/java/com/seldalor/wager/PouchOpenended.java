/*
 * Holds one int constant, and the private constructor blocks instantiation.
 */
package com.seldalor.wager;

public final  class PouchOpenended {
    private PouchOpenended() {
    }

    public static final int webView  = 0x7f040023;
}
