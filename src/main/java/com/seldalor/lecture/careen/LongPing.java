/*
 * Pings one target 60 times, one second apart, on a background thread and passes the whole command
 * output to the TextCallback given to start. LongPing is also the PingCallback of its own
 * ExecCommandTask, so onResult receives the text and forwards it.
 */
package com.seldalor.lecture.careen;

import com.seldalor.common_utils.Logger;
import com.seldalor.common_utils.priverio.AsyncExecutor;

public class LongPing extends PingBase implements PingCallback {
    private static final int PING_COUNT = 60;
    private static final float PING_INTERVAL = 1f;
    TextCallback callback;

    public LongPing(String target) {
        super(target);
    }

    public final void start(TextCallback callback) {
        // The callback is stored before the task is queued, because onResult reads it on the
        // worker thread.
        this.callback = callback;
        String cmd = "ping -c 60 -i 1.0 " + this.target;
        Logger.debug("exeCmdSubThread -> " + cmd);
        AsyncExecutor.execute(new ExecCommandTask(cmd, this));
    }

    private void runPing() {
        runAsync("ping -c 60 -i 1.0 " + this.target, this);
    }

    @Override
    public void onResult(String result) {
        Logger.debug("ping result ->" + result);
        if (this.callback != null) {
            this.callback.onResult(result);
        }
    }
}
