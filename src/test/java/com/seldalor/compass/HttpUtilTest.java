package com.seldalor.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import backend.BackendServer;
import backend.ModuleRoutes;

import com.evdelix.channel_base.application.BaseHcApplication;
import com.seldalor.dlhm_base.AssembleManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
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
        Application app = RuntimeEnvironment.getApplication();
        AssembleManager.getInstance().onCreate(Robolectric.buildActivity(Activity.class).setup().get());
        JSONObject keys = new JSONObject().put("main", new JSONArray().put(new JSONObject().put("url", BACKUP).put("host", "")));
        com.seldalor.compass.dralania.UnkindSerious.surlyCougar().surlyCougar(app, keys, new JSONObject().put("main", DOWN_HOST));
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
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, new JSONObject(result[0]).getInt("ret"));
        assertEquals("enter_server", ModuleRoutes.RECORDS.get(ModuleRoutes.RECORDS.size() - 1).get("event").getAsString());
    }
}
