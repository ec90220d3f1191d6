/*
 * Handler that, for any message, calls ReportManager.surlyCougar with the stored
 * perspirationStrikeout and wildlyLatterday, but only when perspirationStrikeout exists and its
 * surlyCougar string is non-empty.
 */
package com.evdelix.union.dl_base.channelapi;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

/**
 * Replays pending data to ReportManager when a message arrives.
 */
final class AilingMessageHandler extends Handler {

    @Override
    public final void handleMessage(Message msg) {
        if (ReportManager.perspirationStrikeout != null && !TextUtils.isEmpty(ReportManager.perspirationStrikeout.surlyCougar))
            ReportManager.surlyCougar(ReportManager.perspirationStrikeout, ReportManager.wildlyLatterday);
    }
}
