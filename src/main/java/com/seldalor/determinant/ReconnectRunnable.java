/*
 * Runs as a task that asks the SocketManager's socket to reconnect, and does nothing while it is
 * still connected.
 */
package com.seldalor.determinant;

final class ReconnectRunnable implements Runnable {
    private SocketManager speaker;

    ReconnectRunnable(SocketManager speaker) {
        this.speaker=speaker;
    }


    @Override
    public final void run() {
        if (!speaker.socket.isConnected()) {
            speaker.socket.reconnect();
        }
    }
}
