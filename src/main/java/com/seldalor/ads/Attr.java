/*
 * Empty holder class whose private constructor keeps it from being instantiated.
 */
package com.seldalor.ads;

public final class Attr {
    private Attr() {}
}
