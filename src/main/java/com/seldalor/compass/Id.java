/*
 * Holds the view id of webView; the class cannot be instantiated.
 */
package com.seldalor.compass;

public final class Id {
    public static final int webView = 0x7f040023;

    private Id() {
    }
}
