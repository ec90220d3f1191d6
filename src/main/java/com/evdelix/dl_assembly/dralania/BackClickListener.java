/*
 * Click listener that finishes the AgreementWebActivity it was given, closing the agreement page.
 */
package com.evdelix.dl_assembly.dralania;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private AgreementWebActivity activity;

    BackClickListener(AgreementWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
