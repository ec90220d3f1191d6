/*
 * Its private constructor keeps this member-less utility class from being instantiated.
 */
package com.seldalor.float_window;

public final class FloatWindowUtils {
    private FloatWindowUtils() {
    }
}
