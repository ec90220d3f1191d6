package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.evdelix.example.GameActivity;
import com.seldalor.priverio.UrlActionHandler;
import com.vivo.sdkplugin.account.LoginEvents;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
        backend.BackendServer.start();
        // The phone has the vendor's client app, which the outside SDK's pay check asks.
        PackageInfo clientApp = new PackageInfo();
        clientApp.packageName = "com.vivo.sdkplugin";
        clientApp.versionName = "6.0";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(clientApp);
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
        int toasts = 0;
        for (String step : JOBS.get(System.getProperty("example.job"))) {
            if (step.equals("WAIT")) {
                System.out.println("> two minutes of play");
                for (int i = 0; i < 125; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    Thread.sleep(20);
                }
            } else if (step.equals(step.toUpperCase())) {
                account(activity, step);
            } else {
                activity.call(step);
            }
            idle();
            for (Intent opened; (opened = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("opened " + opened.getData());
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** The account service sets the signed-in account frozen, or its real-name record with an age. */
    static void account(Activity activity, String step) throws Exception {
        String openId = LoginEvents.getInstance().getAccountInfo(activity.getPackageName()).getOpenId();
        String route = step.equals("FREEZE") ? "/account/freeze?frozen=true" : "/account/realname?realName=true&age=" + step.substring(8);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:18090" + route + "&openid=" + openId).build()).execute()) {
            System.out.println("> " + route + ": " + r.body().string());
        }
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
