/*
 * Keeps one websocket session per process that gets a session key, binds the logged-in user, and
 * uploads stored role events. connect() opens the socket and onConnected sends a time-signed
 * server.get_key request. onMessage drops frames with a non-zero code and runs dispatch on the UI
 * thread, which stores the decrypted key, sends server.bind and reacts to bind, report and push
 * events. uploadRoleInfo saves each role event in roleStore first and sends right away only when
 * the socket is connected and a key exists; rows stay stored until the server lists their ids
 * back. init must run before connect, and every delayed task shares the main-looper handler that
 * disconnect clears.
 */
package com.seldalor.determinant;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evdelix.DLConstants;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.ThreadUtil;
import com.seldalor.common_utils.TimeZoneUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SocketManager implements com.seldalor.websocket.SocketListener, com.seldalor.determinant.dralania.SocketService {
    private static final int RECONNECT_DELAY_MS = 5000;
    private static final int REPORT_ROLE_DELAY_MS = 20000;
    private static final int REPORT_TIMER_DELAY_MS = 60000;
    /**
     * Static host set by init; connect refuses to run while it is empty.
     */
    static String socketUrl;
    static final String TAG = "SocketManager";
    /**
     * Serves two roles: it is the AES key that decrypts the server-issued session key, and the
     * secret appended to the get_key signature string.
     */
    private static final String DEFAULT_KEY = "<SOCKET_AES_KEY>";
    private static final SocketManager INSTANCE = new SocketManager();
    /**
     * Set true after every reportRoleInfo send and by startReportTimer; while it is true,
     * startReportTimer schedules nothing.
     */
    boolean reportRoleStarted = false;
    SdkUserInfo userInfo = null;
    /**
     * Null until a server.get_key reply decrypts. It encrypts bind and report payloads and
     * decrypts push data, and role sends are skipped while it is empty.
     */
    String sessionKey = null;
    /**
     * Action code of the last accepted uploadRoleInfo call; reportPendingRoles schedules a delayed
     * report only when this is 1.
     */
    private int lastActionType = 0;
    /**
     * Cleared through setReconnectEnabled; while false, scheduleReconnect returns without posting
     * anything.
     */
    private boolean reconnectEnabled = true;
    final Runnable reportRoleTask = new ReportRoleRunnable(this);
    private final Runnable reconnectTask = new ReconnectRunnable(this);
    final Runnable reportUserTask = new ReportUserRunnable(this);
    private final Runnable reportRoleDelayTask = new ReportRoleDelayRunnable(this);
    private List<DLConstants> listeners = null;
    /**
     * Every posted task runs on the main looper, so disconnect can cancel all of them with one
     * removeCallbacksAndMessages(null).
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private Runnable reportTimerTask = new ReportTimerRunnable(this);
    /**
     * Created in init and dereferenced without a null check in several methods, so init has to
     * come first.
     */
    com.seldalor.determinant.priverio.RoleDao roleStore = null;
    com.seldalor.websocket.SocketConnection socket = null;

    private SocketManager() {
    }

    /**
     * Maps ext.event to a number: 0 key reply, 1 bind ack, 2 report_user ack (ignored), 3
     * report_role ack, 4 push. Any other event gives -1, matches no branch and does nothing.
     */
    private void dispatch(JSONObject msg) {
        JSONObject ext = msg.optJSONObject("ext");
        if (ext == null) {
            return;
        }
        String event = ext.optString("event");
        int type = -1;
        switch (event) {
            case "server.get_key":
                type = 0;
                break;
            case "server.bind":
                type = 1;
                break;
            case "server_push":
                type = 4;
                break;
            case "report_role":
                type = 3;
                break;
            case "report_user":
                type = 2;
                break;
            default:
                break;
        }
        if (type == 0) {
            JSONObject data = msg.optJSONObject("data");
            // A reply without a key triggers another request, so negotiation repeats until the
            // server supplies one.
            if (data == null || TextUtils.isEmpty(data.optString("key"))) {
                requestKey();
                return;
            }
            // The key arrives Base64 and AES/ECB encrypted under DEFAULT_KEY. An empty result
            // counts as failure: a statistics event is sent and no bind follows.
            this.sessionKey = decrypt(data.optString("key"), DEFAULT_KEY);
            if (TextUtils.isEmpty(this.sessionKey)) {
                com.seldalor.common_utils.LogUtil.e("socket key 解密失败了！！！！！");
                com.seldalor.base_api.daydream.StatisticAssemble connectStat = (com.seldalor.base_api.daydream.StatisticAssemble) com.seldalor.dlhm_base.AssembleManager.getInstance().getAssemble("statistic_assemble");
                if (connectStat != null) {
                    connectStat.onEvent(new com.evdelix.channel_base.careen.StatisticEvent("Socket_Key_Decrypt_Fail", null, true));
                }
                return;
            }
            // The bind body matches bindUser: user_id, plat_user_id and game_info, encrypted with
            // the new session key. Without a logged-in user it only logs and makes no retry.
            SdkUserInfo sdkUserInfo = com.seldalor.dlhm_base.SdkManager.getInstance().getUserInfo();
            this.userInfo = sdkUserInfo;
            if (sdkUserInfo != null) {
                Map hostinfo = new HashMap();
                hostinfo.put("user_id", this.userInfo.getUnion_user_id());
                hostinfo.put("plat_user_id", this.userInfo.getPlatform_user_id());
                hostinfo.put("game_info", com.seldalor.compass.ParamsBuilder.build(null, true, true));
                JSONObject mapRq = new JSONObject(hostinfo);
                com.seldalor.common_utils.LogUtil.i("socket send：" + mapRq.toString());
                send("server.bind", encrypt(mapRq.toString(), this.sessionKey), null);
                return;
            }
            com.seldalor.common_utils.LogUtil.e("not bind user mSdkUserInfo == null");
        } else if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    // ext.uuid holds message ids of accepted rows. Each row is deleted through a
                    // Role carrying only that id, then reportPendingRoles may queue another batch.
                    // A missing or empty array does nothing.
                    JSONArray uuidArray = ext.optJSONArray("uuid");
                    if (uuidArray != null && uuidArray.length() != 0) {
                        int length = uuidArray.length();
                        for (int i = 0; i < length; i++) {
                            String uuid = uuidArray.optString(i);
                            com.seldalor.determinant.priverio.Role roleEvent = new com.seldalor.determinant.priverio.Role();
                            roleEvent.setMessageId(uuid);
                            this.roleStore.delete(roleEvent);
                        }
                        reportPendingRoles();
                        return;
                    }
                    return;
                } else if (type == 4) {
                    // Push data is decrypted with the session key. A handle_forbidden cmd posts
                    // reportUserTask after 2000 ms, any other cmd goes to handlePushData, and
                    // malformed JSON is only printed.
                    String data2 = msg.optString("data");
                    if (TextUtils.isEmpty(data2)) {
                        com.seldalor.common_utils.LogUtil.e("data为空：" + msg);
                        return;
                    }
                    String data3 = decrypt(data2, this.sessionKey);
                    if (TextUtils.isEmpty(data3)) {
                        com.seldalor.common_utils.LogUtil.e("data解密失败：" + msg);
                        return;
                    }
                    com.seldalor.common_utils.LogUtil.e("data解密成功：" + data3);
                    try {
                        JSONObject pushData = new JSONObject(data3);
                        if (TextUtils.equals(pushData.optString("cmd"), "handle_forbidden")) {
                            this.handler.postDelayed(this.reportUserTask, 2000L);
                        } else {
                            handlePushData(pushData);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                return;
            }
            return;
        } else {
            // Once bound, reportRoleTask is posted at once and stored rows are checked for a
            // delayed report.
            com.seldalor.common_utils.LogUtil.i("socket bind suc");
            this.handler.post(this.reportRoleTask);
            reportPendingRoles();
        }
    }

    private void handlePushData(JSONObject msg) {
        List<DLConstants> list = this.listeners;
        if (list != null && list.size() != 0) {
            for (DLConstants listener : this.listeners) {
            }
        }
    }

    /**
     * Gives up when reconnecting is disabled or no user is logged in. Removing the callback first
     * keeps a single pending reconnect, so repeated errors restart the 5000 ms wait.
     */
    private void scheduleReconnect() {
        if (!this.reconnectEnabled) {
            com.seldalor.common_utils.LogUtil.w("app is background not reconnect");
            return;
        }
        this.userInfo = com.seldalor.dlhm_base.SdkManager.getInstance().getUserInfo();
        if (this.userInfo == null) {
            com.seldalor.common_utils.LogUtil.e("current no login and not retry Connect");
            return;
        }
        this.handler.removeCallbacks(this.reconnectTask);
        this.handler.postDelayed(this.reconnectTask, 5000L);
    }

    // Millisecond timestamp followed by two random digits.
    private static long newRequestId() {
        // The range 10 to 99 always gives exactly two digits. For example, a time of 1234 ms and
        // rand 57 give 1234 × 100 + 57 = 123457.
        int rand = new Random().nextInt(90) + 10;
        long currentTimeMillis = System.currentTimeMillis();
        return (100 * currentTimeMillis) + rand;
    }

    /**
     * AES/ECB/PKCS5Padding under the string key k, with the ciphertext Base64-encoded.
     * content.getBytes() uses the platform default charset.
     */
    private static String encrypt(String content, String k) {
        return com.seldalor.common_utils.CryptoUtil.base64Encode(com.seldalor.common_utils.CryptoUtil.encrypt(content.getBytes(), k, "AES/ECB/PKCS5Padding", null));
    }

    /**
     * Inverse of encrypt. Callers treat an empty result as a decryption failure.
     */
    static String decrypt(String base64, String k) {
        byte[] bytes = com.seldalor.common_utils.CryptoUtil.base64Decode(base64);
        return new String(com.seldalor.common_utils.CryptoUtil.decrypt(bytes, k, "AES/ECB/PKCS5Padding", null));
    }

    public static SocketManager getInstance() {
        return INSTANCE;
    }

    /**
     * Static entry point that runs dispatch on a given manager from code outside the instance.
     */
    static void dispatchMessage(SocketManager manager, JSONObject msg) {
        manager.dispatch(msg);
    }

    /**
     * Static entry point that writes reportRoleStarted from code outside the instance.
     */
    static void setRoleReportPending(SocketManager manager, boolean pending) {
        manager.reportRoleStarted = pending;
    }

    /**
     * Loads every stored role map for the current union user id and sends nothing when there are
     * none. Otherwise it nests them under role_events, adds a user block, and sends the encrypted
     * result as summary.report_role. userInfo must be non-null. Rows are not removed here; they
     * wait for the report_role ack.
     */
    final void reportRoleInfo() {
        SdkUserInfo sdkUserInfo = this.userInfo;
        String uid = sdkUserInfo.getUnion_user_id();
        ArrayList<Map> roleInfos = this.roleStore.getRoles(uid);
        if (roleInfos.isEmpty()) {
            return;
        }
        Map roles = new HashMap();
        roles.put("role_events", roleInfos);
        Map user = new HashMap();
        user.put("user_id", uid);
        user.put("user_name", sdkUserInfo.getUnion_user_account());
        Map msg = com.seldalor.compass.ParamsBuilder.build(roles, false, true);
        msg.put("user", user);
        JSONObject rs = new JSONObject(msg);
        com.seldalor.common_utils.LogUtil.d("reportRoleInfo: " + rs.toString());
        send("summary.report_role", encrypt(rs.toString(), this.sessionKey), null);
        this.reportRoleStarted = true;
    }

    /**
     * Wraps the payload as {data, cmd, ext}. data is a Base64 string for encrypted calls and a
     * JSONObject for requestKey. org.json's put removes the key when the value is null, so a null
     * ext is simply omitted. socket must already exist.
     */
    final void send(String cmd, Object data, Object ext) {
        try {
            JSONObject msg = new JSONObject();
            msg.put("data", data);
            msg.put("cmd", cmd);
            msg.put("ext", ext);
            this.socket.sendText(msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when no user is logged in; otherwise true if at least one stored row exists
     * for that user's union id.
     */
    final boolean hasUnreportedRole() {
        SdkUserInfo sdkUserInfo = this.userInfo;
        if (sdkUserInfo == null) {
            com.seldalor.common_utils.LogUtil.e("no login，not checkStartTimerForReportRole");
            return false;
        }
        String uid = sdkUserInfo.getUnion_user_id();
        return this.roleStore.countRoles(uid) > 0;
    }

    /**
     * Posts reportTimerTask 60000 ms later, and sets the flag first so a second call before it
     * clears does not post again.
     */
    private void startReportTimer() {
        if (this.reportRoleStarted) {
            return;
        }
        this.reportRoleStarted = true;
        this.handler.postDelayed(this.reportTimerTask, 60000L);
    }

    /**
     * Creates the connection or re-points it at socketUrl without opening it; connect() repeats
     * this and then opens.
     */
    private void connectSocket() {
        if (this.socket == null) {
            this.socket = new com.seldalor.websocket.SocketConnection(socketUrl, this, false);
        } else {
            this.socket.setUrl(socketUrl);
        }
    }

    /**
     * The signature is a digest of "time=" plus epoch seconds plus DEFAULT_KEY. For time 1234 the
     * input begins "time=1234", with the key following directly.
     */
    final void requestKey() {
        try {
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            String pre = "time=" + time + DEFAULT_KEY;
            String sign = com.seldalor.common_utils.CryptoUtil.digest(pre);
            JSONObject req = new JSONObject();
            req.put("time", time);
            req.put("sign", sign);
            send("server.get_key", req, null);
        } catch (JSONException e) {
            com.seldalor.common_utils.LogUtil.e("获取aes key失败");
            e.printStackTrace();
        }
    }

    /**
     * Only user_id and user_name carry values; the other profile fields are sent as empty strings.
     * The id is also repeated at the top level. userInfo must be non-null.
     */
    void reportUser() {
        SdkUserInfo sdkUserInfo = this.userInfo;
        Map user = new HashMap();
        user.put("email_num", "");
        user.put("user_id", sdkUserInfo.getUnion_user_id());
        user.put("open_id", "");
        user.put("login_type", "");
        user.put("user_name", sdkUserInfo.getUnion_user_account());
        user.put("birth", "");
        user.put("phone_num", "");
        user.put("age", "");
        Map msg = new HashMap();
        msg.put("user_id", sdkUserInfo.getUnion_user_id());
        msg.put("user", user);
        Map msg2 = com.seldalor.compass.ParamsBuilder.build(msg, true, true);
        send("summary.report_user", encrypt(new JSONObject(msg2).toString(), this.sessionKey), null);
    }

    /**
     * Sends the same bind body as the key-reply branch of dispatch, after re-reading the logged-in
     * user.
     */
    private void bindUser() {
        this.userInfo = com.seldalor.dlhm_base.SdkManager.getInstance().getUserInfo();
        if (this.userInfo == null) {
            com.seldalor.common_utils.LogUtil.e("not bind user mSdkUserInfo == null");
            return;
        }
        Map hostinfo = new HashMap();
        hostinfo.put("user_id", this.userInfo.getUnion_user_id());
        hostinfo.put("plat_user_id", this.userInfo.getPlatform_user_id());
        hostinfo.put("game_info", com.seldalor.compass.ParamsBuilder.build(null, true, true));
        JSONObject mapRq = new JSONObject(hostinfo);
        com.seldalor.common_utils.LogUtil.i("socket send：" + mapRq.toString());
        send("server.bind", encrypt(mapRq.toString(), this.sessionKey), null);
    }

    /**
     * Only after an action-1 upload that left stored rows does it post reportRoleDelayTask, 20000
     * ms later.
     */
    final void reportPendingRoles() {
        if (this.lastActionType == 1 && hasUnreportedRole()) {
            com.seldalor.common_utils.LogUtil.d("There are multiple pieces of unreported roleInfo in the database，start auto report roleInfo");
            this.handler.postDelayed(this.reportRoleDelayTask, 20000L);
        }
    }

    /**
     * Persists a role event for the logged-in user, with an id from newRequestId and the zone name
     * from TimeZoneUtil. It sends only when the socket is connected and a session key exists.
     */
    private void sendRoleInfo(String role_event) {
        this.userInfo = com.seldalor.dlhm_base.SdkManager.getInstance().getUserInfo();
        if (this.userInfo == null) {
            com.seldalor.common_utils.LogUtil.e("没有登录，不要上报角色");
            return;
        }
        com.seldalor.determinant.priverio.Role roleEvent = com.seldalor.determinant.priverio.Role.fromBean(com.seldalor.dlhm_base.SdkManager.getInstance().getRoleInfo());
        roleEvent.setMessageId(String.valueOf(newRequestId()));
        roleEvent.setEvent(role_event);
        roleEvent.setClientTs(String.valueOf(System.currentTimeMillis() / 1000));
        roleEvent.setClientTimeZone(TimeZoneUtil.getTimeZoneName());
        roleEvent.setUid(this.userInfo.getUnion_user_id());
        this.roleStore.save(roleEvent);
        if (this.socket != null && this.socket.isConnected()) {
            if (!TextUtils.isEmpty(this.sessionKey)) {
                reportRoleInfo();
            }
        }
    }

    @Deprecated
    private static void legacyHook() {
    }

    /**
     * A non-zero code logs msg and stops; otherwise dispatch is queued on the UI thread.
     */
    private void parseMessage(String data) {
        try {
            JSONObject msg = new JSONObject(data);
            if (msg.optInt("code") != 0) {
                com.seldalor.common_utils.LogUtil.e(msg.optString("msg"));
                return;
            }
            ThreadUtil.runOnUiThread(new MessageDispatchRunnable(this, msg));
        } catch (JSONException e) {
            e.printStackTrace();
            com.seldalor.common_utils.LogUtil.e("socket解析数据错误");
        }
    }

    @Override
    public final void onConnected() {
        com.seldalor.common_utils.LogUtil.i("socket连接成功");
        // Every new connection starts key negotiation again; binding waits for the key reply.
        requestKey();
    }

    @Override
    public final void onDisconnected() {
        com.seldalor.common_utils.LogUtil.i("socket断开成功");
        // A disconnect and an error both end in scheduleReconnect.
        scheduleReconnect();
    }

    @Override
    public final void disconnect() {
        com.seldalor.websocket.SocketConnection socketClient = this.socket;
        if (socketClient != null) {
            socketClient.disconnect();
        }
        // Cancels every queued task on the handler, including a pending reconnect and delayed role
        // reports.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onConnecting() {
    }

    @Override
    public final void connect() {
        if (TextUtils.isEmpty(socketUrl)) {
            com.seldalor.common_utils.LogUtil.e("call bindUserAndHost before");
            return;
        }
        com.seldalor.websocket.SocketConnection socketClient = this.socket;
        // Already connected: nothing to do.
        if (socketClient != null && socketClient.isConnected()) {
            return;
        }
        if (this.socket == null) {
            this.socket = new com.seldalor.websocket.SocketConnection(socketUrl, this, false);
        } else {
            this.socket.setUrl(socketUrl);
        }
        this.socket.connect();
    }

    @Override
    public final void onMessage(String data) {
        com.seldalor.common_utils.LogUtil.i("socket onMessage：" + data);
        try {
            JSONObject msg = new JSONObject(data);
            // optInt returns 0 when code is absent, so frames without a code are dispatched.
            if (msg.optInt("code") != 0) {
                com.seldalor.common_utils.LogUtil.e(msg.optString("msg"));
                return;
            }
            // dispatch touches the handler and fields, so it runs on the UI thread rather than the
            // socket callback thread.
            ThreadUtil.runOnUiThread(new MessageDispatchRunnable(this, msg));
        } catch (JSONException e) {
            e.printStackTrace();
            com.seldalor.common_utils.LogUtil.e("socket解析数据错误");
        }
    }

    @Override
    public final void onMessage(byte[] data) {
        // Binary frames are only logged, never dispatched.
        com.seldalor.common_utils.LogUtil.e("socket收到消息2：" + new String(data));
    }

    @Override
    public final void onError(Throwable throwable) {
        com.seldalor.common_utils.LogUtil.i("socket连接失败：" + throwable.toString());
        scheduleReconnect();
    }

    public final void setReconnectEnabled(boolean enabled) {
        this.reconnectEnabled = enabled;
    }

    @Override
    public final void init(Context context, String socketHost) {
        // socketUrl is static, so a later init on any path replaces the host for the single
        // instance.
        socketUrl = socketHost;
        this.roleStore = new com.seldalor.determinant.priverio.RoleDao(context);
    }

    @Override
    public final void addListener(DLConstants listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }
        // contains uses equals, so an equal listener is added only once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void removeListener(DLConstants listener) {
        List<DLConstants> list;
        // A null listener or a list that was never created makes this a no-op.
        if (listener != null && (list = this.listeners) != null) {
            list.remove(listener);
        }
    }

    @Override
    public final void uploadRoleInfo(JSONObject params) {
        com.seldalor.base_api.bean.RoleInfo role = com.seldalor.base_api.bean.RoleInfo.fromJson(params);
        // Only actions 1, 2, 3 and 5 pass. Any other value returns before SdkManager or
        // lastActionType is touched.
        if (role.getAction() != 2 && role.getAction() != 1 && role.getAction() != 3 && role.getAction() != 5) {
            com.seldalor.common_utils.LogUtil.i("uploadRoleInfo is other action");
            return;
        }
        com.seldalor.dlhm_base.SdkManager.getInstance().setRoleInfo(role);
        this.lastActionType = role.getAction();
        String role_event = "";
        int actionType = role.getAction();
        if (actionType == 1) {
            role_event = "enter_server";
        } else if (actionType == 2) {
            role_event = "create_role";
        } else if (actionType == 3) {
            role_event = "upload_role";
        } else if (actionType == 5) {
            role_event = "change_role_name";
        }
        this.userInfo = com.seldalor.dlhm_base.SdkManager.getInstance().getUserInfo();
        if (this.userInfo == null) {
            com.seldalor.common_utils.LogUtil.e("没有登录，不要上报角色");
            return;
        }
        com.seldalor.determinant.priverio.Role roleEvent = com.seldalor.determinant.priverio.Role.fromBean(com.seldalor.dlhm_base.SdkManager.getInstance().getRoleInfo());
        // Same id scheme as newRequestId: milliseconds × 100 plus two random digits.
        int rand = new Random().nextInt(90) + 10;
        long currentTimeMillis = System.currentTimeMillis();
        roleEvent.setMessageId(String.valueOf((100 * currentTimeMillis) + rand));
        roleEvent.setEvent(role_event);
        roleEvent.setClientTs(String.valueOf(System.currentTimeMillis() / 1000));
        // Style 0 is TimeZone.SHORT, with daylight time excluded; a null name becomes an empty
        // string.
        String pe = TimeZone.getDefault().getDisplayName(false, 0);
        if (pe == null) {
            pe = "";
        }
        roleEvent.setClientTimeZone(pe);
        roleEvent.setUid(this.userInfo.getUnion_user_id());
        // The row is saved before any send, so it survives a closed socket or missing key.
        // reportRoleInfo then sends all stored rows for this user, not just this one.
        this.roleStore.save(roleEvent);
        if (this.socket != null && this.socket.isConnected()) {
            if (!TextUtils.isEmpty(this.sessionKey)) {
                reportRoleInfo();
            }
        }
    }
}
