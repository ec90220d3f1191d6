/*
 * Checks the push module AngloAmericanMarsh under the UnionVivoApplicaiton application. A game
 * user id set before the reg id exists is dropped. One set afterwards is sent to the backend with
 * that reg id. The second test checks that the notification settings intent names the package's
 * _channelId channel.
 */
package com.seldalor.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import backend.BackendServer;
import backend.ModuleRoutes;

import com.evdelix.vivo_sdk_evdelix.UnionVivoApplicaiton;
import com.seldalor.dlhm_base.AssembleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = UnionVivoApplicaiton.class)
public class PushTest {

    @Test
    public void theRegIdFetchedAtStartIsReportedWithTheGameUserId() throws Exception {
        BackendServer.start();
        AngloAmericanMarsh push = AngloAmericanMarsh.surlyCougar();
        // Before the push service answers there is no reg id, and the report is dropped.
        push.surlyCougar("early_user");
        // Runs the modules' onCreate on a fresh activity, after which the reg id is awaited.
        AssembleManager.getInstance().onCreate(Robolectric.buildActivity(Activity.class).setup().get());

        push.surlyCougar("g42");
        // Polls up to 500 times, about 10 s, running main-looper tasks, until the backend has a
        // reg id for g42.
        for (int i = 0; i < 500 && !ModuleRoutes.REG_IDS.containsKey("g42"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(push.regId, ModuleRoutes.REG_IDS.get("g42"));
        // early_user was set before any reg id existed and is still absent after one arrives.
        assertFalse(ModuleRoutes.REG_IDS.containsKey("early_user"));
    }

    @Test
    public void notificationSettingsOpenOnThePushChannel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AngloAmericanMarsh.openNotificationSettings(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + "_channelId", intent.getStringExtra(Settings.EXTRA_CHANNEL_ID));
    }
}
