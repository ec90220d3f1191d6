/*
 * Callback pair for marking when some unit of work starts and when it finishes.
 */
package com.evdelix.net_retry.dralania;

public interface LifecycleListener {
    void onStart();

    void onFinish();
}
