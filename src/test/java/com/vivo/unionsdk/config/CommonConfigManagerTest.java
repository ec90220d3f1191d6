/*
 * Checks that CommonConfigManager fetches its config from the backend, answers from the cache
 * while it is fresh, and refetches once it is stale. The fetch time is kept in SdkConfig, which
 * each step reads or moves back. Every request calls its callback, counted in updates, whether the
 * answer comes from the cache or the network.
 */
package com.vivo.unionsdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import backend.BackendServer;

import com.vivo.unionsdk.Await;
import com.vivo.unionsdk.SdkConfig;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonConfigManagerTest {

    @Test
    public void configIsFetchedCachedAndRefreshedOnItsInterval() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        SdkConfig sdkConfig = SdkConfig.getInstance(app);
        // A last update time of 0 marks the config as never fetched, so the first request goes to
        // the backend.
        sdkConfig.saveLastConfigUpdateTime(0);
        CommonConfigManager manager = new CommonConfigManager();
        manager.init(app);
        AtomicInteger updates = new AtomicInteger();

        manager.requestConfig(app.getPackageName(), updates::incrementAndGet);
        Await.until(() -> updates.get() == 1 && sdkConfig.getLastConfigUpdateTime() > 0);
        assertEquals(app.getPackageName(), manager.getConfig("packageName", null));
        long fetched = sdkConfig.getLastConfigUpdateTime();

        // Within the interval ("interval" minutes) the cached config answers.
        manager.requestConfig(app.getPackageName(), updates::incrementAndGet);
        // No fetch is in flight while the cache is fresh, yet the callback still runs from the
        // cached config.
        assertFalse(manager.requesting);
        Await.until(() -> updates.get() == 2);

        // Past it, the cached config answers at once and a new one is fetched.
        sdkConfig.saveLastConfigUpdateTime(fetched - 61 * 60000L);
        manager.requestConfig(app.getPackageName(), updates::incrementAndGet);
        // The refetch stores a time no earlier than the first fetch, and the callback has run a
        // third time.
        Await.until(() -> updates.get() == 3 && sdkConfig.getLastConfigUpdateTime() >= fetched);
    }
}
