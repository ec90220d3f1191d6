/*
 * Checks that the device map built by onCreate holds the four id keys, a non-empty oaid, the
 * screen width as text, is_root as an Integer and the package name.
 */
package com.seldalor.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoManagerTest {

    @Test
    public void theDeviceMapHoldsTheIdsScreenRootStateAndOaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ANDROID_ID is seeded before onCreate so that the value is in place when the manager
        // collects its data.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        DeviceInfoManager.getInstance().onCreate(activity);

        Map<String, Object> map = DeviceInfoManager.getInstance().getDeviceMap();
        // Only the presence of these four keys is checked, not their values.
        for (String id : new String[]{"device_id", "android_id", "android_imei", "imsi"}) {
            assertTrue(id, map.containsKey(id));
        }
        assertFalse(((String) map.get("oaid")).isEmpty());
        // screen_width is stored as a String, so the int width is turned into text before the
        // comparison.
        assertEquals("" + activity.getResources().getDisplayMetrics().widthPixels, map.get("screen_width"));
        assertTrue(map.get("is_root") instanceof Integer);
        assertEquals(activity.getPackageName(), map.get("package_name"));
    }
}
