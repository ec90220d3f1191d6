/*
 * Overrides surlyCougar so that a non-empty string opens UrlActionActivity with it, while null or
 * empty strings are ignored.
 */
package com.seldalor.priverio;

import android.content.Context;
import android.text.TextUtils;

public final class UrlActionHandler extends com.evdelix.dl_assembly.dralania.UnkindSerious {
    @Override
    protected final void surlyCougar(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            UrlActionActivity.launch(context, str);
        }
    }
}
