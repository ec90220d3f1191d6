package com.evdelix.dl_assembly.dralania;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭弹框并继续同意流程的点击监听器
 */
final class DismissAndAgreeListener implements View.OnClickListener {
    private Dialog dialog;
    private UnkindSerious serious;

    DismissAndAgreeListener(UnkindSerious serious, Dialog dialog) {
        this.serious = serious;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismisses this dialog first, then runs accept, the same action as
        // AgreeClickListener.
        dialog.dismiss();
        serious.accept();
    }
}
