/*
 * Holds two public static int fields, each defaulting to 0, in a class that cannot be
 * instantiated.
 */
package com.seldalor.ads;

public final class Style {
    public static int sdk_simple_dialog_fuzzy;
    public static int sdk_simple_dialog;

    private Style() {}
}
