package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.evdelix.example.GameActivity;
import com.seldalor.float_window.ui.FloatView;
import com.seldalor.priverio.UrlActionHandler;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the program under Robolectric with the project's manifest, Application and launcher,
 * with the backend stand-in, and runs the job named on the command line through the game's
 * Activity: {@code bash example/start.sh <job>}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Each job, with the steps the game makes before it. */
    static final Map<String, List<String>> JOBS = new LinkedHashMap<>();

    static {
        JOBS.put("init", Arrays.asList("init"));
        JOBS.put("login", Arrays.asList("init", "login"));
        JOBS.put("loginRsp", Arrays.asList("init", "login", "loginRsp"));
        JOBS.put("pay", Arrays.asList("init", "login", "loginRsp", "pay"));
        JOBS.put("role", Arrays.asList("init", "login", "loginRsp", "role1", "role2", "role3", "role4", "role5"));
        JOBS.put("logout", Arrays.asList("init", "login", "loginRsp", "logout"));
        JOBS.put("switchAccount", Arrays.asList("init", "login", "loginRsp", "switchAccount"));
        JOBS.put("exit", Arrays.asList("init", "exit"));
        JOBS.put("oaid", Arrays.asList("init", "oaid"));
        JOBS.put("lifecycle", Arrays.asList("init", "start", "resume", "destroy"));
        JOBS.put("float", Arrays.asList("init", "login", "loginRsp", "role1"));
        JOBS.put("debug", Arrays.asList("init"));
    }

    public static void main(String[] args) {
        String job = args.length > 0 ? args[0] : "";
        if (!JOBS.containsKey(job)) {
            System.out.println("jobs: " + JOBS.keySet());
            System.exit(2);
        }
        System.setProperty("example.job", job);
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        backend.BackendServer.start();
        // The launcher: the splash shows the agreement; the player ticks the box and agrees.
        UrlActionHandler splash = Robolectric.buildActivity(UrlActionHandler.class).setup().get();
        Dialog agreement = null;
        for (int i = 0; i < 100 && agreement == null; i++) {
            idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            agreement = latest != null && latest.isShowing() && view(splash, latest, "darkhorse_tv_agree") != null ? latest : null;
        }
        view(splash, agreement, "drakhorse_cb_agree").performClick();
        view(splash, agreement, "darkhorse_tv_agree").performClick();
        Intent game = shadowOf(splash).getNextStartedActivity();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, game).setup().get();
        for (String step : JOBS.get(System.getProperty("example.job"))) {
            activity.call(step);
            idle();
        }
        if (System.getProperty("example.job").equals("float")) {
            tapTheBall(activity);
        }
        if (System.getProperty("example.job").equals("debug")) {
            tapTheDebugArea(activity);
        }
    }

    /** The player finds the floating ball, taps it twice and lets the web page ask the SDK. */
    static void tapTheBall(Activity activity) throws Exception {
        View ball = ((ShadowWindowManagerImpl) shadowOf(activity.getWindowManager())).getViews().stream().filter(v -> v instanceof FloatView).findFirst().get();
        System.out.println("float ball at x=" + ((WindowManager.LayoutParams) ball.getLayoutParams()).x + ", width " + ball.getWidth());
        for (int tap = 0; tap < 2; tap++) {
            ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        WebView page = ShadowDialog.getLatestDialog().findViewById(activity.getResources().getIdentifier("webview", "id", activity.getPackageName()));
        System.out.println("web dialog " + shadowOf(page).getLastLoadedUrl());
        Object js = shadowOf(page).getJavascriptInterface("UnionSDK");
        for (String call : new String[] {"getDeviceInfo", "getUserInfo", "getRoleInfo"}) {
            System.out.println("UnionSDK." + call + " " + js.getClass().getMethod(call).invoke(js));
        }
    }

    /** The tester taps the top centre of the screen nine times, then two minutes pass. */
    static void tapTheDebugArea(Activity activity) throws Exception {
        float centre = activity.getResources().getDisplayMetrics().widthPixels / 2f;
        for (int tap = 0; tap < 9; tap++) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, centre, 10, 0));
        }
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        idle();
        backend.ModuleRoutes.EVENTS.forEach(e -> System.out.println("statistic event " + e.get("event").getAsString()));
    }

    static View view(Activity activity, Dialog dialog, String name) {
        return dialog.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** Lets the main looper and the backend's answers run until nothing is left for a while. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
