/*
 * Passes the context and the qq string to QqHelper.jumpToKefuQq.
 */
package com.seldalor.dlhm_base.careen;

import android.content.Context;

public final class PouchOpenended {

    public static void surlyCougar(Context context, String qq) {
        QqHelper.jumpToKefuQq(context, qq);
    }
}
