/*
 * Holds one named int constant; the private constructor blocks instantiation.
 */
package com.seldalor.lecture;

public final class Ids {
    private Ids() {
    }

    public static final int webView = 2130968611;
}
