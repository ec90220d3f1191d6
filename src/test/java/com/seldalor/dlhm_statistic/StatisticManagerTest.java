/*
 * Checks the statistics module's upload policy against the local backend. Events made with the
 * flag true go up at once. Others stay in the local database until onResume uploads the batch and
 * deletes the uploaded rows. A flagged event that fails to upload is kept in the database. Each
 * test sets the upload URL through surlyCougar(String) on the host's module, while a separate DAO
 * reads the same database to watch rows come and go.
 */
package com.seldalor.dlhm_statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.BackendServer;
import backend.ModuleRoutes;

import com.evdelix.channel_base.application.BaseHcApplication;
import com.evdelix.channel_base.careen.PouchOpenended;
import com.google.gson.JsonObject;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.dlhm_statistic.bean.StatisticBean;
import com.seldalor.dlhm_statistic.dralania.StatisticDao;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseHcApplication.class)
public class StatisticManagerTest {
    private final StatisticDao dao = new StatisticDao(RuntimeEnvironment.getApplication());
    /**
     * This is the instance the host holds, so the URL set here is the one the host's lifecycle
     * calls use.
     */
    private final StatisticManager statistics = AssembleManager.getInstance().getModule("statistic_assemble");

    @Before
    public void gameActivity() {
        AssembleManager.getInstance().onCreate(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /**
     * Up to 500 polls of 20 ms with main-looper idling, then an assertion, so a timeout fails the
     * test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean received(String event) {
        for (JsonObject e : ModuleRoutes.EVENTS) {
            if (e.get("event").getAsString().equals(event)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void timelyEventsGoAtOnceOthersInABatchThatIsThenDeleted() throws Exception {
        BackendServer.start();
        // The upload URL is set before any event is sent.
        statistics.surlyCougar("http://127.0.0.1:" + BackendServer.PORT + "/v1/statistic/event");
        statistics.surlyCougar(new PouchOpenended("login_click", null, true));
        await(() -> received("login_click"));

        // two rows alike ahead of it: each uploaded row is deleted once
        StatisticBean twin = new StatisticBean();
        twin.setCreate_time("1");
        twin.setEvent("share_click");
        twin.setUser_name("");
        // Inserting the same bean twice gives two rows; with pay_click that makes three. All three
        // must be gone after the upload, so deletion has to remove both identical rows, not just
        // one.
        dao.insert(twin);
        dao.insert(twin);
        // false: the event is only stored, not sent, so the count waits for 3 and the backend must
        // not have it yet.
        statistics.surlyCougar(new PouchOpenended("pay_click", null, false));
        await(() -> dao.queryRecent(10).size() == 3);
        assertFalse(received("pay_click"));

        // onResume on the game activity starts the batch upload of the stored rows.
        AssembleManager.getInstance().onResume(com.seldalor.dlhm_base.RobberShaded.getInstance().automaticFacet());
        await(() -> received("pay_click") && dao.queryRecent(10).isEmpty());
    }

    @Test
    public void aTimelyEventThatFailsToUploadIsKept() throws Exception {
        // Loopback port 1; the test relies on the upload failing so that the flagged event stays
        // stored.
        statistics.surlyCougar("http://127.0.0.1:1/v1/statistic/event");
        statistics.surlyCougar(new PouchOpenended("share_click", null, true));
        await(() -> dao.queryRecent(10).size() == 1);
        assertEquals("share_click", dao.queryRecent(10).get(0).getEvent());
    }
}
