/*
 * Holds the single MonitorManager, created when getInstance first loads this class.
 */
package com.vivo.sdkplugin.account;

class MonitorManagerHolder {
    static final MonitorManager instance = new MonitorManager();
}
