package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vivo.unionsdk.ApiUrls;
import com.vivo.unionsdk.ui.UnionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Plays the outside SDK's H5 pages, which belong to its sign-in and billing service: it shows the
 * page the SDK opened (ui.UnionActivity over web.WebActivity) and calls the page's bridge, the
 * JavaScript interface "AppWebClient", as the page's script would. Robolectric's WebView loads no
 * page, so the trusted page address is never fetched; the page's own requests go to the SDK's
 * server setting (ApiUrls.SERVER, the backend stand-in), keeping their path, as the SDK's do.
 */
public final class H5Page {
    public final ActivityController<UnionActivity> controller;
    public final Object bridge;
    public final String url;

    private H5Page(Intent intent) {
        controller = Robolectric.buildActivity(UnionActivity.class, intent).setup();
        ViewGroup page = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) page.getChildAt(0);
        bridge = shadowOf(web).getJavascriptInterface("AppWebClient");
        url = shadowOf(web).getLastLoadedUrl();
    }

    /** Waits for the page the SDK opens (pageType 0 login, 1 pay) and shows it. */
    public static H5Page opened() {
        for (int i = 0; i < 500; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(UnionActivity.class.getName())) {
                System.out.println("page " + next.getStringExtra("pageType") + " " + next.getStringExtra("webUrl"));
                return new H5Page(next);
            }
            idle();
        }
        throw new AssertionError("the SDK opened no page");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls the bridge's method as the page's script does. */
    public Object call(String name, Object... args) {
        try {
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    System.out.println("page calls AppWebClient." + name);
                    return m.invoke(bridge, args);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new IllegalArgumentException(name);
    }

    /** The login page: the player signs in with a name; the page hands the account to the SDK. */
    public void signIn(String name) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(ApiUrls.SERVER + Uri.parse(url).getPath()).openConnection();
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(("name=" + URLEncoder.encode(name, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream()) {
                String account = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                System.out.println("page signs in " + account);
                call("onVivoAccountLogin", account);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 500 && !controller.get().isFinishing(); i++) {
            idle();
        }
        controller.pause().stop().destroy();
    }

    /** The page closes itself (close()); Android then ends its Activity. */
    public void close() {
        call("close");
        controller.pause().stop().destroy();
    }
}
