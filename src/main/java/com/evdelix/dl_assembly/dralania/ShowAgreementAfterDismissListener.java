package com.evdelix.dl_assembly.dralania;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭当前弹框后重新展示协议弹框
 */
final class ShowAgreementAfterDismissListener implements View.OnClickListener {
    private Dialog dialog;
    private UnkindSerious serious;

    ShowAgreementAfterDismissListener(UnkindSerious serious, Dialog dialog) {
        this.serious = serious;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismisses first, then shows the agreement again from the cached config, with
        // no new request.
        dialog.dismiss();
        serious.showAgreementDialog();
    }
}
