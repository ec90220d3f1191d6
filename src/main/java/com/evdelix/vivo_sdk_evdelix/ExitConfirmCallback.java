/*
 * Adapts the channel's exit dialog to the listener passed as the second argument. The first
 * constructor argument is not stored, and the serious field is never assigned here.
 */
package com.evdelix.vivo_sdk_evdelix;

import com.vivo.unionsdk.open.VivoExitCallback;

final class ExitConfirmCallback implements VivoExitCallback {
    ExitConfirmCallback(UnkindSerious unkindSerious, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary) {
        mEntomologistDocumentary = entomologistDocumentary;
    }

    private com.evdelix.channel_base.hoax.EntomologistDocumentary mEntomologistDocumentary;
    private UnkindSerious serious;

    /**
     * Confirming exit reports success with a null result. Cancelling reports nothing at all.
     */
    @Override
    public final void onExitConfirm() {
        // The listener is called without a null check, so it must be set.
        mEntomologistDocumentary.surlyCougar(null);
    }

    @Override
    public final void onExitCancel() {
    }
}
