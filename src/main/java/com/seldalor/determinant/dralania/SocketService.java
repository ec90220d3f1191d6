package com.seldalor.determinant.dralania;

import android.content.Context;

import com.evdelix.DLConstants;

import org.json.JSONObject;

/**
 * The socket: connects to the socket URL given at init and reports the roles uploaded to it.
 */
public interface SocketService {

    void init(Context context, String socketUrl);

    void connect();

    void disconnect();

    void addListener(DLConstants listener);

    void removeListener(DLConstants listener);

    void uploadRoleInfo(JSONObject params);
}
