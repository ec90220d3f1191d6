package com.seldalor.determinant;

final class PollingTask implements java.lang.Runnable {
    private SocketManager speaker;

    PollingTask(SocketManager speaker) {
        this.speaker = speaker;
    }

    @Override
    public final void run() {
        try {
            // Blocks its thread for 4 s, then reposts after 1 s, so it repeats about every 5 s.
            Thread.sleep(4000L);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        speaker.handler.postDelayed(this, 1000L);
    }
}
