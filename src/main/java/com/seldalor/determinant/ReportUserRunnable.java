package com.seldalor.determinant;

/**
 * Reports the user after a "handle_forbidden" push.
 */
final class ReportUserRunnable implements Runnable {
    private SocketManager speaker;

    ReportUserRunnable(SocketManager speaker) {
        this.speaker = speaker;
    }

    @Override
    public final void run() {
        speaker.reportUser();
    }
}
