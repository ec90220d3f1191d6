/*
 * Checks the HTTP helper against a local BackendServer under Robolectric. A signed POST to a host
 * that does not answer must come back through a backup host, and a callback held only by its
 * pending request must still be called after garbage collection. Before each test the backend is
 * started and the module host is given an activity. The backup-domain config is then loaded, and
 * setup waits until resolveUrl maps the down host to a replacement. await mixes short sleeps with
 * main-looper idling, so results posted to the main thread get delivered while background requests
 * run.
 */
package com.seldalor.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.BackendServer;
import backend.ModuleRoutes;

import com.evdelix.channel_base.application.BaseHcApplication;
import com.seldalor.dlhm_base.AssembleManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseHcApplication.class)
public class HttpUtilTest {
    /**
     * Loopback port 9; the tests rely on a request here failing, so that the backup-host path is
     * taken.
     */
    private static final String DOWN_HOST = "http://127.0.0.1:9";
    private static final String BACKUP = "http://127.0.0.1:" + BackendServer.PORT;

    @Before
    public void backupHosts() throws Exception {
        BackendServer.start();
        AssembleManager.getInstance().onCreate(Robolectric.buildActivity(Activity.class).setup().get());
        // the backend's domain answer names the backup hosts; the union core hands it on
        com.evdelix.union.dl_common.common.BackupDomainConfig.surlyCougar().surlyCougar(RuntimeEnvironment.getApplication());
        // Setup blocks until resolveUrl gives a non-null result for the down host, which shows the
        // backup list has arrived; await gives up without failing after its 500 tries.
        await(() -> HttpUtil.resolveUrl(DOWN_HOST + "/v1/receive/record", 0) != null);
    }

    /**
     * Polls up to 500 times at 20 ms, about 10 s, and runs the main looper's due tasks after each
     * sleep so that callbacks posted there can fire; unlike the helpers in the other files it
     * asserts nothing on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSignedPostIsRetriedOnTheBackupHost() throws Exception {
        String[] result = new String[1];
        Map<String, Object> body = new HashMap<>();
        body.put("event", "enter_server");
        // The two surlyCougar overloads are the success and failure paths; the failure one writes
        // "failed " plus the code, so a request that never succeeds makes the JSONObject parse
        // below throw.
        StatewideAppalling.microprocessorMild(DOWN_HOST + "/v1/receive/record", body, true, true, new com.seldalor.compass.priverio.UnkindSerious() {
            public void surlyCougar(String response) { result[0] = response; }
            public void surlyCougar(int code, IOException e) { result[0] = "failed " + code; }
        });
        await(() -> result[0] != null);
        assertEquals(1, new JSONObject(result[0]).getInt("ret"));
        // The backend's last recorded body must hold the original event, so the retry carried the
        // same body to the backup host.
        assertEquals("enter_server", ModuleRoutes.RECORDS.get(ModuleRoutes.RECORDS.size() - 1).get("event").getAsString());
    }

    /** Sends a GET whose callback nothing but the request holds; returns a weak view of it. */
    private static WeakReference<Object> getWithLonelyCallback(String url, String[] result) {
        com.seldalor.compass.callback.BytesCallback callback = new com.seldalor.compass.callback.BytesCallback() {
            public void onSuccess(byte[] bytes) { result[0] = new String(bytes); }
            public void onFailure(IOException e) { result[0] = "failed"; }
        };
        // Once this method returns, only the request keeps the callback reachable; the
        // WeakReference lets the caller see whether it has been collected.
        HttpUtil.getWithListener(url, callback);
        return new WeakReference<>(callback);
    }

    @Test
    public void aResultQueuedForTheMainThreadStillReachesItsCallbackAfterAGarbageCollection() throws Exception {
        String[] result = new String[1];
        WeakReference<Object> callback = getWithLonelyCallback(BACKUP + "/none", result);
        // Waits until the response has been queued on the main looper but not yet run; isIdle
        // turns false at that point.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        // Up to 20 collection passes, ending early if the callback is collected; the assertions
        // below then show that the queued message still reaches it.
        for (int i = 0; i < 20 && callback.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        // The result must still be waiting in the queue here; idling then delivers it, and the
        // test expects the /none request to end in onFailure.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failed", result[0]);
    }
}
