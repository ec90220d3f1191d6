/*
 * Ends a recording window: clears the stored debug flag under DebugManager's key, then stops the
 * shared reader.
 */
package com.seldalor.seasoning;

import com.seldalor.common_utils.SpUtils;

final class DebugModeStopper implements Runnable {
    private DebugManager manager;

    DebugModeStopper(DebugManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        SpUtils.putBoolean(manager.context, "debug_recode_mode_open", false);
        manager.recorder.stop();
    }
}
