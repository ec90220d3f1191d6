/*
 * Reports role info in a loop: each run calls reportRoleInfo, then reposts itself 20 s later while
 * hasUnreportedRole is true, and otherwise logs and stops.
 */
package com.seldalor.determinant;

import com.seldalor.common_utils.LogUtils;

final class ReportRoleDelayRunnable implements Runnable {

    private SocketManager speaker;

    ReportRoleDelayRunnable(SocketManager speaker) {
        this.speaker = speaker;
    }

    @Override
    public final void run() {
        speaker.reportRoleInfo();
        // Clearing queued copies first means at most one instance stays pending after the repost.
        speaker.handler.removeCallbacks(this);
        if (speaker.hasUnreportedRole()) {
            speaker.handler.postDelayed(this, 20000L);
        } else {
            LogUtils.i("stop auto report roleInfo");
        }
    }
}
