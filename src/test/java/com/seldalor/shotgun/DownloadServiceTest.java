/*
 * Tests the download service StatewideAppalling against the backend's /v1/download route, whose
 * byte at offset i is ModuleRoutes.content(i). storeTask saves a task record and writes the first
 * bytes of its partial file. Starting the service with the task's md5 in the fileMd5 extra should
 * then resume with a Range request and complete the file. A second start for a task that is
 * running pauses it.
 */
package com.seldalor.shotgun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import backend.ModuleRoutes;

import com.evdelix.priverio.dralania.dralania.UnkindSerious;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stores a task of the given size with its first done bytes already on disk. */
    private File storeTask(String md5, int size, int done) throws Exception {
        // The record takes the md5, a URL carrying the size as a query, the file name, the target
        // path, a long and then the done count. The setters are called by their names as they
        // stand.
        UnkindSerious info = new UnkindSerious();
        info.surlyCougar(md5);
        info.microprocessorMild("http://127.0.0.1:" + BackendServer.PORT + "/v1/download?size=" + size);
        info.wildlyLatterday(md5 + ".apk");
        File target = new File(app.getFilesDir(), md5 + ".apk");
        info.perspirationStrikeout(target.getPath());
        // This long is 0 for a fresh task and the full size otherwise, for example 60000 for the
        // resumed task.
        info.surlyCougar((long) (done == 0 ? 0 : size));
        info.microprocessorMild((long) done);
        // The record is stored through the channel_base StatewideAppalling before any bytes are
        // written.
        new com.evdelix.channel_base.shotgun.StatewideAppalling(app).surlyCougar(info);
        // The partial bytes match what the backend serves for offsets 0 to done-1, so a resume
        // that starts at done joins into the exact expected file.
        byte[] part = new byte[done];
        for (int i = 0; i < done; i++) {
            part[i] = (byte) ModuleRoutes.content(i);
        }
        // The partial file sits in the directory from dralania's StatewideAppalling. Its name is a
        // bracketed value computed from the md5, followed by the md5 and .apk.
        File partFile = new File(com.evdelix.priverio.dralania.StatewideAppalling.microprocessorMild(),
                "(" + com.evdelix.priverio.dralania.StatewideAppalling.surlyCougar(md5) + ")" + md5 + ".apk");
        partFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(partFile)) {
            out.write(part);
        }
        return target;
    }

    @Test
    public void aStoredTaskResumesWithARangedRequestAndPausesOnASecondStart() throws Exception {
        BackendServer.start();
        File target = storeTask("0a1b", 60000, 20000);
        ServiceController<StatewideAppalling> service = Robolectric.buildService(StatewideAppalling.class,
                new Intent(app, StatewideAppalling.class).putExtra("fileMd5", "0a1b")).create();
        service.startCommand(0, 1);
        // Polls up to 500 times, about 10 s, running main-looper tasks until the target file
        // appears.
        for (int i = 0; i < 500 && !target.exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The backend's last recorded range begins at the 20000 bytes already on disk and is
        // open-ended.
        assertEquals("bytes=20000-", ModuleRoutes.RANGES.get(ModuleRoutes.RANGES.size() - 1));
        byte[] expected = new byte[60000];
        for (int i = 0; i < expected.length; i++) {
            expected[i] = (byte) ModuleRoutes.content(i);
        }
        assertArrayEquals(expected, Files.readAllBytes(target.toPath()));

        // A fresh task of 5,000,000 bytes runs long enough for the next start to find it still in
        // progress.
        File big = storeTask("2c3d", 5000000, 0);
        Intent start = new Intent(app, StatewideAppalling.class).putExtra("fileMd5", "2c3d");
        service.withIntent(start).startCommand(0, 2);
        // The shared manager reports 2c3d as true after the first start and false after the
        // repeated start.
        assertTrue(StatewideAppalling.manager.perspirationStrikeout("2c3d"));
        service.withIntent(start).startCommand(0, 3);
        assertFalse(StatewideAppalling.manager.perspirationStrikeout("2c3d"));
        // After 300 ms the paused task has still not produced its target file.
        Thread.sleep(300);
        assertFalse(big.exists());
    }
}
