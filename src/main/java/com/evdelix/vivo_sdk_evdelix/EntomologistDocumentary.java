/*
 * Receives the install channel string from the vivo SDK and stores it on the shared channel
 * object, with "0" for null or empty. It logs the value, then starts the ad-ID load, whose
 * failures AdIdLoadCallback forwards.
 */
package com.evdelix.vivo_sdk_evdelix;

import android.text.TextUtils;

import com.vivo.unionsdk.open.ChannelInfoCallback;

final class EntomologistDocumentary implements ChannelInfoCallback {
    final UnkindSerious serious;

    EntomologistDocumentary(UnkindSerious self) {
        serious = self;
    }

    @Override
    public final void onReadResult(String result) {
        // Stored before the empty check, so the first log line shows the raw value.
        serious.channelCode = result;
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo安装来源1："+ serious.channelCode);
        if (TextUtils.isEmpty(serious.channelCode)) {
            serious.channelCode = "0";
        }

        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo安装来源："+serious.channelCode);

        UnkindSerious.loadAdId(serious, serious.channelCode, new AdIdLoadCallback(this));
    }
}
