package com.vivo.unionsdk.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionManagerTest {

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

        versions.uninstall("4.9.902");
        assertEquals(901, versions.getLatest().versionCode);
        versions.disable("4.9.901");
        assertNull(versions.getLatest());
    }
}
