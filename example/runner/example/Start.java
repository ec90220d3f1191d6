package example;

import static backend.BackendServer.operate;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.evdelix.example.GameActivity;
import com.seldalor.float_window.ui.FloatView;
import com.seldalor.priverio.UrlActionHandler;
import com.vivo.sdkplugin.account.LoginEvents;
import com.vivo.unionsdk.version.VersionInfo;
import com.vivo.unionsdk.version.VersionManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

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
        // init after the outside SDK's maker has published a newer plugin release (target/plugin.apk)
        JOBS.put("plugin", Arrays.asList("init"));
        JOBS.put("background", Arrays.asList("init", "login", "loginRsp", "background", "front", "role1"));
        JOBS.put("networkDown", Arrays.asList("init", "login", "networkDown", "loginRsp", "networkUp", "role1"));
        JOBS.put("debug", Arrays.asList("init", "wait"));
        JOBS.put("float", Arrays.asList("init", "login", "loginRsp", "role1"));
        JOBS.put("recording", Arrays.asList("init"));
        // Steps in capitals are the account service's (the backend's routes), "WAIT" is two minutes of play.
        JOBS.put("freeze", Arrays.asList("init", "login", "WAIT", "FREEZE", "WAIT"));
        JOBS.put("minor", Arrays.asList("init", "login", "REALNAME15", "loginRsp"));
        JOBS.put("adult", Arrays.asList("init", "login", "REALNAME30", "loginRsp"));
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
        // The device's ANDROID_ID, which a phone always has (the OAID service derives its id from it).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b14d806");
        backend.BackendServer.start();
        String job = System.getProperty("example.job");
        if (job.equals("plugin")) {
            operate("/base/sdkPublish", new FormBody.Builder().add("version", "4880").add("versionName", "4.8.8.0")
                    .add("file", new File("target/plugin.apk").getAbsolutePath()).build());
        }
        File webCache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "WebView/page");
        if (job.equals("debug")) {
            System.out.println("WebView cache made: " + webCache.mkdirs());
            operate("/debug/config", new FormBody.Builder().add("ping", "127.0.0.1").add("mtr", "127.0.0.1").add("clear_type", "1").build());
        }
        // The phone has the vendor's client app, which the outside SDK's pay check asks.
        PackageInfo clientApp = new PackageInfo();
        clientApp.packageName = "com.vivo.sdkplugin";
        clientApp.versionName = "6.0";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(clientApp);
        // The launcher: the splash shows the agreement; the player ticks the box and agrees.
        ActivityController<UrlActionHandler> launcher = Robolectric.buildActivity(UrlActionHandler.class).setup();
        UrlActionHandler splash = launcher.get();
        Dialog agreement = null;
        for (int i = 0; i < 100 && agreement == null; i++) {
            idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            agreement = latest != null && latest.isShowing() && view(splash, latest, "darkhorse_tv_agree") != null ? latest : null;
        }
        view(splash, agreement, "drakhorse_cb_agree").performClick();
        view(splash, agreement, "darkhorse_tv_agree").performClick();
        Intent game = shadowOf(splash).getNextStartedActivity();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, game).setup();
        // The finished splash stops and goes, as it does on a device once the game is in front.
        launcher.pause().stop().destroy();
        int toasts = 0;
        for (String step : JOBS.get(job)) {
            step(controller, step);
            idle();
            // The outside SDK's H5 login page: the player signs in, as another player on a switch.
            if (step.equals("login") || step.equals("switchAccount")) {
                H5Page.opened().signIn(step.equals("login") ? "player1" : "player2");
                // the game comes back in front once the page is gone
                controller.pause().resume();
            }
            idle();
            if (job.equals("background")) {
                System.out.println("socket messages the backend got: " + backend.ModuleExtraRoutes.SOCKET_MESSAGES.stream().map(m -> m.get("cmd").getAsString()).collect(java.util.stream.Collectors.toList()));
            }
            for (Intent opened; (opened = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
                System.out.println("opened " + opened.getData());
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast " + ShadowToast.getTextOfLatestToast());
            }
        }
        System.out.println("outside SDK event reports: " + backend.VivoRoutes.REPORTED);
        if (job.equals("plugin")) {
            for (int i = 0; i < 20 && VersionManager.getInstance(controller.get()).getLatest() == null; i++) {
                idle();
            }
            VersionInfo plugin = VersionManager.getInstance(controller.get()).getLatest();
            System.out.println("plugin installed: " + (plugin == null ? "none" : plugin.versionName + " " + plugin.apkPath));
        }
        if (job.equals("debug")) {
            System.out.println("WebView cache " + (webCache.exists() ? "kept" : "cleared") + "; statistic events: " + backend.ModuleRoutes.EVENTS);
        }
        if (job.equals("role")) {
            backend.UnionRoutes.ROLE_REPORTS.forEach(r -> System.out.println("role report the backend got: " + r));
        }
        if (job.equals("networkDown")) {
            System.out.println("net monitor reports: " + backend.ModuleExtraRoutes.REPORTS);
        }
        if (job.equals("float")) {
            tapTheBall(controller.get());
        }
        if (job.equals("recording")) {
            tapTheDebugArea(controller.get());
        }
    }

    /** A step of the game, or of the device around it. */
    static void step(ActivityController<GameActivity> game, String step) throws Exception {
        switch (step) {
            case "background": System.out.println("> " + step); game.pause().stop(); break;
            case "front": System.out.println("> " + step); game.restart().resume(); break;
            case "networkDown": System.out.println("> " + step); backend.BackendServer.stop(); break;
            case "networkUp": System.out.println("> " + step); backend.BackendServer.start(); break;
            case "wait": System.out.println("> " + step); Thread.sleep(5000); break;
            case "WAIT":
                System.out.println("> two minutes of play");
                for (int i = 0; i < 125; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    Thread.sleep(20);
                }
                break;
            default:
                if (step.equals(step.toUpperCase())) {
                    account(game.get(), step);
                } else {
                    game.get().call(step);
                }
        }
    }

    /** The account service sets the signed-in account frozen, or its real-name record with an age. */
    static void account(Activity activity, String step) throws IOException {
        String openId = LoginEvents.getInstance().getAccountInfo(activity.getPackageName()).getOpenId();
        String route = step.equals("FREEZE") ? "/account/freeze?frozen=true" : "/account/realname?realName=true&age=" + step.substring(8);
        operate(route + "&openid=" + openId, null);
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
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, centre, 80, 0));
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, centre, 80, 0));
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
