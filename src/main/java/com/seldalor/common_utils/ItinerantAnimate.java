/*
 * Returns the saved ad id through AppIdUtil.microprocessorMild.
 */
package com.seldalor.common_utils;

import android.content.Context;

public final class ItinerantAnimate {

    public static String surlyCougar(Context context) {
        return AppIdUtil.microprocessorMild(context);
    }
}
