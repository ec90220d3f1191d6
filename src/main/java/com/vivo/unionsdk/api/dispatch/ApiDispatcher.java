/*
 * Queues API calls and runs them one at a time on the UI thread once a client has been set by
 * init. enqueue stores a call and schedules a run, while init sets the client and hands the SDK
 * initialisation task to the UI thread before scheduling, so the init task is posted ahead of the
 * first queued call.
 */
package com.vivo.unionsdk.api.dispatch;

import android.content.Context;

import com.vivo.unionsdk.open.InitCallback;
import com.vivo.unionsdk.open.SdkInitCallback;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.ThreadUtils;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * api的调度管理
 */
public class ApiDispatcher {
    ISdkClient client;
    /**
     * Holds at most 100 calls; when it is full, offer returns false and the new call is dropped.
     */
    ArrayBlockingQueue<SdkApiCall> pendingCalls = new ArrayBlockingQueue<>(100);

    final void scheduleNextCall() {
        LOG.d("ApiDispatcher", "schedule next call");
        // Calls enqueued before init wait here, because client is still null and no task is
        // posted.
        if (pendingCalls.isEmpty() || client == null) return;
        LOG.d("ApiDispatcher", "post next call to main thread");
        ThreadUtils.runOnUiThread(new NextCallTask(this));
    }

    private void postInit(Context context, String channelId, Map<String, String> args, SdkInitCallback callback, InitCallback innerCallback) {
        ThreadUtils.runOnUiThread(new InitTask(this, context, channelId, args, callback, innerCallback));
    }

    public void enqueue(SdkApiCall call) {
        pendingCalls.offer(call);
        scheduleNextCall();
    }

    public void init(ISdkClient sdkClient, Context context, String channelId, Map<String, String> args, SdkInitCallback callback, InitCallback innerCallback) {
        client = sdkClient;
        postInit(context, channelId, args, callback, innerCallback);
        scheduleNextCall();
    }
}
