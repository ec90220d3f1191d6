/*
 * Robolectric tests of the SDK's web page activity, UnionActivity. The first test registers an
 * account callback and starts the local backend. It then logs in from a bare game Activity, signs
 * in on the opened H5 login page, and checks that the callback and LoginManager end up with the
 * same openId. The second test opens the activity on a URL whose host only begins with a vivo
 * domain, and checks that no page is loaded and no AppWebClient bridge is added.
 */
package com.vivo.unionsdk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.BackendServer;

import com.vivo.sdkplugin.account.LoginEvents;
import com.vivo.unionsdk.Await;
import com.vivo.unionsdk.UrlConfig;
import com.vivo.unionsdk.core.LoginManager;
import com.vivo.unionsdk.core.client.VivoSdkClient;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.ui.UnionActivity;

import example.H5Page;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static UnionActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnionActivity.class)
                .putExtra("webUrl", url).putExtra("pageType", "0");
        // setup() takes the activity through create, start and resume, so its web view exists
        // before the helpers look for it.
        return Robolectric.buildActivity(UnionActivity.class, intent).setup().get();
    }

    private static WebView webView(UnionActivity activity) {
        // Assumes the layout: the content view's first child is the page, whose first child is the
        // WebView. Any other layout makes these casts fail.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (WebView) page.getChildAt(0);
    }

    @Test
    public void loginPageHandsItsLoginToTheSdk() throws Exception {
        List<String> openIds = new ArrayList<>();
        // Set before login so the openId from the sign-in is caught. Logout and cancel are
        // ignored.
        LoginEvents.getInstance().setAccountCallback(new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String name, String openId, String authToken) {
                openIds.add(openId);
            }

            @Override
            public void onVivoAccountLogout(int code) {
            }

            @Override
            public void onVivoAccountLoginCancel() {
            }
        });
        BackendServer.start();
        Activity game = Robolectric.setupActivity(Activity.class);
        new VivoSdkClient().login(game);
        H5Page page = H5Page.opened();
        // A login started from the client opens the login page with "?from=native" appended.
        assertEquals(UrlConfig.LOGIN_PAGE_URL + "?from=native", page.url);

        page.signIn("p1");
        // The callback and LoginManager's stored openId may arrive in either order, so the test
        // waits for both before comparing them.
        Await.until(() -> !openIds.isEmpty() && !LoginManager.getInstance(game).getOpenId().isEmpty());
        assertEquals(openIds.get(0), LoginManager.getInstance(game).getOpenId());
        assertTrue(page.controller.get().isFinishing());
    }

    @Test
    public void onlyVivoHostsAreTrusted() {
        // The host starts with "passport.vivo.com.cn" but continues under another domain, so only
        // a full host check turns it away.
        UnionActivity activity = open("https://passport.vivo.com.cn.attacker.example/login");
        assertNull(shadowOf(webView(activity)).getJavascriptInterface("AppWebClient"));
        assertNull(shadowOf(webView(activity)).getLastLoadedUrl());
    }
}
