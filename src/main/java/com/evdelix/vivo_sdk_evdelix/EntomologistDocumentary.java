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
        serious.audibleChristianity = result;
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo安装来源1："+ serious.audibleChristianity);
        if (TextUtils.isEmpty(serious.audibleChristianity)) {
            serious.audibleChristianity = "0";
        }

        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo安装来源："+serious.audibleChristianity);

        serious.logcatDrunkard(serious.audibleChristianity, new AngloAmericanMarsh(this));
    }
}
