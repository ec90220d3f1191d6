/*
 * Converts dp to pixels using the screen density, rounding to nearest: 10dp at density 2.625 gives
 * 26.75, truncated to 26.
 */
package com.seldalor.common_utils;

import android.content.Context;

/**
 * dp转px
 */
public final class DpUtil {

    public static int surlyCougar(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
