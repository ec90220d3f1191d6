/*
 * Robolectric tests of the plugin version store and of the update check that installs a newer
 * plugin. The first test saves two versions in the process-wide VersionManager and shows getLatest
 * falling back as each is uninstalled or disabled. The second test publishes releases to the local
 * BackendServer through an operator post, runs UpdateScheduler.checkUpgrade, and waits for its
 * asynchronous result. It then reads the installed VersionInfo back from the same VersionManager.
 */
package com.vivo.unionsdk.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.BackendServer;

import com.vivo.unionsdk.Await;
import com.vivo.unionsdk.upgrade.UpdateScheduler;

import java.io.File;

import okhttp3.FormBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VersionManagerTest {

    /**
     * Ties the name to the code: for example, 902 gives "4.9.902", the string that uninstall and
     * disable take below.
     */
    private static VersionInfo version(int code) {
        VersionInfo info = new VersionInfo();
        info.versionCode = code;
        info.versionName = "4.9." + code;
        return info;
    }

    @Test
    public void removingTheLatestPluginFallsBackToTheNextOne() {
        Application app = RuntimeEnvironment.getApplication();
        VersionManager versions = VersionManager.getInstance(app);
        versions.saveVersion(version(901));
        versions.saveVersion(version(902));
        assertEquals(902, versions.getLatest().versionCode);

        // Once 902 is uninstalled, getLatest must pick the next-highest saved code, 901.
        versions.uninstall("4.9.902");
        assertEquals(901, versions.getLatest().versionCode);
        versions.disable("4.9.901");
        // With one version uninstalled and the other disabled, nothing is left to return, so null
        // is expected rather than a stale entry.
        assertNull(versions.getLatest());
    }

    private static void publishPlugin(String version, String versionName, String apk) throws Exception {
        // A non-null form makes operate send a post, and it returns the HTTP code, so a failed
        // publish stops the test here.
        assertEquals(200, BackendServer.operate("/base/sdkPublish", new FormBody.Builder().add("version", version)
                .add("versionName", versionName).add("file", apk).build()));
    }

    /**
     * The update check that the client loader starts: a published plugin older than the built-in
     * SDK (4870) is left alone; a newer one is downloaded, verified and installed.
     */
    @Test
    public void aPublishedPluginNewerThanTheSdkIsDownloadedAndInstalled() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String apk = new File("target/plugin.apk").getAbsolutePath();
        publishPlugin("4860", "4.8.6.0", apk);
        try {
            UpdateScheduler.checkUpgrade(app);
            // checkUpgrade works in the background, so the test polls the CheckUpgradeRequest log
            // for "no update version". Only after that message does the null check mean the older
            // release was skipped.
            Await.until(() -> ShadowLog.getLogsForTag("CheckUpgradeRequest").stream().anyMatch(l -> l.msg.contains("no update version")));
            assertNull(VersionManager.getInstance(app).getLatest());

            publishPlugin("4880", "4.8.8.0", apk);
            UpdateScheduler.checkUpgrade(app);
            Await.until(() -> VersionManager.getInstance(app).getLatest() != null);
        } finally {
            // The server runs once per process and keeps the last release. Republishing as version
            // "0" in finally, even after a failed assert, keeps 4880 from reaching later checks.
            publishPlugin("0", "none", apk);
        }
        VersionInfo installed = VersionManager.getInstance(app).getLatest();
        assertEquals("4.8.8.0", installed.versionName);
        // The publish form carries only version, name and file, so this apiVersion of 3 must come
        // from the installed plugin itself.
        assertEquals(3, installed.apiVersion);
        assertTrue(new File(installed.apkPath).isFile());
    }
}
