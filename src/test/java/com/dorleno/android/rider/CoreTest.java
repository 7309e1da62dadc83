/*
 * Checks two things under Robolectric. First, that an activity launched through TestApp gets its
 * injected fields, host layout and up target. Second, that PreferencesStore reads back what
 * another instance wrote to the same SharedPreferences file. Each store in the second test is new,
 * so the values it reads have to come from the preferences file, not from state held in one
 * object.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dorleno.common.models.Region;
import com.dorleno.common.utils.LatLng;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

/** The object graph the Application builds, and what PreferencesStore keeps. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void componentInjectsABaseActivityWithItsHostLayoutAndUpTarget() throws Exception {
        // The parent class name extra is what getSupportParentActivityIntent is expected to turn
        // into the up target.
        Intent intent = TestApp.intent(VoucherHistoryActivity.class)
                .putExtra(BaseActivity.EXTRA_PARENT_CLASS_NAME, VouchersActivity.class.getName());
        VoucherHistoryActivity activity = TestApp.launch(VoucherHistoryActivity.class, intent);
        assertNotNull(activity.userStore);
        assertNotNull(activity.dorlenoService);
        assertNotNull(activity.navigation);
        assertNotNull(activity.findViewById(R.id.content_frame));
        assertEquals(VouchersActivity.class.getName(),
                activity.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void preferencesAreKeptAcrossStores() {
        RiderApplication app = TestApp.app();
        // Mode 0 is private mode; every store below shares this one preferences file.
        SharedPreferences prefs = app.getSharedPreferences("com.dorleno.android.rider", 0);
        ObjectMapper mapper = new RiderModule(app).provideObjectMapper();
        PreferencesStore first = new PreferencesStore(app, prefs, mapper);
        UUID regionId = UUID.randomUUID();
        first.setRegion(Optional.of(new Region(regionId, "Home", new LatLng(38.44, -122.71),
                "America/Los_Angeles", false, Optional.absent(), false)));
        first.setTrafficLayerEnabled(true);
        first.setTokenTransitTermsAccepted(Optional.of(new Date(1000L)));

        PreferencesStore second = new PreferencesStore(app, prefs, mapper);
        assertEquals(regionId, second.getRegionId().get());
        // The region's zone id string is what the time zone lookup uses.
        assertEquals(TimeZone.getTimeZone("America/Los_Angeles"), second.getRegionOrDefaultTimeZone());
        assertTrue(second.getTrafficLayerEnabled());
        assertEquals(new Date(1000L), second.getTokenTransitTermsAccepted().get());

        // Clearing the region has to be persisted too; with no region set, the zone falls back to
        // the device default.
        second.setRegion(Optional.absent());
        assertFalse(new PreferencesStore(app, prefs, mapper).getRegion().isPresent());
        assertEquals(TimeZone.getDefault(), new PreferencesStore(app, prefs, mapper).getRegionOrDefaultTimeZone());
    }
}
