package com.seldalor.determinant;

/**
 * Reports the stored roles once the socket is bound.
 */
final class ReportRoleRunnable implements Runnable {
    private SocketManager speaker;

    ReportRoleRunnable(SocketManager speaker) {
        this.speaker = speaker;
    }

    @Override
    public final void run() {
        speaker.reportRoleInfo();
    }
}
