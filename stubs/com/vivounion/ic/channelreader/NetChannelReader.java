/* Stand-in for the outside login/pay SDK's channel lookup by network; the vendor's channel service can't be had: it knows no channel. */
package com.vivounion.ic.channelreader;

import android.content.Context;

import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.utils.ThreadUtils;

public final class NetChannelReader {
    private NetChannelReader() {
    }

    public static void getChannelInfo(Context context, String pkg, ChannelInfoCallback callback) {
        ThreadUtils.runOnUiThread(() -> callback.onReadResult(""));
    }
}
