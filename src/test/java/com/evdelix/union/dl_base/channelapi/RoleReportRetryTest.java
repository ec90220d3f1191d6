/*
 * Drives a failed role report through the retry queue. The failure callback stores one row in the
 * dl_retry table, then the queue resends the report to the local backend and the row must be gone.
 * Rows are counted directly in RetryStore's database, and UnionRoutes reports how many role
 * reports reached the server.
 */
package com.evdelix.union.dl_base.channelapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.os.Looper;

import com.evdelix.net_retry.RetryStore;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;

import backend.BackendServer;
import backend.UnionRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoleReportRetryTest {

    private static long storedRows(Activity activity) {
        return DatabaseUtils.queryNumEntries(new RetryStore(activity).getReadableDatabase(), "dl_retry");
    }

    @Test
    public void aFailedRoleReportIsStoredResentAndDeletedOnceSent() throws Exception {
        BackendServer.start();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The queue is one per process; this test's application gets a fresh one.
        Field queue = com.evdelix.net_retry.ItinerantAnimate.class.getDeclaredField("instance");
        queue.setAccessible(true);
        // Both the receiver and the value are null because instance is a static field being
        // cleared.
        queue.set(null, null);
        com.evdelix.net_retry.ItinerantAnimate.surlyCougar().surlyCougar(game, null);
        HashMap<String, Object> role = new HashMap<>();
        role.put("role_id", "retry-role");
        role.put("user_id", "u1");

        // A -100 failure with a network-error message has to leave exactly one stored row.
        new RoleReportCallback(role).onFail(-100, "网络异常");
        assertEquals(1, storedRows(game));
        // Waits up to 100 rounds of 200 ms looper time, plus 20 ms real sleep each, for the resend
        // to empty the table.
        for (int i = 0; i < 100 && storedRows(game) > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertEquals(0, storedRows(game));
        // At least one report has to have reached the server. The count is not pinned to exactly
        // one.
        assertTrue(UnionRoutes.roleReports("retry-role") >= 1);
    }
}
