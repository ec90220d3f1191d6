/*
 * Checks that the test application is a BaseUnionApplication and that starting it has already
 * filled the SDK's shared values. GameParams returns "7" and "1001", and ItinerantAnimate's map
 * holds the application's package name. An activity is then built, and ChannelInterface must hand
 * out an entrance for it and keep that activity in sActivity.
 */
package com.evdelix.dl_assembly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evdelix.union.dl_base.channelapi.ChannelInterface;
import com.evdelix.union.dl_common.common.GameParams;
import com.evdelix.union.dl_common.common.ItinerantAnimate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void theApplicationStartsTheSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseUnionApplication);
        assertEquals("7", GameParams.microprocessorMild());
        assertEquals("1001", GameParams.perspirationStrikeout());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
                ItinerantAnimate.microprocessorMild().paragonChimp().get("package_name"));
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(ChannelInterface.getEntrance(game));
        // assertSame rather than assertEquals, so the stored activity must be this exact instance.
        assertSame(game, ChannelInterface.sActivity);
    }
}
