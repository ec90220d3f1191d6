/*
 * Checks CacheCleaner, whose progress is kept in the int preference clear_cached. A clear of app
 * data is expected to leave the state at 2 and to be skipped on the next call. A WebView cache
 * clear runs once until resetCacheStatus, and the cache dialog is not shown at state 3 but is
 * shown at 2. Each test starts from a reset state.
 */
package com.seldalor.sdk.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.seldalor.common_utils.PrefsUtil;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetState() {
        CacheCleaner.resetCacheStatus(app);
    }

    @Test
    public void appDataIsClearedAndThenStateTwoSkipsIt() throws Exception {
        File data = new File(app.getFilesDir(), "stale.txt");
        assertTrue(data.createNewFile());
        CacheCleaner.clearCacheIfNeeded(app);
        // The clear finishes off the test thread, so this polls the preference for up to about 2 s
        // until it reads 2.
        for (int i = 0; i < 100 && PrefsUtil.getInt(app, "clear_cached", 0) != 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(2, PrefsUtil.getInt(app, "clear_cached", 0));
        assertFalse(data.exists());

        // mkdirs is there in case the clear removed the files directory itself, since
        // createNewFile needs the parent to exist.
        data.getParentFile().mkdirs();
        assertTrue(data.createNewFile());
        CacheCleaner.clearCacheIfNeeded(app);
        // With the state at 2 no clear should run. The 200 ms pause gives any clear that did start
        // time to delete the file before it is checked.
        Thread.sleep(200);
        assertTrue(data.exists());
    }

    @Test
    public void webViewCacheIsClearedOnceUntilReset() {
        File webCache = new File(app.getCacheDir(), "WebView");
        assertTrue(webCache.mkdirs());
        CacheCleaner.clearWebViewCache(app);
        assertFalse(webCache.exists());

        assertTrue(webCache.mkdirs());
        // A second call without a reset leaves the recreated directory in place.
        CacheCleaner.clearWebViewCache(app);
        assertTrue(webCache.exists());

        // After the reset the same call clears again, so resetCacheStatus is what re-arms it.
        CacheCleaner.resetCacheStatus(app);
        CacheCleaner.clearWebViewCache(app);
        assertFalse(webCache.exists());
    }

    @Test
    public void theDialogIsSkippedOnlyInStateThree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrefsUtil.putInt(app, "clear_cached", 3);
        CacheCleaner.showCacheDialog(activity, "clear?");
        // At state 3 no alert dialog is made at all, so the latest one stays null in this fresh
        // test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        PrefsUtil.putInt(app, "clear_cached", 2);
        CacheCleaner.showCacheDialog(activity, "clear?");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
