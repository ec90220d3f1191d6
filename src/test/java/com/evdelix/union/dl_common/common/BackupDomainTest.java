package com.evdelix.union.dl_common.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.evdelix.union.dl_common.utils.PreferencesUtil;

import java.time.Duration;
import java.util.HashMap;

import backend.BackendServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupDomainTest {

    @Test
    public void aRequestWhoseDomainIsDownIsSentAgainOnTheBackupDomain() throws Exception {
        BackendServer.start();
        // Loads the backup domains before the request, so RequestManager has somewhere else to
        // send it.
        BackupDomainConfig.surlyCougar().surlyCougar(RuntimeEnvironment.getApplication());
        // A one-slot array lets the anonymous callback pass a result to the test thread. It holds
        // the content on success or the Integer code on failure.
        Object[] answer = {null};
        RequestManager.request("http://127.0.0.1:9/sdk/user/info", new HashMap<>(), new HttpCallback() {
            @Override
            public void onSuccess(Object content) {
                answer[0] = content;
            }

            @Override
            public void onFail(int code, String msg) {
                answer[0] = code;
            }
        });
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // A failure would leave an Integer in the slot, so the cast throws and the test fails.
        assertEquals("7", ((JSONObject) answer[0]).getString("game_id"));
    }

    @Test
    public void aStoredDomainAnswerWithoutDomainsLeavesNoBackup() {
        // The stored JSON has a switch key but no domains.
        PreferencesUtil.surlyCougar(RuntimeEnvironment.getApplication(), BackupDomainConfig.domainKey, "{\"switch\":false}");
        BackupDomainConfig.surlyCougar().surlyCougar(RuntimeEnvironment.getApplication());
        assertTrue(BackupDomainConfig.surlyCougar().getDomains().isEmpty());
    }
}
