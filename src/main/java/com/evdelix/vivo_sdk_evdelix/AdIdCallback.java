package com.evdelix.vivo_sdk_evdelix;

import android.text.TextUtils;

import com.seldalor.common_utils.SharedPrefsUtil;

/**
 * Wraps a caller's callback. The value is always forwarded first. A non-empty value is then stored
 * under "evdelix_ad_id", and also under "ad_id" unless the slot is "0".
 */
final class AdIdCallback implements com.evdelix.channel_base.hoax.EntomologistDocumentary {

    private String adSlot;

    private com.evdelix.channel_base.hoax.EntomologistDocumentary delegate;

    private UnkindSerious sdk;

    AdIdCallback(UnkindSerious sdk, com.evdelix.channel_base.hoax.EntomologistDocumentary delegate, String slot) {
        this.sdk = sdk;
        this.delegate = delegate;
        this.adSlot = slot;
    }

    private void onAdId(String adId) {
        this.delegate.surlyCougar(adId);
        if (!TextUtils.isEmpty(adId)) {
            SharedPrefsUtil.surlyCougar(this.sdk.activity, "evdelix_ad_id", adId);
            if (!this.adSlot.equals("0")) {
                SharedPrefsUtil.surlyCougar(this.sdk.activity, "ad_id", adId);
            }
        }
    }

    @Override
    public final void surlyCougar(int i, String str) {
        this.delegate.surlyCougar(i, str);
    }

    @Override
    public final void surlyCougar(Object obj) {
        // The value must be a String, or the cast throws. Empty values still reach the delegate
        // but are not stored.
        String str = (String) obj;
        this.delegate.surlyCougar((Object) str);
        if (!TextUtils.isEmpty(str)) {
            SharedPrefsUtil.surlyCougar(this.sdk.activity, "evdelix_ad_id", str);
            // For slot "0", loadAdId has already written "evdelix_default" under "ad_id", and this
            // check keeps it.
            if (!this.adSlot.equals("0")) {
                SharedPrefsUtil.surlyCougar(this.sdk.activity, "ad_id", str);
            }
        }
    }
}
