/*
 * Drives the agreement dialog that the UrlActionHandler splash shows at launch, with the local
 * backend running under Robolectric. Each test waits, by moving the main looper's clock on, until
 * a dialog holding a given view is showing. It then clicks views that are looked up by resource
 * name. One test ticks the box and agrees, and expects the game activity to start and the splash
 * to finish. The other walks the unticked hint, the first refusal, the link inside the tips text
 * and the second refusal, which ends the app with status 0.
 */
package com.seldalor.priverio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import com.evdelix.union.dl_common.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgreementLauncherTest {
    private UrlActionHandler splash;

    /**
     * Polls at most 100 times. Each round advances the main looper by 200 ms of virtual time and
     * sleeps 20 ms of real time so worker threads can post back. The final assertTrue fails the
     * test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private View view(Dialog dialog, String name) {
        // The id is resolved by name at run time from the app's resources, and getIdentifier gives
        // 0 for a name it does not know.
        return dialog.findViewById(splash.getResources().getIdentifier(name, "id", splash.getPackageName()));
    }

    private Dialog shown(String viewName) throws InterruptedException {
        // Checks the latest dialog rather than a fixed one because each branch opens a new dialog.
        // Requiring the named view as well tells the agreement dialog apart from the hint and
        // refusal dialogs.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && view(ShadowDialog.getLatestDialog(), viewName) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the second refusal, stopping the app's exit to tell it. */
    @SuppressWarnings("removal")
    private String refuseAgain(Dialog second) {
        // Keeps the current manager so the finally block can put it back and later code exits
        // normally.
        SecurityManager none = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, including the setSecurityManager call in
            // finally, so only exit is intercepted.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception that carries the status, so the test thread
                // survives and gets back text such as "exit 0".
                throw new SecurityException("exit " + status);
            }
        });
        try {
            view(second, "dl_agent_agree_refuse").performClick();
            // Returned only when the click comes back without calling System.exit, and the
            // caller's assertEquals then fails on it.
            return "no exit";
        } catch (SecurityException exit) {
            return exit.getMessage();
        } finally {
            System.setSecurityManager(none);
        }
    }

    @Before
    public void openSplash() throws Exception {
        BackendServer.start();
        // The prefs holder outlives a test's application; every test starts before any agreement.
        PreferencesUtil.surlyCougar(RuntimeEnvironment.getApplication(), "is_show_argeement", true);
        // setup() takes the splash through create, start and resume, after which the agreement
        // dialog is awaited.
        splash = Robolectric.buildActivity(UrlActionHandler.class).setup().get();
    }

    @Test
    public void agreeingWithTheBoxTickedOpensTheGame() throws Exception {
        Dialog agreement = shown("darkhorse_tv_agree");
        // The box is ticked first, because agreeing with it unticked opens the hint dialog
        // instead, as the next test shows.
        view(agreement, "drakhorse_cb_agree").performClick();
        view(agreement, "darkhorse_tv_agree").performClick();
        // getNextStartedActivity pops the intent that the splash started, and isFinishing shows
        // the splash closed itself after handing over.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.evdelix.example.GameActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void untickedRefusedAndLinkedBranches() throws Exception {
        Dialog agreement = shown("darkhorse_tv_agree");
        view(agreement, "darkhorse_tv_agree").performClick();
        // Agreeing unticked brings up the hint dialog, and its cancel leaves the agreement dialog
        // in place, so the same reference is clicked next.
        view(shown("dl_agent_check_hint_content"), "dl_agent_agree_tv_cancel").performClick();

        view(agreement, "darkhorse_tv_refuse").performClick();
        // The first refusal shows a dialog whose back view returns to the agreement, so the
        // agreement dialog is looked up again afterwards.
        view(shown("dl_agent_agree_tv_back"), "dl_agent_agree_tv_back").performClick();
        agreement = shown("darkhorse_tv_agree");

        TextView tips = (TextView) view(agreement, "darkhorse_tv_tips");
        // The tips text is a Spanned, and its first ClickableSpan is invoked through onClick
        // rather than through a touch.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        links[0].onClick(tips);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(UrlActionActivity.class.getName(), page.getComponent().getClassName());
        // Building UrlActionActivity from the started intent checks that the page can open with
        // that intent.
        assertNotNull(Robolectric.buildActivity(UrlActionActivity.class, page).setup().get());
        assertEquals("http://127.0.0.1:18090/agreement/user?game_id=7", page.getStringExtra("url_action_key"));

        // Refusing again from the returned agreement leads to the second refusal dialog, whose
        // refuse view should call System.exit(0).
        view(agreement, "darkhorse_tv_refuse").performClick();
        assertEquals("exit 0", refuseAgain(shown("dl_agent_agree_refuse")));
        assertTrue(splash.isFinishing());
    }
}
