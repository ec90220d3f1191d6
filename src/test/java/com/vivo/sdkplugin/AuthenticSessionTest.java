package com.vivo.sdkplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.vivo.unionsdk.dynamic.client.internal.ClientInfo;
import com.vivo.unionsdk.dynamic.client.internal.ContextHolder;
import com.vivo.unionsdk.pay.PayManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthenticSessionTest {
    private final List<String> results = new ArrayList<>();
    private final AuthenticCallback callback = new AuthenticCallback() {
        @Override
        public void verifySuccess() {
            results.add("ok");
        }

        @Override
        public void verifyFailed(int code) {
            results.add("failed " + code);
        }
    };

    /** The billing stand-in's answer; only tests set it. */
    private static void setPayResult(int code) throws Exception {
        Field field = PayManager.class.getDeclaredField("payResult");
        field.setAccessible(true);
        field.setInt(null, code);
    }

    private String openedJumpType(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("type");
    }

    @Test
    public void chainChecksParamsThenClientSupportThenPay() throws Exception {
        Activity game = Robolectric.setupActivity(Activity.class);
        ContextHolder.init(game);

        new AuthenticSession(game, "k1", "105000001", "open-1", "", callback).proceed();
        assertEquals(List.of("failed 100"), results);

        // Without the client app, the player is sent to update it.
        new AuthenticSession(game, "k1", "105000001", "open-1", "tok", callback).proceed();
        assertEquals("1", openedJumpType(game));
        assertEquals(1, results.size());

        PackageInfo clientApp = new PackageInfo();
        clientApp.packageName = ClientInfo.HOST_PACKAGE;
        clientApp.versionName = "6.0";
        shadowOf(game.getPackageManager()).installPackage(clientApp);
        new AuthenticSession(game, "k1", "105000001", "open-1", "tok", callback).proceed();
        assertEquals("failed 1", results.get(1));

        try {
            setPayResult(-500);
            new AuthenticSession(game, "k1", "105000001", "open-1", "tok", callback).proceed();
            assertEquals("2", openedJumpType(game));
            setPayResult(0);
            new AuthenticSession(game, "k1", "105000001", "open-1", "tok", callback).proceed();
            assertEquals("ok", results.get(2));
            assertTrue(results.size() == 3);
        } finally {
            setPayResult(1);
        }
    }
}
