/*
 * Checks that the float web dialog loads its URL with a v parameter added after the existing
 * query. It must also expose a UnionSDK JavaScript interface whose methods return the logged-in
 * user, the uploaded role and device info, show a toast and close the dialog. The host is first
 * taken through application create, activity create, login and role upload, so the bridge has data
 * to return.
 */
package com.seldalor.float_window.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.dlhm_base.AssembleManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FloatWebDialogTest {

    @Test
    public void theDialogLoadsItsPageAndAnswersTheUnionSdkCalls() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AssembleManager host = AssembleManager.getInstance();
        host.onApplicationCreate(activity.getApplication());
        host.onCreate(activity);
        SdkUserInfo user = new SdkUserInfo();
        user.setUnion_user_id("u42");
        host.onLoginSuccess(user);
        host.uploadRoleInfo(new JSONObject().put("action", 1).put("roleID", "r7").put("roleName", "Knight"));

        FloatWebDialog dialog = FloatWebDialog.create(activity, "http://127.0.0.1:18090/page?a=1");
        // The existing query a=1 is kept and v is appended with an ampersand.
        assertTrue(shadowOf(dialog.webView).getLastLoadedUrl().startsWith("http://127.0.0.1:18090/page?a=1&v="));

        JavaScriptBridge js = (JavaScriptBridge) shadowOf(dialog.webView).getJavascriptInterface("UnionSDK");
        assertEquals("u42", new JSONObject(js.getUserInfo()).getString("union_user_id"));
        assertTrue(js.getRoleInfo().contains("Knight"));
        assertTrue(js.getDeviceInfo().contains("screen_width"));
        js.showToast("hello");
        // The toast is read only after idling the main looper, so that it has shown.
        ShadowLooper.idleMainLooper();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        js.closeModel();
        // closeModel must dismiss the dialog with no looper idling.
        assertFalse(dialog.isShowing());
    }
}
