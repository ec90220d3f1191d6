/*
 * Forwards a failure code and message from the ad-ID load to the login callback on the shared
 * channel object, when one is set; success results are ignored.
 */
package com.evdelix.vivo_sdk_evdelix;

final class AdIdLoadCallback implements com.evdelix.channel_base.hoax.EntomologistDocumentary {
    AdIdLoadCallback(EntomologistDocumentary entomologistDocumentary) {
        mEntomologistDocumentary = entomologistDocumentary;
    }

    private EntomologistDocumentary mEntomologistDocumentary;

    private static void noop() {
    }

    @Override
    public final void surlyCougar(int resultCode, String message) {
        // The callback is reached through the EntomologistDocumentary that created this one.
        if (mEntomologistDocumentary.serious.loginCallback != null) {
            mEntomologistDocumentary.serious.loginCallback.surlyCougar(resultCode, message);
        }
    }

    @Override
    public final void surlyCougar(Object result) {

    }
}
