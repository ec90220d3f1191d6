/*
 * Empty holder class with no fields and a private constructor.
 */
package com.seldalor.lecture;

public final class Dimens {
    private Dimens() {
    }
}
