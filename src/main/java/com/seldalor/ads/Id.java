/*
 * Holds one public static int field, defaulting to 0, in a class that cannot be instantiated.
 */
package com.seldalor.ads;

public final class Id {
    public static int webView;

    private Id() {}
}
