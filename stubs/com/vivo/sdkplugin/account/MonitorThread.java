/* Stand-in for the outside login/pay SDK's polling thread: hosts a MonitorHandler on its own looper. */
package com.vivo.sdkplugin.account;

import android.os.HandlerThread;

class MonitorThread extends HandlerThread {
    private final String task;
    private final long interval;
    private final int max;
    private final MonitorListener listener;
    private MonitorHandler handler;

    MonitorThread(String task, long interval, int max, MonitorListener listener) {
        super(task);
        this.task = task;
        this.interval = interval;
        this.max = max;
        this.listener = listener;
    }

    @Override
    protected void onLooperPrepared() {
        handler = new MonitorHandler(getLooper(), task, interval, max, listener);
        handler.restartMonitor();
    }

    @Override
    public boolean quitSafely() {
        if (handler != null) {
            handler.stopMonitor();
        }
        return super.quitSafely();
    }
}
