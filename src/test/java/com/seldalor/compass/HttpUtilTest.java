package com.seldalor.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.BackendServer;
import backend.ModuleRoutes;

import com.evdelix.channel_base.application.BaseHcApplication;
import com.seldalor.dlhm_base.AssembleManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseHcApplication.class)
public class HttpUtilTest {
    private static final String DOWN_HOST = "http://127.0.0.1:9";
    private static final String BACKUP = "http://127.0.0.1:" + BackendServer.PORT;

    @Before
    public void backupHosts() throws Exception {
        BackendServer.start();
        AssembleManager.getInstance().onCreate(Robolectric.buildActivity(Activity.class).setup().get());
        // the backend's domain answer names the backup hosts; the union core hands it on
        com.evdelix.union.dl_common.common.BackupDomainConfig.surlyCougar().surlyCougar(RuntimeEnvironment.getApplication());
        await(() -> HttpUtil.resolveUrl(DOWN_HOST + "/v1/receive/record", 0) != null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSignedPostIsRetriedOnTheBackupHost() throws Exception {
        String[] result = new String[1];
        Map<String, Object> body = new HashMap<>();
        body.put("event", "enter_server");
        StatewideAppalling.microprocessorMild(DOWN_HOST + "/v1/receive/record", body, true, true, new com.seldalor.compass.priverio.UnkindSerious() {
            public void surlyCougar(String response) { result[0] = response; }
            public void surlyCougar(int code, IOException e) { result[0] = "failed " + code; }
        });
        await(() -> result[0] != null);
        assertEquals(1, new JSONObject(result[0]).getInt("ret"));
        assertEquals("enter_server", ModuleRoutes.RECORDS.get(ModuleRoutes.RECORDS.size() - 1).get("event").getAsString());
    }
}
