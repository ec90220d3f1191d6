/*
 * Shows a short toast through DialogHelper, the same as
 * EntomologistDocumentary.microprocessorMild.
 */
package com.seldalor.dlhm_base.careen;

import android.content.Context;

public final class ToastUtils {

    public static void show(Context context, String message) {
        DialogHelper.showShortToast(context, message);
    }
}
