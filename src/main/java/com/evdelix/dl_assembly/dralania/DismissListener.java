/*
 * Click listener that only dismisses the dialog it was built with.
 */
package com.evdelix.dl_assembly.dralania;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭监听
 */
final class DismissListener implements View.OnClickListener {
    private UnkindSerious serious;
    private Dialog dialog;

    DismissListener(UnkindSerious serious, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Nothing else runs after dismissal, unlike DismissAndAgreeListener.
        dialog.dismiss();
    }
}
