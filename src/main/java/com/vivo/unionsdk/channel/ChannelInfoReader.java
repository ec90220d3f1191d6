/*
 * Starts a ReadChannelTask for the context's own package on a worker thread; its result comes back
 * through the given callback.
 */
package com.vivo.unionsdk.channel;

import android.content.Context;

import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.utils.ThreadUtils;

public class ChannelInfoReader {
    public static void readChannelInfo(Context context, ChannelInfoCallback callback) {
        ThreadUtils.runOnWorkerThread(new ReadChannelTask(context, context.getPackageName(), callback));
    }
}
