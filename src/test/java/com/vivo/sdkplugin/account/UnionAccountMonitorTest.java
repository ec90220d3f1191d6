package com.vivo.sdkplugin.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.BackendServer;
import backend.VivoRoutes;

import com.vivo.unionsdk.Await;
import com.vivo.unionsdk.config.CommonConfigManager;
import com.vivo.unionsdk.core.client.VivoSdkClient;

import example.H5Page;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnionAccountMonitorTest {

    @Test
    public void pollingShowsTheFreezeJumpForAFrozenAccount() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonConfigManager.getInstance().init(app);
        VivoSdkClient client = new VivoSdkClient();
        AtomicBoolean initDone = new AtomicBoolean();
        client.initSdk(app, "105000001", new HashMap<>(), () -> initDone.set(true), null);
        Await.until(initDone::get);
        ActivityController<Activity> gameScreen = Robolectric.buildActivity(Activity.class).setup();
        Activity game = gameScreen.get();
        client.login(game);
        H5Page.opened().signIn("player1");
        // the login page is gone: the game's screen comes back
        gameScreen.pause().resume();
        Await.until(() -> LoginEvents.getInstance().getAccountInfo(app.getPackageName()) != null);
        VivoRoutes.FROZEN.add(LoginEvents.getInstance().getAccountInfo(app.getPackageName()).getOpenId());

        UnionAccountMonitor monitor = UnionAccountMonitor.getInstance();
        monitor.stopMonitor();
        monitor.startMonitor(100L);
        try {
            Await.until(() -> shadowOf(game).peekNextStartedActivity() != null);
        } finally {
            monitor.stopMonitor();
        }
        Intent jump = shadowOf(game).getNextStartedActivity();
        assertEquals("1005", jump.getData().getQueryParameter("j_type"));
        assertEquals(app.getPackageName(), jump.getStringExtra("pkgName"));
    }
}
