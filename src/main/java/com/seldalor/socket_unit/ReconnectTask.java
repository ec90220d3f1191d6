package com.seldalor.socket_unit;

final class ReconnectTask implements Runnable {
    private SocketManager speaker;

    ReconnectTask(SocketManager speaker) {
        this.speaker=speaker;
    }


    @Override
    public final void run() {
        // Does nothing when already connected, so an extra post has no effect.
        if (!speaker.socketConnection.isConnected()) {
            speaker.socketConnection.reconnect();
        }
    }
}
