/*
 * Checks the network monitor. Failed requests and bad replies made through HttpUtil are reported
 * to the backend, and reports that cannot be sent are cached locally and resent later. A request
 * body that is not JSON is stored as text. await, post and UNREACHABLE are package-private so that
 * NetMonitorBackupHostTest can import them. monitor sets up the host with a plain activity and
 * registers a report URL, while the first test lets GameActivity's channel init do the setup.
 */
package com.seldalor.lecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.BackendServer;
import backend.ModuleExtraRoutes;

import com.evdelix.example.GameActivity;
import com.seldalor.base_api.lecture.NetMonitorApi;
import com.seldalor.compass.HttpUtil;
import com.seldalor.compass.priverio.PouchOpenended;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.lecture.priverio.NetLogEntity;
import com.seldalor.lecture.seasoning.NetCacheStore;
import com.seldalor.lecture.seasoning.NetReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetMonitorTest {
    private static final String HOST = "http://127.0.0.1:" + BackendServer.PORT;
    /**
     * Loopback port 1; the tests rely on any request here failing.
     */
    static final String UNREACHABLE = "http://127.0.0.1:1";

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Starts the backend and walks the host through application and activity create before
     * registering reportUrl on the netmonitor module.
     */
    private static NetMonitorApi monitor(String reportUrl) throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AssembleManager host = AssembleManager.getInstance();
        host.onApplicationCreate(activity.getApplication());
        host.onCreate(activity);
        NetMonitorApi monitor = host.getModule("netmonitor_assemble");
        monitor.registerAssemble(reportUrl, new String[0]);
        return monitor;
    }

    /**
     * Sends an empty form with the flag false and a callback that ignores both outcomes; the
     * monitor sees the request through HttpUtil itself.
     */
    static void post(String url) {
        HttpUtil.postWithFlag(url, new HashMap<>(), false, new PouchOpenended() {
            public void surlyCougar(JSONObject body) {}
            public void microprocessorMild(String msg) {}
        });
    }

    @Test
    public void fromTheChannelInitFailedRequestsAndBadRepliesAreReportedAndAReportMadeWithTheNetworkDownIsResent() throws Exception {
        BackendServer.start();
        // GameActivity's setup runs the channel init. The backend is then stopped, so the next
        // request fails and its report cannot go out, leaving it in the cache.
        Robolectric.buildActivity(GameActivity.class).setup();
        BackendServer.stop();
        post(HOST + "/game/api");
        await(() -> NetCacheStore.getInstance().loadCachedLogs().stream().anyMatch(log -> log.url.endsWith("/game/api")));

        // With the backend back, this request supplies the bad-reply report the final assertion
        // looks for.
        BackendServer.start();
        post(HOST + "/socket/push");
        Thread.sleep(3000);
        // After a 3 s pause a role upload with action 1 is sent, and the wait then needs the cache
        // to be emptied by the resend.
        AssembleManager.getInstance().uploadRoleInfo(new JSONObject().put("action", 1));
        await(() -> NetCacheStore.getInstance().loadCachedLogs().isEmpty());
        String reports = ModuleExtraRoutes.REPORTS.toString();
        // Both report labels must appear, together with the /game/api request that failed while
        // the backend was down.
        assertTrue(reports, reports.contains("/game/api") && reports.contains("网络异常") && reports.contains("服务端返回ret不为1"));
    }

    @Test
    public void aRequestBodyThatIsNotJsonIsReportedAsText() throws Exception {
        // Reports go to an unreachable URL, so the entry stays in the cache, where its stored form
        // can be read.
        monitor(UNREACHABLE + "/report");
        NetReporter.reportError(HOST + "/form", "a=1&b=2", "网络异常", "timeout");
        await(() -> NetCacheStore.getInstance().loadCachedLogs().size() == 1);
        List<NetLogEntity> logs = NetCacheStore.getInstance().loadCachedLogs();
        // The form text a=1&b=2 is kept whole under commonData in a map, not parsed into fields.
        assertEquals("a=1&b=2", ((Map) logs.get(0).data).get("commonData"));
    }
}
