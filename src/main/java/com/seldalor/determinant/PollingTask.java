package com.seldalor.determinant;

final class PollingTask implements java.lang.Runnable {
    private SocketManager speaker;

    PollingTask(SocketManager speaker) {
        this.speaker = speaker;
    }

    @Override
    public final void run() {
        // Reposts itself after 5 s without blocking its thread, so it repeats about every 5 s.
        speaker.handler.postDelayed(this, 5000L);
    }
}
