/*
 * Exercises DebugManager, the module fetched as logcat_assemble, through AssembleManager with the
 * local backend running. The first test taps the decor view to start the log recorder. It then
 * advances the looper two minutes so the recorder stops and the saved file's path goes to the
 * backend as a statistic event. The second puts a debug config on the backend and expects the game
 * activity's start to clear the WebView cache and run ping and mtr. The third passes an answer
 * with no content to the callback and expects no recording.
 */
package com.seldalor.seasoning;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import backend.BackendServer;
import backend.ModuleRoutes;

import com.evdelix.example.GameActivity;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.dlhm_statistic.StatisticManager;
import com.seldalor.logcat.reader.LogReader;
import com.seldalor.union.b_common.utils.LogUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugManagerTest {
    private static final String HOST = "http://127.0.0.1:" + BackendServer.PORT;

    /**
     * Runs AssembleManager's application and activity hooks on a fresh activity so that the
     * modules fetched by name, such as logcat_assemble and statistic_assemble, are in place before
     * a test uses them.
     */
    private static Activity start() throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AssembleManager host = AssembleManager.getInstance();
        host.onApplicationCreate(activity.getApplication());
        host.onCreate(activity);
        return activity;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of idling the main looper and sleeping 20 ms, about 5 s. idle() runs
        // only tasks that are already due and leaves the clock where it is.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean logged(String text) {
        // Searches every message that Robolectric captured from android.util.Log for the given
        // text.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void eightTapsRecordTheLogAndTwoMinutesOnReportItsFile() throws Exception {
        Activity activity = start();
        DebugManager debug = AssembleManager.getInstance().getModule("logcat_assemble");
        View decor = activity.getWindow().getDecorView();
        // Taps land at the horizontal centre, 10 px from the top, each one a bare ACTION_UP
        // stamped with the current uptime.
        float centre = activity.getResources().getDisplayMetrics().widthPixels / 2f;
        // a pause of over a second starts the count again
        for (int tap = 0; tap < 5; tap++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, centre, 10, 0));
        }
        // Sleeping 1100 ms passes the one-second gap, so the five taps before it no longer count.
        Thread.sleep(1100);
        for (int tap = 0; tap < 8; tap++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, centre, 10, 0));
            // Checked after each of these eight taps, the recorder is still off, and the tap after
            // them starts it.
            assertFalse(debug.recorder.isRunning());
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, centre, 10, 0));
        assertTrue(debug.recorder.isRunning());

        // two minutes on, the recording is saved and its file's path goes out as a statistic event
        ((StatisticManager) AssembleManager.getInstance().getModule("statistic_assemble")).surlyCougar(HOST + "/v1/statistic/event");
        // Reads the recorder's private logBuffer by reflection and waits up to about 5 s for the
        // marker text, so the saved file has known content to look for.
        Field buffer = LogReader.class.getDeclaredField("logBuffer");
        buffer.setAccessible(true);
        for (int i = 0; i < 250 && !String.valueOf(buffer.get(debug.recorder)).contains("总运行内存"); i++) {
            Thread.sleep(20);
        }
        // Moving the virtual clock two minutes on fires the recorder's stop, which saves the
        // buffer to a file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(debug.recorder.isRunning());
        await(() -> ModuleRoutes.EVENTS.stream().anyMatch(e -> new File(e.get("event").getAsString()).isFile()));
        // Among all the events, the first one whose event string names an existing file is taken
        // as the saved log, and that file must hold the marker text.
        String path = ModuleRoutes.EVENTS.stream().map(e -> e.get("event").getAsString()).filter(e -> new File(e).isFile()).findFirst().get();
        assertTrue(new String(Files.readAllBytes(Paths.get(path))).contains("总运行内存"));
    }

    @Test
    public void aDebugConfigSetOnTheBackendRunsPingAndMtrAndClearsTheCacheFromTheChannelInit() throws Exception {
        // Logging is turned on so the ping commands reach ShadowLog, where logged() looks for
        // them.
        LogUtil.enableLog();
        BackendServer.start();
        File webCache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "WebView");
        // A subdirectory is created inside the WebView cache so the clear has to remove a
        // non-empty tree.
        assertTrue(new File(webCache, "page").mkdirs());
        BackendServer.operate("/debug/config", new FormBody.Builder()
                .add("ping", "127.0.0.1").add("mtr", "127.0.0.1").add("clear_type", "1").build());

        Robolectric.buildActivity(GameActivity.class).setup();
        await(() -> !webCache.exists());
        // Two ping command lines are expected in the log: 60 pings at 1 s intervals, and 5 pings
        // at 0.2 s intervals with -t 1.
        await(() -> logged("ping -c 60 -i 1.0 127.0.0.1") && logged("ping -c 5 -i 0.200000 -t 1 127.0.0.1"));
        // the mtr's result reaches the backend as a statistic event only where ping runs
        await(() -> ModuleRoutes.EVENTS.stream().map(e -> e.get("event").getAsString())
                .anyMatch(e -> e.contains("MtrInfo{hostName='127.0.0.1'") && e.contains("isSuccessFul=true")
                        && e.contains("lossRate='0% packet loss'")));
    }

    @Test
    public void aDebugAnswerWithoutContentChangesNothing() throws Exception {
        start();
        DebugManager debug = AssembleManager.getInstance().getModule("logcat_assemble");
        // A ret of 1 with no other field is handed straight to onSuccess, without the network.
        new DebugRequestCallback(debug).onSuccess(new org.json.JSONObject("{\"ret\":1}"));
        assertFalse(debug.recorder.isRunning());
    }
}
