/*
 * Keeps one MonitorThread per task name in a concurrent map, starting it on request and quitting
 * and dropping it on cancel.
 */
package com.vivo.sdkplugin.account;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MonitorManager {
    private Map<String, MonitorThread> monitors = new ConcurrentHashMap<>();

    public static MonitorManager getInstance() {
        return MonitorManagerHolder.instance;
    }

    public void cancelMonitor(String task) {
        if (monitors.containsKey(task)) {
            MonitorThread monitorThread = monitors.get(task);
            if (monitorThread != null) {
                monitorThread.quitSafely();
            }
            // Removing the entry lets a later startMonitor create a fresh thread.
            monitors.remove(task);
        }
    }

    public void startMonitor(String task, long time, int max, MonitorListener monitorListener) {
        // A start for a task already in the map is ignored, so its first interval and listener
        // stay in force.
        if (monitors.containsKey(task)) {
            return;
        }
        MonitorThread monitorThread = new MonitorThread(task, time, max, monitorListener);
        monitors.put(task, monitorThread);
        monitorThread.start();
    }
}
