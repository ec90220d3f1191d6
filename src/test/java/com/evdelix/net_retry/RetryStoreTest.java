package com.evdelix.net_retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdelix.net_retry.http.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RetryStoreTest {

    @Test
    public void aReloadedRowKeepsItsIdSoItCanBeDeleted() {
        RetryStore store = new RetryStore(RuntimeEnvironment.getApplication());
        RobberShaded stored = new RobberShaded("http://127.0.0.1:18090/sdk/role/report", Request.RequestMethod.POST, null, 0L, 1L);
        stored.setData("{\"verify\":{}}", Request.DataType.JSON);
        store.add(stored);

        RobberShaded reloaded = store.loadAll().get(0);
        assertTrue(stored.getDbId() > 0);
        assertEquals(stored.getDbId(), reloaded.getDbId());
    }
}
