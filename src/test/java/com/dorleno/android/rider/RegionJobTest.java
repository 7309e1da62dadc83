/*
 * Drives the region picker screen under Robolectric against a stub server seeded per test,
 * checking which region ends up stored both in the device preferences store and in the server's
 * region preferences. The start helper seeds the stub, logs in, clears any stored region and
 * launches the screen. The addRegion helper appends regions to that seed. The deliverLocation
 * helper hands a fix straight to the activity's private location callback, and savedPreference
 * reads the stub's private state. Every test calls start, which sets the stub that tearDown
 * closes.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Consumer;

/** The rider picks a region (or it is picked for them), saved on the server and the device. */
@RunWith(RobolectricTestRunner.class)
public class RegionJobTest {

    /**
     * The region id the unedited seed is expected to hold, since the first test sees it picked
     * when no region is added.
     */
    private static final String SANTA_ROSA = "0511266c-4312-5bc3-880e-c80b154b3c78";

    private StubServer stub;

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    @Test
    public void theOnlyRegionIsChosenSavedAndTheAppGoesOn() throws Exception {
        // No regions are added, so the seed's own region is the only one and is chosen without any
        // list being shown.
        RegionActivity activity = start(seed -> { });

        // The screen finishes itself after starting the explore screen.
        assertTrue(activity.isFinishing());
        assertEquals(ExploreActivity.class.getName(), TestApp.nextStarted(activity).getComponent().getClassName());
        assertEquals(SANTA_ROSA, TestApp.app().prefsStore.getRegion().get().getRegionId().toString());
        // The choice must be stored on the device and on the server alike.
        assertEquals(SANTA_ROSA, savedPreference().path("regionId").asText());
    }

    @Test
    public void withoutALocationTheVisibleRegionsAreListedByNameAndATapChoosesOne() throws Exception {
        RegionActivity activity = start(seed -> {
            // The hidden region is left out of the list, so only Arcata and the seed's Santa Rosa
            // appear, in name order.
            addRegion(seed, "b6d0c2a4-5f3e-4e59-9a43-bd0d3c2d1f01", "Hidden Depot", 38.5, -122.8, true);
            addRegion(seed, "b6d0c2a4-5f3e-4e59-9a43-bd0d3c2d1f02", "Arcata", 40.8665, -124.0828, false);
        });
        // While the screen waits for a location, the loading view is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());

        // no location comes: the list shows once the wait for one times out
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Settle after the looper jump lets the region load and list binding finish before the
        // views are checked.
        TestApp.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loaded).getVisibility());
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals("Arcata\nSanta Rosa\n", TestApp.texts(list));

        // The first row is Arcata because the list is sorted by name.
        list.getChildAt(0).performClick();
        TestApp.settle();
        assertEquals(ExploreActivity.class.getName(), TestApp.nextStarted(activity).getComponent().getClassName());
        assertEquals("Arcata", TestApp.app().prefsStore.getRegion().get().getName());
        assertEquals("b6d0c2a4-5f3e-4e59-9a43-bd0d3c2d1f02", savedPreference().path("regionId").asText());
    }

    @Test
    public void aLocationChoosesTheOneRegionWithinReachOnlyWhenItIsTheOnlyOne() throws Exception {
        // Granting fine location lets the screen ask for a fix, so the test can then hand one in
        // through the callback.
        Shadows.shadowOf(TestApp.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RegionActivity far = start(seed -> {
            addRegion(seed, "b6d0c2a4-5f3e-4e59-9a43-bd0d3c2d1f02", "Arcata", 40.8665, -124.0828, false);
            addRegion(seed, "b6d0c2a4-5f3e-4e59-9a43-bd0d3c2d1f03", "Petaluma", 38.2324, -122.6367, false);
        });
        // A fix near Arcata: only Arcata is expected within reach, so it is stored and the screen
        // finishes without a list.
        deliverLocation(far, 40.80, -124.15);
        assertTrue(far.isFinishing());
        assertEquals("Arcata", TestApp.app().prefsStore.getRegion().get().getName());

        // near Santa Rosa, Petaluma is within reach too: the rider chooses
        TestApp.app().prefsStore.setRegion(Optional.absent());
        // A second screen is launched on the same stub and login, with the region cleared as start
        // would do.
        RegionActivity near = TestApp.launch(RegionActivity.class, TestApp.intent(RegionActivity.class));
        deliverLocation(near, 38.45, -122.70);
        assertFalse(near.isFinishing());
        assertFalse(TestApp.app().prefsStore.getRegion().isPresent());
        // Two regions in reach means nothing is stored and all three visible regions are listed by
        // name.
        assertEquals("Arcata\nPetaluma\nSanta Rosa\n", TestApp.texts(near.findViewById(R.id.list)));
    }

    @Test
    public void aFailedLoadShowsTheError() throws Exception {
        // An empty boot data array is what this test expects to make the region load fail.
        RegionActivity activity = start(seed -> seed.putArray("mobileBootData"));

        // The error appears as the latest dialog, while the screen stays open and no region is
        // stored.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Error Retrieving Regions", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(activity.isFinishing());
        assertFalse(TestApp.app().prefsStore.getRegion().isPresent());
    }

    // helpers

    /** A logged-in rider without a region, as Navigation sends them to RegionActivity. */
    private RegionActivity start(Consumer<ObjectNode> edit) throws Exception {
        stub = TestApp.startStub(edit);
        TestApp.logIn(stub, "sam");
        // Clearing the region after login gives the screen the state of a rider without one,
        // whatever login stored.
        TestApp.app().prefsStore.setRegion(Optional.absent());
        return TestApp.launch(RegionActivity.class, TestApp.intent(RegionActivity.class));
    }

    private static void addRegion(ObjectNode seed, String id, String name, double lat, double lng, boolean hidden) {
        // The seed is expected to hold a regions array; each call appends one region with a fixed
        // time zone, token transit off and the given base location.
        ObjectNode region = ((ArrayNode) seed.get("regions")).addObject();
        region.put("regionId", id).put("name", name).put("timeZone", "America/Los_Angeles")
                .put("hideFromRiders", hidden).put("isTokenTransitEnabled", false);
        region.putObject("baseLocation").put("lat", lat).put("lng", lng);
    }

    /** Play services' fused provider stands still under Robolectric: its first fix is handed to the callback. */
    private static void deliverLocation(RegionActivity activity, double lat, double lng) throws Exception {
        // The callback is a private field read by reflection, so the name must match the
        // activity's field or getDeclaredField throws NoSuchFieldException.
        Field field = RegionActivity.class.getDeclaredField("locationCallback");
        field.setAccessible(true);
        // The provider name is only a label on the Location; just latitude and longitude are set.
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        ((LocationCallback) field.get(activity)).onLocationResult(LocationResult.create(Collections.singletonList(location)));
        // Settling lets the screen's reaction, such as storing a region and finishing, complete
        // before the caller's assertions.
        TestApp.settle();
    }

    /** The rider's region preference as the stub server holds it. */
    private JsonNode savedPreference() throws Exception {
        // The stub's state is private, so it is read by reflection.
        Field field = StubServer.class.getDeclaredField("state");
        field.setAccessible(true);
        // The first stored preference is returned; if the key is absent, path gives a missing node
        // that iterates as empty, so the AssertionError below is thrown.
        for (JsonNode preference : ((ObjectNode) field.get(stub)).path("regionPreferences")) {
            return preference;
        }
        throw new AssertionError("no region preference saved");
    }
}
