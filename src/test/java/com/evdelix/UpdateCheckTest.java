/*
 * Robolectric tests of the update check against a local BackendServer. Each test publishes a
 * release, runs StatewideAppalling's check for a fresh activity, and inspects the latest dialog
 * recorded by ShadowDialog. A release at update level 2 hides the cancel view and holds the login
 * callback until its dialog is dismissed. A release whose version code equals the installed one
 * shows no dialog.
 */
package com.evdelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import backend.BackendServer;
import okhttp3.FormBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private Activity game;
    /**
     * Its updateInfo field is read directly by the wait loop below and stays null until the
     * backend's answer has been handled.
     */
    private StatewideAppalling update = new StatewideAppalling();

    private static void publish(String versionCode) throws Exception {
        // Every field except version_code is fixed, so the two tests differ only in the version
        // code they publish.
        FormBody release = new FormBody.Builder().add("game_channel_id", "1001").add("version_code", versionCode)
                .add("version_name", "2.0").add("update_level", "2").add("file_md5", "0cc175b9c0f1b6a831c399e269772661")
                .add("user_update_info", "修复已知问题").add("pkg_url", "http://127.0.0.1:18090/pkg.apk").build();
        BackendServer.operate("/sdk/update/publish", release);
    }

    /** Runs the main looper until the update answer has come back. */
    private void checkForUpdate() throws Exception {
        update.surlyCougar(game, () -> { });
        // Polls at most 100 times. Each round moves the main looper 200 ms and sleeps 20 ms of
        // real time so the network thread can answer, and the loop ends early once updateInfo is
        // set.
        for (int i = 0; i < 100 && update.updateInfo == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // One more idle runs work still queued on the main looper, so a dialog produced by the
        // answer is showing before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void openGame() throws Exception {
        BackendServer.start();
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aForcedUpdateHoldsLoginUntilItsDialogCloses() throws Exception {
        publish("5");
        checkForUpdate();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The view is looked up by name through getIdentifier. An unknown name gives id 0, and
        // findViewById would then return null.
        View cancel = dialog.findViewById(game.getResources().getIdentifier("dlhm_update_cancel", "id", game.getPackageName()));
        assertEquals(View.GONE, cancel.getVisibility());

        boolean[] loggedIn = {false};
        // The login callback sets loggedIn, and it must not run while the update dialog is still
        // open.
        update.microprocessorMild(game, () -> loggedIn[0] = true);
        assertFalse(loggedIn[0]);
        dialog.dismiss();
        // The looper is idled after dismiss, so any callback the dismissal queues has run before
        // loggedIn is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loggedIn[0]);
    }

    @Test
    public void theInstalledVersionIsNoUpdate() throws Exception {
        // Publishing the installed versionCode means the backend offers nothing newer than what is
        // installed.
        publish(String.valueOf(game.getPackageManager().getPackageInfo(game.getPackageName(), 0).versionCode));
        checkForUpdate();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
