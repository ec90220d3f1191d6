/*
 * Starts the SDK with calls made before init and checks how they are handled. A login and a
 * real-name query are registered before initSdk, and the config is marked stale so init fetches
 * it. After init, signing in on the H5 page releases the queued login. Results arrive on the main
 * thread, the repeated login is dropped, and the real-name query ends in its failure callback.
 */
package com.vivo.unionsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import backend.BackendServer;

import com.vivo.unionsdk.Await;
import com.vivo.unionsdk.SdkConfig;
import com.vivo.unionsdk.config.CommonConfigManager;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import example.H5Page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {

    @Test
    public void initFetchesConfigLoadsClientAndRunsQueuedCallsOnMain() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.setupActivity(Activity.class);
        AtomicBoolean initDone = new AtomicBoolean();
        List<String> results = new ArrayList<>();
        // The init callback is set before initSdk so its call cannot be missed.
        SdkInitManager.getInstance().setInitCallback(() -> initDone.set(true));
        // Queued before init; the repeated login within 1 s is dropped.
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String name, String openId, String authToken) {
                // Account callbacks must run on the main thread, although the SDK's work runs on
                // worker threads.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                results.add("login");
            }

            @Override
            public void onVivoAccountLogout(int code) {
            }

            @Override
            public void onVivoAccountLoginCancel() {
            }
        });
        VivoUnionSDK.login(activity);
        // This second login comes within a second of the first, so only one "login" result is
        // expected.
        VivoUnionSDK.login(activity);
        // With the player signed in as player1, the test expects the failure branch, giving
        // "noRealName".
        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                results.add("realName");
            }

            @Override
            public void onGetRealNameInfoFailed() {
                results.add("noRealName");
            }
        });

        // A last update time of 0 makes the stored config stale, so init fetches it from the
        // backend.
        SdkConfig.getInstance(app).saveLastConfigUpdateTime(0);
        VivoUnionSDK.initSdk(app, "105000001", false);
        Await.until(initDone::get);
        // Signing in on the page that the queued login opened is what lets the login callback run.
        H5Page.opened().signIn("player1");
        Await.until(() -> results.size() >= 2);

        // The fetched config's packageName equals the app's, which shows it came from the backend
        // for this package.
        assertEquals(app.getPackageName(), CommonConfigManager.getInstance().getConfig("packageName", null));
        // Sorted because the two results can arrive in either order.
        Collections.sort(results);
        assertEquals(List.of("login", "noRealName"), results);
    }
}
