package com.seldalor.socket_unit;

import org.json.JSONObject;

/**
 * Carries one message, so dispatch runs on whichever thread this task is posted to.
 */
final class MessageDispatchTask implements Runnable {

    private SocketManager speaker;
    private JSONObject message;

    MessageDispatchTask(SocketManager speaker, JSONObject message) {
        this.speaker = speaker;
        this.message = message;
    }


    @Override
    public final void run() {
        SocketManager.dispatchMessage(speaker, message);
    }
}
