/*
 * Wraps an OkHttp WebSocket to one URL, tracks its ConnectionState and forwards open, message,
 * close and failure events to a single SocketListener. connect and reconnect build one shared
 * OkHttpClient on first use (5 s read and write timeouts, 10 s connect timeout) and open a socket
 * with this object as its callback. State becomes Connected only in onOpen. The close and failure
 * callbacks compare the socket with the current one, so events from a replaced socket are ignored.
 * When autoReconnect is set, onFailure calls reconnect.
 */
package com.seldalor.websocket;

import com.seldalor.common_utils.LogUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import java.util.concurrent.TimeUnit;

public class SocketConnection extends WebSocketListener {
    private static final String TAG = SocketConnection.class.getName();
    private static final String SEND_SUCCESS = "发送消息成功";
    private static final String SEND_FAILURE = "发送消息失败";

    private String url;
    private boolean autoReconnect;
    /**
     * The socket this connection currently owns; disconnect and onClosing set it to null, and
     * close or failure callbacks from any other instance return early.
     */
    private WebSocket webSocket;
    private SocketListener listener;
    /**
     * Built on the first connect or reconnect and reused for every later socket.
     */
    private OkHttpClient client;
    /**
     * Starts as Disconnected and is changed only through setState.
     */
    private ConnectionState state;

    /**
     * Defaults autoReconnect to false.
     */
    private SocketConnection(String url, SocketListener listener) {
        this(url, listener, false);
    }

    public SocketConnection(String url, SocketListener listener, boolean autoReconnect) {
        this.url = url;
        this.listener = listener;
        this.autoReconnect = autoReconnect;
        this.state = ConnectionState.Disconnected;
    }

    private void notifyDisconnected() {
        if (listener != null) listener.onDisconnected();
    }

    public final void connect() {
        // Only the Connected state returns early here. A call made while still Connecting cancels
        // that attempt and opens another socket.
        if (isConnected()) return;
        // While Connecting, isConnected is still false, so sendText drops text until onOpen fires.
        setState(ConnectionState.Connecting);
        if (this.client == null) {
            this.client = (new OkHttpClient.Builder()).writeTimeout(5L, TimeUnit.SECONDS) //写入超时
                    .readTimeout(5L, TimeUnit.SECONDS)//读取超时
                    .connectTimeout(10L, TimeUnit.SECONDS).build();//连接超时
        }
        // Once webSocket points to the new socket, callbacks from this cancelled one fail the
        // identity check and are ignored.
        if (this.webSocket != null) this.webSocket.cancel();
        // newWebSocket returns at once and connects in the background; onOpen or onFailure later
        // reports the outcome on OkHttp's threads.
        this.webSocket = this.client.newWebSocket((new Request.Builder()).url(this.url).build(), this);
    }

    /**
     * 连接成功
     */
    private void notifyConnected() {
        if (listener != null) listener.onConnected();
    }

    /**
     * Synchronized so that writes from the caller's thread and from OkHttp's callback threads are
     * serialized.
     */
    private synchronized void setState(ConnectionState newState) {
        LogUtils.d(TAG + "->" + newState);
        this.state = newState;
    }

    /**
     * Binary counterpart of sendText; it does nothing unless the state is Connected.
     */
    private void sendBytes(byte[] bytes) {
        if (!isConnected()) return;
        this.webSocket.send(ByteString.of(bytes));
    }

    private void sendBytes(byte[] bytes, boolean flag, String text) {

    }

    /**
     * 分发接收到的消息
     */
    private void dispatchMessage(Object message) {
        // Only String and byte[] messages reach the listener; any other type is dropped.
        if (this.listener == null) return;
        if (message instanceof String) {
            this.listener.onMessage((String) message);
        } else if (message instanceof byte[]) {
            this.listener.onMessage((byte[]) message);
        }
    }

    private void notifyError(Throwable throwable) {
        if (this.listener != null) this.listener.onError(throwable);
    }

    /**
     * Builds the same client that connect and reconnect create inline.
     */
    private void createClientIfNeeded() {
        if (this.client == null) {
            this.client = (new OkHttpClient.Builder()).writeTimeout(5L, TimeUnit.SECONDS).
                    readTimeout(5L, TimeUnit.SECONDS).
                    connectTimeout(10L, TimeUnit.SECONDS).build();
        }
    }

    public final void disconnect() {
        LogUtils.d(TAG + "-> disConnect");
        // When the state is already Disconnected or no socket exists, nothing happens, so repeated
        // calls do no harm.
        if (state != ConnectionState.Disconnected && webSocket != null) {
            setState(ConnectionState.Disconnected);
            // 1000 is the WebSocket normal-closure code; the null argument sends no reason text.
            webSocket.close(1000, null);
            // Its late callbacks are then no longer taken for this connection's.
            webSocket = null;
        }
    }

    public final void sendText(String text) {
        // getBytes uses the platform default charset (UTF-8 on Android), and the bytes go out as a
        // binary frame, not a text frame.
        byte[] bytes = text.getBytes();
        if (this.isConnected()) this.webSocket.send(ByteString.of(bytes));

    }

    public final boolean isConnected() {
        return state == ConnectionState.Connected;
    }

    /**
     * Takes effect on the next connect or reconnect; an open socket keeps the URL it was opened
     * with.
     */
    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        // A late callback of a socket that was closed or replaced leaves the connection alone.
        if (socket != this.webSocket) return;
        LogUtils.d(TAG + "-> onClosed");
        setState(ConnectionState.Disconnected);
        notifyDisconnected();
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        // The server has started closing. State drops at once, the close is answered with 1000,
        // and clearing webSocket makes this socket's later onClosed return early, so the listener
        // hears onDisconnected only once, from here.
        if (socket != this.webSocket) return;
        LogUtils.d(TAG + "-> onClosing");
        setState(ConnectionState.Disconnected);
        socket.close(1000, null);
        this.webSocket = null;
        notifyDisconnected();
    }

    @Override
    public void onFailure(WebSocket socket, Throwable throwable, Response response) {
        if (socket != this.webSocket) return;
        LogUtils.d(TAG + "-> onFailure");
        if (throwable != null) throwable.printStackTrace();
        setState(ConnectionState.Disconnected);
        // Unlike the close paths, a failure reports onError and not onDisconnected.
        if (listener != null) listener.onError(throwable);
        // reconnect opens a new socket at once; if that socket also fails, this runs again and
        // tries again.
        if (autoReconnect) reconnect();
    }

    @Override
    public void onMessage(WebSocket socket, ByteString bytes) {
        // Binary frames are passed on as byte arrays; text frames go to the String overload.
        this.dispatchMessage(bytes.toByteArray());
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        this.dispatchMessage(text);
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        // The only place the state becomes Connected, which is what lets sends go through.
        setState(ConnectionState.Connected);
        if (listener != null) listener.onConnected();
    }

    public final void reconnect() {
        // After a failure the state is already Disconnected, so disconnect does nothing here and
        // the failed socket is simply replaced below.
        disconnect();
        if (isConnected()) return;
        setState(ConnectionState.Connecting);
        if (this.client == null) {
            this.client = (new OkHttpClient.Builder()).writeTimeout(5L, TimeUnit.SECONDS).
                    readTimeout(5L, TimeUnit.SECONDS).
                    connectTimeout(10L, TimeUnit.SECONDS).build();

        }
        this.webSocket = this.client.newWebSocket((new Request.Builder()).url(this.url).build(), this);
    }
}
