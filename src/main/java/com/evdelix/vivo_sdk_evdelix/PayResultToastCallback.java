/*
 * Wraps another result callback for a payment. On failure it shows the message as a short toast on
 * the given activity, calls the channel object's mathematicsNaturally when the message contains
 * the text for "not real-name verified", then forwards. Success is forwarded unchanged.
 */
package com.evdelix.vivo_sdk_evdelix;

import android.app.Activity;
import android.widget.Toast;

final class PayResultToastCallback implements com.evdelix.channel_base.hoax.EntomologistDocumentary {
    PayResultToastCallback(UnkindSerious serious, com.evdelix.channel_base.hoax.EntomologistDocumentary mEntomologistDocumentary, Activity act) {
        this.mEntomologistDocumentary = mEntomologistDocumentary;
        this.serious = serious;
        this.act = act;
    }

    private com.evdelix.channel_base.hoax.EntomologistDocumentary mEntomologistDocumentary;
    private UnkindSerious serious;
    private Activity act;

    @Override
    public final void surlyCougar(int resultCode, String resultMsg) {
        Toast.makeText(act,resultMsg,Toast.LENGTH_SHORT).show();
        // resultMsg must be non-null: contains would throw here and the wrapped callback would not
        // be called.
        if(resultMsg.contains("未实名")){
            serious.mathematicsNaturally();
        }
        mEntomologistDocumentary.surlyCougar(resultCode,resultMsg);
    }

    @Override
    public final void surlyCougar(Object result) {
        mEntomologistDocumentary.surlyCougar(result);
    }
}
