/*
 * Only Connected makes SocketConnection.isConnected true; text sent in either other state is
 * dropped.
 */
package com.seldalor.websocket;

enum ConnectionState {//连接的状态  1.断开连接，2.正在连接，3.连接上了
    Disconnected,
    Connecting,
    Connected,
}
