/*
 * Clears the cache_device_info preference and runs ItinerantAnimate's microprocessorMild on the
 * application. It then checks that seasoning.UnkindSerious returns a JSON object whose key "4"
 * equals DeviceIdHolder's value.
 */
package com.evdelix.union.dl_common.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCacheTest {

    @Test
    public void theFirstDeviceInfoIsCachedForTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        // Resets the stored entry, so any value found afterwards comes from the call below.
        com.evdelix.union.dl_common.utils.PreferencesUtil.surlyCougar(app, "cache_device_info", "");
        ItinerantAnimate.microprocessorMild().microprocessorMild(app);
        assertNotNull(com.evdelix.union.dl_common.seasoning.UnkindSerious.surlyCougar(app));
        assertEquals(DeviceIdHolder.surlyCougar.wildlyLatterday(app),
                com.evdelix.union.dl_common.seasoning.UnkindSerious.surlyCougar(app).optString("4"));
    }
}
