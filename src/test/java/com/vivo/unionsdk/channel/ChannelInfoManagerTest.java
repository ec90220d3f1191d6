/*
 * Tests how ChannelInfoManager reads the channel from the game's APK and checks it with the
 * server. installApk writes a ZIP whose comment holds the channel, points the package's sourceDir
 * at it and clears the saved channel. readChannel then asks a new manager and returns the first
 * callback value. An accepted channel is handed out and saved as state 1. A refused one gives the
 * refusal text and state 2, and a file that is not a ZIP gives an empty string.
 */
package com.vivo.unionsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import backend.BackendServer;

import com.vivo.unionsdk.Await;
import com.vivo.unionsdk.SdkConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelInfoManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    /** Makes the game's APK a v1-signed one whose ZIP comment holds the channel (null: not an APK). */
    private void installApk(String channel) throws Exception {
        // Writes a temp file and points the package's sourceDir at it, so the channel reader opens
        // this file as the APK.
        File apk = File.createTempFile("game", ".apk");
        if (channel == null) {
            Files.writeString(apk.toPath(), "not a zip");
        } else {
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.closeEntry();
                // The channel is stored as the archive's ZIP comment, which is written at the end
                // of the file when the stream closes.
                zip.setComment(channel);
            }
        }
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.sourceDir = apk.getPath();
        // Clearing the saved channel makes each read go to the APK and the server rather than to a
        // stored value.
        SdkConfig.getInstance(app).saveChannel(null);
    }

    private String readChannel() throws Exception {
        // A new manager for each read keeps state from carrying over, and results holds one value
        // once the callback runs.
        ChannelInfoManager manager = new ChannelInfoManager();
        manager.init(app);
        List<String> results = new ArrayList<>();
        manager.getChannelInfo(results::add);
        Await.until(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void channelFromApkIsCheckedWithServer() throws Exception {
        installApk("store_07");
        assertEquals("store_07", readChannel());
        // State 1 is saved once the server accepts the channel.
        assertEquals(1, SdkConfig.getInstance(app).getSavedChannelState());
    }

    @Test
    public void refusedOrUnreadableChannelIsNotHandedOut() throws Exception {
        // The backend refuses a channel containing a space and "!", and the callback gets the
        // refusal text instead of the channel.
        installApk("store 07!");
        assertEquals("channel store 07! is not allowed", readChannel());
        // The refusal is kept, so a restart checks the channel again.
        assertEquals(2, SdkConfig.getInstance(app).getSavedChannelState());

        installApk(null);
        // A source file that is not a ZIP yields an empty string.
        assertEquals("", readChannel());
    }
}
