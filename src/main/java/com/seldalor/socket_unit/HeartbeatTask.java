/*
 * Sends a heartbeat while the socket is connected and reposts itself every 60 s. A run that finds
 * the connection down neither sends nor reschedules, which ends the cycle.
 */
package com.seldalor.socket_unit;

final class HeartbeatTask implements Runnable {

    private SocketManager speaker;

    HeartbeatTask(SocketManager speaker) {
        this.speaker = speaker;
    }


    @Override
    public final void run() {
        if (this.speaker.socketConnection.isConnected()) {
            SocketManager.sendHeartbeat(this.speaker);
            speaker.handler.removeCallbacks(this);
            speaker.handler.postDelayed(this, 60000L);
        }
    }
}
