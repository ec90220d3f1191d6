/*
 * Declares what a socket unit offers: setup from a context and a config string, connect and
 * disconnect, handling or processing of DLConstants, and sending or posting JSON messages.
 */
package com.seldalor.socket_unit.api;

import android.content.Context;

import com.evdelix.DLConstants;

import org.json.JSONObject;

/**
 * The socket unit's API (module key "socket_assemble").
 */
public interface SocketUnitApi {

    void init(Context context, String config);

    void connect();

    void disconnect();

    void handleData(DLConstants constants);

    void processData(DLConstants constants);

    void sendMessage(JSONObject message);

    void postMessage(JSONObject message);
}
