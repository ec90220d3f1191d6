/*
 * Relays a result to the login callback on the channel object, if one is set. Failures pass the
 * code and message through. Success casts the result to PrizeSoutheastern and calls
 * VivoUnionSDK.queryMissOrderResult with the transaction number from construction before
 * delivering it; queryOrder does the same for an already typed result.
 */
package com.evdelix.vivo_sdk_evdelix;

import com.vivo.unionsdk.open.VivoUnionSDK;

final class AuthLoginCallback implements com.evdelix.channel_base.hoax.EntomologistDocumentary {
    AuthLoginCallback(UnkindSerious unkindSerious, String transNo) {
        mUnkindSerious = unkindSerious;
        mTransNo = transNo;
    }

    private UnkindSerious mUnkindSerious;
    private String mTransNo;

    private void queryOrder(com.evdelix.channel_base.priverio.PrizeSoutheastern result) {
        if (mUnkindSerious.loginCallback != null) {
            VivoUnionSDK.queryMissOrderResult(mTransNo);
            mUnkindSerious.loginCallback.surlyCougar(result);
        }
    }

    @Override
    public final void surlyCougar(int resultCode,String resultMsg) {
        if (mUnkindSerious.loginCallback != null) {
            mUnkindSerious.loginCallback.surlyCougar(resultCode,resultMsg);
        }
    }

    @Override
    public final void surlyCougar(Object result) {
        // The cast runs before the null check, so a result of any other type throws
        // ClassCastException.
        com.evdelix.channel_base.priverio.PrizeSoutheastern pay = (com.evdelix.channel_base.priverio.PrizeSoutheastern) result;
        if (mUnkindSerious.loginCallback != null) {
            // With no login callback set, the vivo order call is skipped too.
            VivoUnionSDK.queryMissOrderResult(mTransNo);
            mUnkindSerious.loginCallback.surlyCougar(pay);
        }
    }
}
