/*
 * A full-screen translucent dialog whose content is a single empty View. Touching anywhere runs
 * the given DismissListener, which may be null, and then closes the dialog. Nothing else in the
 * dialog reacts to input.
 */
package com.evdelix.channel_base.lecture;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class TransparentDialog extends Dialog {
    /**
     * Package-private so TouchDismissListener can read it; null means the dialog closes without
     * notifying anyone.
     */
    DismissListener dismissListener;

    public TransparentDialog(Context context, DismissListener dismissListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.dismissListener = dismissListener;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(new View(getContext()));
        Window window = getWindow();
        // getWindow may return null, and then the theme's default layout is kept.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = 8388659;
            // -1 is MATCH_PARENT, so the window fills the screen both across and down.
            attributes.width = -1;
            attributes.height = -1;
            window.setAttributes(attributes);
        }
        // Any touch on the full-screen content dismisses the dialog
        findViewById(android.R.id.content).setOnTouchListener(new TouchDismissListener(this));
    }
}
