/*
 * Wraps an EntomologistDocumentary. Each value delivered through surlyCougar(Object) is first
 * stored with SavedInfoStore.saveInfo and then forwarded to the delegate. The (int, String)
 * variant passes straight through unchanged.
 */
package com.evdelix.channel_base.shotgun;

import android.content.Context;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;

final class ReportingCallback implements EntomologistDocumentary {
    private Context context;
    private EntomologistDocumentary delegate;

    ReportingCallback(Context context, EntomologistDocumentary delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    private void saveAndForward(String str) {
        SavedInfoStore.saveInfo(this.context, str);
        this.delegate.surlyCougar(str);
    }

    @Override
    public final void surlyCougar(int i, String str) {
        this.delegate.surlyCougar(i, str);
    }

    @Override
    public final void surlyCougar(Object obj) {
        // A non-String value throws ClassCastException here, before anything is saved or
        // forwarded.
        String str = (String) obj;
        // Saving comes before forwarding, so the stored copies are already updated when the
        // delegate runs.
        SavedInfoStore.saveInfo(this.context, str);
        this.delegate.surlyCougar(str);
    }
}
