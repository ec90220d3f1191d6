/*
 * Dismiss listener that, when the dialog closes, logs the click and then calls microprocessorMild
 * on the held SDK, passing that SDK's own activity and the callback given at construction.
 */
package com.evdelix.channel_base.hoax;

import com.evdelix.channel_base.lecture.DismissListener;
import com.seldalor.common_utils.LogUtil;

final class ReLoginClickListener implements DismissListener {

    ReLoginClickListener(UnkindSerious sdk, EntomologistDocumentary callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    private UnkindSerious sdk;
    private EntomologistDocumentary callback;

    @Override
    public final void onDismiss() {
        LogUtil.d("ReLoginDialog clicked login");
        sdk.microprocessorMild(this.sdk.activity, this.callback);
    }

}
