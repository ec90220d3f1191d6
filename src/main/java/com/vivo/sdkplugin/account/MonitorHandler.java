/*
 * Repeats a listener callback at a fixed delay on a given Looper. restartMonitor schedules a
 * message with what = 1. Each dispatch of that message bumps the count, notifies the listener and
 * schedules the next one, until maxCount is reached or stopMonitor removes the pending message.
 */
package com.vivo.sdkplugin.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.unionsdk.utils.LOG;

public class MonitorHandler extends Handler {
    private final String taskName;
    private final long intervalMillis;
    private final int maxCount;
    private final MonitorListener listener;
    /**
     * Counts fired events and is never reset, so restartMonitor does not renew the limit.
     */
    private int count = 0;

    public MonitorHandler(Looper looper, String task, long time, int max, MonitorListener monitorListener) {
        super(looper);
        this.taskName = task;
        this.intervalMillis = time;
        this.maxCount = max;
        this.listener = monitorListener;
    }

    private void executeMonitor() {
        LOG.d("MonitorHandler", "[MONITOR_FLOAT]executeMonitor:current=" + count + ", max = " + maxCount + ", taskName = " + taskName + ", time = " + intervalMillis);
        // a max count of zero or less means no limit
        if (maxCount <= 0 || maxCount > count) {
            // With maxCount 3, events fire at count 0, 1 and 2, and the fourth dispatch finds 3
            // and stops rescheduling.
            count++;
            MonitorListener monitorListener = listener;
            if (monitorListener != null) {
                monitorListener.onMonitorEvent(taskName);
            }
            sendMessageDelayed(createMessage(), intervalMillis);
        }
    }

    private Message createMessage() {
        Message message = new Message();
        message.what = 1;
        return message;
    }

    public void restartMonitor() {
        // Removing first keeps a single pending message, so a restart delays the next event by a
        // full interval.
        if (hasMessages(1)) {
            removeMessages(1);
        }
        sendMessageDelayed(createMessage(), intervalMillis);
    }

    public void stopMonitor() {
        removeMessages(1);
    }

    @Override
    public void dispatchMessage(Message message) {
        super.dispatchMessage(message);
        if (message.what == 1) {
            executeMonitor();
        }
    }
}
