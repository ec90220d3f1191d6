/*
 * Drives the float ball under Robolectric. After login it must attach, pick up a red-packet dot
 * from the backend, slide partly off screen, and open the web page on a double tap. It must also
 * hide when dropped at the screen centre, blink from alpha 0 up to 255 in the RED_POINT state, and
 * follow the float switch across pause and resume. loggedInBall runs the shared setup: backend
 * start, activity, application and activity create, initFloatWindow with page and state URLs, then
 * login. It returns the view held by the manager singleton. Touches go straight into
 * dispatchTouchEvent, and time moves only through the main looper's idle and idleFor.
 */
package com.seldalor.float_window.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import backend.BackendServer;

import com.evdelix.vivo_sdk_evdelix.R;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.float_window.ui.FloatView;
import com.seldalor.float_window.ui.FloatWebDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {
    private static final String HOST = "http://127.0.0.1:" + BackendServer.PORT;

    /**
     * 250 polls of 20 ms, about 5 s, idling the main looper before each sleep; fails the test on
     * timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void touch(FloatView ball, int action, float x, float y) {
        // Down time and event time are both now, and meta state is 0; each call obtains a fresh
        // event.
        ball.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static FloatView loggedInBall(String userId) throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AssembleManager host = AssembleManager.getInstance();
        host.onApplicationCreate(activity.getApplication());
        host.onCreate(activity);
        com.seldalor.float_window.FloatWindowManager plugin = host.getModule("float_assemble");
        plugin.initFloatWindow(HOST + "/page", HOST + "/float/state", true, null);
        SdkUserInfo user = new SdkUserInfo();
        user.setUnion_user_id(userId);
        host.onLoginSuccess(user);
        // FloatWindowManager here is the manager class in this package, not the float_assemble
        // plugin of the same simple name in com.seldalor.float_window.
        return FloatWindowManager.getInstance().floatView;
    }

    @Test
    public void afterLoginTheBallShowsHalfHidesTakesTheRedDotAndOpensThePage() throws Exception {
        BackendServer.start();
        // The red dot is queued on the backend for u7 before login, so it is already there when
        // the ball starts.
        BackendServer.operate("/float/red_dot", new FormBody.Builder().add("union_user_id", "u7").add("type", "red_packet").build());
        FloatView ball = loggedInBall("u7");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ball.isAttachedToWindow());
        await(() -> ball.getState() == FloatView.FloatState.RED_PACKET);

        // Three seconds of looper time let the idle ball slide to the edge; a negative x means
        // part of it is off screen, and its drawable must change to the red-packet image asserted
        // next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((WindowManager.LayoutParams) ball.getLayoutParams()).x < 0);
        assertEquals(R.drawable.dlhm_uc_red_packet_2_l, shadowOf(ball.getDrawable()).getCreatedFromResId());

        // Two down-up pairs with no looper time between them; afterwards the latest dialog must be
        // the web page.
        for (int tap = 0; tap < 2; tap++) {
            touch(ball, MotionEvent.ACTION_DOWN, 5, 5);
            touch(ball, MotionEvent.ACTION_UP, 5, 5);
        }
        FloatWebDialog page = (FloatWebDialog) ShadowDialog.getLatestDialog();
        // The loaded URL must carry the logged-in user id.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().contains("user_id=u7"));
    }

    @Test
    public void droppedOnTheHintWindowTheBallHides() throws Exception {
        FloatView ball = loggedInBall("u8");
        int centreX = ball.getResources().getDisplayMetrics().widthPixels / 2;
        int centreY = ball.getResources().getDisplayMetrics().heightPixels / 2;
        // The ball moves from the corner to the screen centre, then one pixel up, and is lifted
        // there.
        touch(ball, MotionEvent.ACTION_DOWN, 0, 0);
        touch(ball, MotionEvent.ACTION_MOVE, centreX, centreY);
        touch(ball, MotionEvent.ACTION_MOVE, centreX, centreY - 1);
        touch(ball, MotionEvent.ACTION_UP, centreX, centreY - 1);
        // This is checked with no looper idling, so the detach must happen within the up event.
        assertFalse(ball.isAttachedToWindow());
    }

    @Test
    public void aBlinkingBallIsFullyShownAndTheFloatSwitchTakesItsArgument() throws Exception {
        FloatView ball = loggedInBall("u5");
        FloatWindowManager.getInstance().changeState(FloatView.FloatState.RED_POINT);
        // The blink starts at alpha 0 as soon as RED_POINT is set.
        assertEquals(0, ball.getImageAlpha());
        int brightest = 0;
        // Ten 100 ms steps, one second in all, keep the highest alpha seen; it must reach 255 at
        // some step.
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            brightest = Math.max(brightest, ball.getImageAlpha());
        }
        assertEquals(255, brightest);
        // After restore and one second of looper time the image must stay fully opaque at 255.
        FloatWindowManager.getInstance().restore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(255, ball.getImageAlpha());

        com.seldalor.float_window.FloatWindowManager plugin = AssembleManager.getInstance().getModule("float_assemble");
        // The switch takes effect on resume: disabled between pause and resume the ball stays
        // detached, and enabled and resumed again it comes back.
        plugin.onPause(null);
        plugin.setFloatEnabled(false);
        plugin.onResume(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ball.isAttachedToWindow());
        plugin.setFloatEnabled(true);
        plugin.onResume(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ball.isAttachedToWindow());
    }
}
