/*
 * Sets a config for the app's package on the backend and fetches it before the SDK is initialised.
 * initSdk is then expected to report code 380, call the init callback and install a hostname
 * verifier that rejects the listed host. Closing the login page without signing in should send
 * report 439. A failed pay should upload logs that start with "2 " and contain the pay check
 * failure line.
 */
package com.vivo.unionsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import backend.BackendServer;
import backend.VivoRoutes;

import com.vivo.unionsdk.Await;
import com.vivo.unionsdk.config.CommonConfigManager;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import example.H5Page;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.FormBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitReportTest {

    @Test
    public void initReportsItsResultAndTheGamesConfigTurnsOnHostBlockAndLogUploadOfTheLoginAndAFailedPay() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        // The config sets interval 60, host blocking for this package with blocked.example listed,
        // and log upload on. The backend answers 200 when it accepts the config.
        assertEquals(200, BackendServer.operate("/config/set", new FormBody.Builder().add("packageName", pkg).add("interval", "60")
                .add("hostBlockSwitch", "true").add("hostBlockPackages", pkg).add("hostBlackList", "blocked.example")
                .add("logUploadSwitch", "true").build()));
        // an earlier start fetched the game's config
        AtomicBoolean fetched = new AtomicBoolean();
        CommonConfigManager.getInstance().init(app);
        CommonConfigManager.getInstance().requestConfig(pkg, () -> fetched.set(true));
        // The fetch callback is awaited so that the config is in place before initSdk runs.
        Await.until(fetched::get);

        AtomicBoolean initDone = new AtomicBoolean();
        SdkInitManager.getInstance().setInitCallback(() -> initDone.set(true));
        VivoUnionSDK.initSdk(app, "105000001", false);
        // Init counts as done once its callback has run and the backend holds report 380.
        Await.until(() -> initDone.get() && VivoRoutes.REPORTED.contains("380"));
        // Host blocking replaces the process-wide default verifier with BlacklistHostnameVerifier,
        // which returns false for blocked.example even with a null session.
        assertTrue(HttpsURLConnection.getDefaultHostnameVerifier() instanceof BlacklistHostnameVerifier);
        assertFalse(HttpsURLConnection.getDefaultHostnameVerifier().verify("blocked.example", null));

        // the player leaves the login page without signing in: the login's logs are uploaded
        assertFalse(VivoRoutes.REPORTED.contains("439"));
        Activity game = Robolectric.setupActivity(Activity.class);
        // login opens the H5 page, and closing it without signing in is what should lead to report
        // 439.
        VivoUnionSDK.login(game);
        H5Page.opened().close();
        Await.until(() -> VivoRoutes.REPORTED.contains("439"));
        // a pay that fails uploads the pay's logs
        VivoUnionSDK.payV2(game, new VivoPayInfo.Builder().setAppId("105000001").setCpOrderNo("cp1").setOrderAmount("600").build(), (code, info) -> { });
        // The pay's upload is told apart by its leading "2 " and the pay check failure line in its
        // content.
        Await.until(() -> VivoRoutes.LOG_UPLOADS.stream().anyMatch(upload -> upload.startsWith("2 ") && upload.contains("PayManager: pay check failed")));
    }
}
