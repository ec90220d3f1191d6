/*
 * Checks the module host. Modules are found by name, lifecycle, login and role calls reach them,
 * and activity results reach registered event listeners. The first test walks the order onCreate,
 * onLoginSuccess, uploadRoleInfo, onRelease, and reads state back through RobberShaded, SdkSession
 * and SdkManager after each step.
 */
package com.seldalor.dlhm_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evdelix.channel_base.application.BaseHcApplication;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.dlhm_statistic.StatisticManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseHcApplication.class)
public class AssembleManagerTest {

    @Test
    public void modulesFromTheAssetsGetLifecycleLoginAndRoleCalls() throws Exception {
        AssembleManager manager = AssembleManager.getInstance();
        // statistic_assemble must be the StatisticManager singleton itself, not a separate
        // instance.
        assertTrue(manager.getModule("base_assemble") instanceof BaseAssemble);
        assertSame(StatisticManager.getInstance(), manager.getModule("statistic_assemble"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.onCreate(activity);
        assertSame(activity, RobberShaded.getInstance().automaticFacet());

        SdkUserInfo user = new SdkUserInfo();
        user.setUnion_user_id("u1");
        manager.onLoginSuccess(user);
        assertTrue(SdkSession.getInstance().isLoggedIn());
        // The user object carries only a user id, so the app id 10001 must come from elsewhere in
        // the host's setup.
        assertEquals("10001", RobberShaded.getInstance().listeningBlackout().getUnion_app_id());

        manager.uploadRoleInfo(new JSONObject("{\"action\":1,\"roleName\":\"hero\",\"serverName\":\"s1\"}"));
        assertEquals("hero", RobberShaded.getInstance().paragonChimp().mathematicsNaturally());
        // Only actions 1, 2, 3 and 5 reach the modules.
        manager.uploadRoleInfo(new JSONObject("{\"action\":4,\"roleName\":\"other\"}"));
        // The role name is still hero after the action 4 upload, so that upload did not reach the
        // role store.
        assertEquals("hero", SdkManager.getInstance().getRoleInfo().getRoleName());

        manager.onRelease();
        // onRelease must end the logged-in session.
        assertTrue(!SdkSession.getInstance().isLoggedIn());
    }

    @Test
    public void activityResultsReachTheEventListeners() {
        com.evdelix.channel_base.careen.EntomologistDocumentary[] received = new com.evdelix.channel_base.careen.EntomologistDocumentary[1];
        com.seldalor.dlhm_base.seasoning.EventListener listener = event -> received[0] = event;
        // The listener is registered, the result fired, then the listener removed, with no looper
        // idling between, so the event must be delivered synchronously inside onActivityResult.
        com.seldalor.dlhm_base.seasoning.ItinerantAnimate.surlyCougar(listener);
        AssembleManager.getInstance().onActivityResult(1001, Activity.RESULT_OK, null);
        com.seldalor.dlhm_base.seasoning.ItinerantAnimate.microprocessorMild(listener);

        // The event's surlyCougar field holds its name; its microprocessorMild payload carries the
        // request code 1001 in its own surlyCougar field.
        assertEquals("base_event_on_activity_result", received[0].surlyCougar);
        assertEquals(1001, ((com.evdelix.channel_base.careen.ItinerantAnimate) received[0].microprocessorMild).surlyCougar);
    }
}
