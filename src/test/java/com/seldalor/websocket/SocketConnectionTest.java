/*
 * Checks SocketConnection against the backend's /ws route. After the first connect, reconnect
 * opens a replacement socket. The close of the old socket must neither call onDisconnected nor
 * leave the connection reported as down.
 */
package com.seldalor.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocketConnectionTest {

    @Test
    public void theReplacedSocketsCloseLeavesTheNewOneConnected() throws Exception {
        BackendServer.start();
        // Two opens are expected: the first connect and the one that reconnect makes.
        CountDownLatch opened = new CountDownLatch(2);
        AtomicInteger drops = new AtomicInteger();
        SocketConnection connection = new SocketConnection("ws://127.0.0.1:" + BackendServer.PORT + "/ws", new SocketListener() {
            public void onConnecting() {}
            public void onConnected() { opened.countDown(); }
            public void onDisconnected() { drops.incrementAndGet(); }
            public void onError(Throwable tr) {}
            public void onMessage(byte[] data) {}
            public void onMessage(String text) {}
        }, false);
        connection.connect();
        // Waits, with no upper bound, until the first socket is open so that reconnect replaces a
        // live one.
        while (!connection.isConnected()) {
            Thread.sleep(20);
        }
        connection.reconnect();
        assertTrue(opened.await(5, TimeUnit.SECONDS));
        // The 500 ms pause gives the old socket's close time to arrive before the state and the
        // drop count are read.
        Thread.sleep(500);
        assertTrue(connection.isConnected());
        assertEquals(0, drops.get());
    }
}
