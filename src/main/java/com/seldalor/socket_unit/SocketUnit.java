/*
 * Maps the SDK unit lifecycle and SocketUnitApi calls onto the SocketManager singleton. onPrepare
 * disables reconnecting before it disconnects. onReady re-enables reconnecting but connects only
 * when a user is logged in. onApplicationCreate initialises the manager with the domain config's
 * web socket address. sendMessage, postMessage and uploadRoleInfo all end in
 * SocketManager.uploadRoleInfo. handleData and processData add and remove a DLConstants listener.
 */
package com.seldalor.socket_unit;

import android.app.Application;
import android.content.Context;

import com.evdelix.DLConstants;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.base_api.unit.api.BaseUnit;
import com.seldalor.determinant.SocketManager;
import com.seldalor.dlhm_base.SdkSession;
import com.seldalor.socket_unit.api.SocketUnitApi;
import com.seldalor.union.b_common.priverio.DomainConfig;

import org.json.JSONObject;

public final class SocketUnit extends BaseUnit implements SocketUnitApi {

    @Override
    public final void onPrepare() {
        SocketManager.getInstance().setReconnectEnabled(false);
        SocketManager.getInstance().disconnect();

    }

    @Override
    public final void onReady() {
        SocketManager.getInstance().setReconnectEnabled(true);
        // Without a logged-in session no connection is opened here; onLogin is the path that
        // connects afterwards.
        if (SdkSession.getInstance().isLoggedIn()) {
            SocketManager.getInstance().connect();
        }
    }

    /**
     * The socket URL is the domain config's web_socket_ip.
     */
    @Override
    public final void onApplicationCreate(Application application) {
        init(application, DomainConfig.getInstance().getWebSocketIp());
    }

    /**
     * A role upload reaches the socket, which stores and reports it.
     */
    @Override
    public final void uploadRoleInfo(JSONObject roleInfo) {
        sendMessage(roleInfo);
    }

    @Override
    public final void onRelease() {
        SocketManager.getInstance().disconnect();
    }

    @Override
    public final void disconnect() {
        SocketManager.getInstance().disconnect();
    }

    @Override
    public final void handleData(DLConstants constants) {
        // Registers the constants object through addListener; processData undoes this with
        // removeListener on the same object.
        SocketManager.getInstance().addListener(constants);
    }

    @Override
    public final void sendMessage(JSONObject message) {
        SocketManager.getInstance().uploadRoleInfo(message);
    }

    @Override
    public final void connect() {
        SocketManager.getInstance().connect();
    }

    @Override
    public final void init(Context context, String config) {
        // Passes the context and config string on unchanged; onApplicationCreate supplies the web
        // socket address as config.
        SocketManager.getInstance().init(context, config);
    }

    @Override
    public final void processData(DLConstants constants) {
        SocketManager.getInstance().removeListener(constants);
    }

    @Override
    public final void onLogin(SdkUserInfo sdkUserInfo) {
        SocketManager.getInstance().connect();
    }

    @Override
    public final void postMessage(JSONObject message) {
        SocketManager.getInstance().uploadRoleInfo(message);
    }
}
