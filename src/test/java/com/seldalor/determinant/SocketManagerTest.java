/*
 * Runs one end-to-end pass of the socket module against the local backend. After login and a role
 * upload, the stored role row must be sent as summary.report_role and deleted once it is
 * acknowledged. A push sent through the backend's /socket/push must draw a summary.report_user
 * message, and the connection must follow the activity into the background and back. Each wait
 * pumps the main looper between short sleeps and is capped at 250 tries. The role store and the
 * socket are read straight from the SocketManager singleton.
 */
package com.seldalor.determinant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.BackendServer;
import backend.ModuleExtraRoutes;

import java.time.Duration;

import okhttp3.FormBody;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.determinant.priverio.RoleDao;
import com.seldalor.dlhm_base.AssembleManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {

    @Test
    public void afterLoginTheSocketBindsReportsStoredRolesDeletesAcknowledgedRowsAndAnswersAPushAndFollowsTheGame() throws Exception {
        BackendServer.start();
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = game.get();
        AssembleManager host = AssembleManager.getInstance();
        host.onApplicationCreate(activity.getApplication());
        host.onCreate(activity);
        SdkUserInfo user = new SdkUserInfo();
        user.setUnion_user_id("u9");
        host.onLoginSuccess(user);
        host.uploadRoleInfo(new JSONObject().put("action", 1).put("roleID", "r1").put("roleName", "Mage").put("zoneId", "z3"));

        RoleDao roles = SocketManager.getInstance().roleStore;
        // Right after the upload the role sits in the local store as exactly one row for u9.
        assertEquals(1, roles.countRoles("u9"));
        // The row goes only once the backend acknowledges the report, so the count reaches 0 over
        // time.
        for (int i = 0; i < 250 && roles.countRoles("u9") > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, roles.countRoles("u9"));
        assertTrue(ModuleExtraRoutes.SOCKET_MESSAGES.stream().anyMatch(m -> m.get("cmd").getAsString().equals("summary.report_role")
                && m.toString().contains("\"server_zone_id\":\"z3\"")));

        // operate tells the backend to push the handle_forbidden cmd to u9 over the open socket.
        BackendServer.operate("/socket/push", new FormBody.Builder().add("user_id", "u9").add("cmd", "handle_forbidden").build());
        for (int i = 0; i < 250 && !reported("summary.report_user"); i++) {
            // idleFor moves the main looper's clock on by 100 ms each round, so work posted with a
            // delay runs as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(reported("summary.report_user"));

        // The application's watcher: in the background the socket closes, back in front it connects again.
        game.pause().stop();
        // This is read straight after stop with no wait, so the close must happen within the stop
        // callbacks.
        assertFalse(SocketManager.getInstance().socket.isConnected());
        game.restart().resume();
        for (int i = 0; i < 250 && !SocketManager.getInstance().socket.isConnected(); i++) {
            Thread.sleep(20);
        }
        assertTrue(SocketManager.getInstance().socket.isConnected());
    }

    /**
     * True once any socket message the backend recorded carries the given cmd.
     */
    private static boolean reported(String cmd) {
        return ModuleExtraRoutes.SOCKET_MESSAGES.stream().anyMatch(m -> m.get("cmd").getAsString().equals(cmd));
    }
}
