/*
 * Captures one SocketManager and one JSON message so that SocketManager.dispatchMessage runs on
 * whichever thread later executes this Runnable.
 */
package com.seldalor.determinant;

import org.json.JSONObject;

final class MessageDispatchRunnable implements Runnable {

    private SocketManager speaker;
    private JSONObject message;

    MessageDispatchRunnable(SocketManager speaker, JSONObject message) {
        this.speaker = speaker;
        this.message = message;
    }


    @Override
    public final void run() {
        SocketManager.dispatchMessage(speaker, message);
    }
}
