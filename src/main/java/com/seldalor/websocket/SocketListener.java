/*
 * SocketConnection reports to it; onError receives the failure's Throwable, and the two onMessage
 * overloads carry binary or text frames.
 */
package com.seldalor.websocket;

public interface SocketListener {//观察者监听接口，主要用于socket连接成功回调，还有消息回调

    void onConnecting();

    /**
     * 用于处理socket连接成功的情况
     */
    void onConnected();

    void onDisconnected();

    void onError(Throwable tr);

    void onMessage(byte[] data);

    void onMessage(String text);
}
