/*
 * Drives the map location picker with Robolectric against a stub server where a user is logged in.
 * It checks that a marker tap or a map pan sets the shown location, that the Use button acts only
 * once something is picked, and that a picked stop passes back through LocationPickerActivity into
 * the trip planner. setUp starts the stub and logs in before each test. tearDown resets the shadow
 * geocoder's address list and closes the stub, so addresses queued by one test do not reach the
 * next. Results travel by hand: the test reads each finished activity's result intent and delivers
 * it to the activity that started it.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.MapLocationPickerActivity;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.common.utils.LatLng;
import com.dorleno.stubs.ShadowDeviceGeocoder;
import com.dorleno.stubs.ShadowGoogleMap;
import com.dorleno.stubs.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;
import java.util.UUID;

/** Through the stand-in map: a stop or a place picked on the map, and Use only with a pick. */
@RunWith(RobolectricTestRunner.class)
public class MapPickerJobTest {

    /**
     * Region id sent as REGION_ID to every map picker these tests open.
     */
    private static final UUID REGION = UUID.fromString("0511266c-4312-5bc3-880e-c80b154b3c78");
    /**
     * Start point for the planner and the picker. It is close to the seeded stops and to the first
     * queued geocoder address.
     */
    private static final LatLng NEAR_DOWNTOWN = new LatLng(38.4404, -122.7141);

    /**
     * Recreated in setUp for every test and closed in tearDown.
     */
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // The seed edit does nothing, so the stub serves its seed data unchanged.
        stub = TestApp.startStub(seed -> { });
        TestApp.logIn(stub, "sam");
    }

    @After
    public void tearDown() throws Exception {
        // The geocoder's address list is static on the shadow, so it must be emptied here or a
        // later test would see this test's addresses.
        ShadowDeviceGeocoder.reset();
        stub.close();
    }

    @Test
    public void stopTappedOnTheMapBecomesThePlannersFrom() throws Exception {
        // The planner gets CURRENT_LOCATION so it has a position to hand to the pickers it starts.
        ActivityController<TripPlannerActivity> planner = Robolectric.buildActivity(TripPlannerActivity.class,
                TestApp.intent(TripPlannerActivity.class).putExtra("CURRENT_LOCATION", NEAR_DOWNTOWN)).setup();
        TestApp.settle();
        planner.get().findViewById(R.id.from_button).performClick();
        // The planner may start other intents first, such as a permission request, so next skips
        // ahead to the LocationPickerActivity intent.
        Intent choose = next(planner.get(), LocationPickerActivity.class);
        ActivityController<LocationPickerActivity> picker = Robolectric.buildActivity(LocationPickerActivity.class, choose).setup();
        TestApp.settle();
        ((RecyclerView) picker.get().findViewById(com.dorleno.android.R.id.list)).getChildAt(0).performClick();
        Intent onMap = next(picker.get(), MapLocationPickerActivity.class);
        MapLocationPickerActivity map = TestApp.launch(MapLocationPickerActivity.class, onMap);

        // Taps the marker titled Railroad Square on the first map the activity created.
        ShadowGoogleMap.mapsOn(map).get(0).tapMarker("Railroad Square");
        TestApp.settle();
        assertEquals("Railroad Square", ((TextView) map.findViewById(com.dorleno.android.R.id.location)).getText().toString());
        map.findViewById(com.dorleno.android.R.id.use).performClick();
        // Use finishes the map picker and leaves its pick in the result intent read below.
        assertTrue(map.isFinishing());

        // The map's result is delivered to the picker under the intent that started the map. The
        // picker then finishes and forwards the pick in its own result intent.
        Shadows.shadowOf(picker.get()).receiveResult(onMap, Activity.RESULT_OK, Shadows.shadowOf(map).getResultIntent());
        assertTrue(picker.get().isFinishing());
        // The planner is paused while the result arrives, as it would be while the pickers covered
        // it. The resume that follows lets it apply the result before the label is checked.
        planner.pause();
        Shadows.shadowOf(planner.get()).receiveResult(choose, Activity.RESULT_OK, Shadows.shadowOf(picker.get()).getResultIntent());
        planner.resume();
        TestApp.settle();
        assertEquals("Railroad Square", ((TextView) planner.get().findViewById(R.id.from_button)).getText().toString());
    }

    @Test
    public void draggingTheMapUnderThePinPicksTheAddressThere() throws Exception {
        // Queues two addresses. The label reads the first at launch and the second after the pan
        // to 38.4372,-122.7229, which lies near but not exactly on the second address
        // (38.4371,-122.7231).
        ShadowDeviceGeocoder.addresses.add(address("630 Third Street", 38.4402, -122.7140));
        ShadowDeviceGeocoder.addresses.add(address("1 Railroad Square", 38.4371, -122.7231));
        MapLocationPickerActivity map = TestApp.launch(MapLocationPickerActivity.class, onMap());
        TextView location = map.findViewById(com.dorleno.android.R.id.location);
        assertEquals("630 Third Street", location.getText().toString());

        ShadowGoogleMap.mapsOn(map).get(0).pan(new com.google.android.gms.maps.model.LatLng(38.4372, -122.7229));
        TestApp.settle();
        assertEquals("1 Railroad Square", location.getText().toString());
        map.findViewById(com.dorleno.android.R.id.use).performClick();
        // The chosen place comes back as a serialized PlaceResult under the PLACE extra.
        PlaceResult place = (PlaceResult) Shadows.shadowOf(map).getResultIntent().getSerializableExtra("PLACE");
        assertEquals("1 Railroad Square", place.getPlaceName());
        // The name comes from the geocoder, but the location is the pan target 38.4372,-122.7229,
        // not the address's own 38.4371,-122.7231.
        assertEquals(new LatLng(38.4372, -122.7229), place.getPlaceLocation());
    }

    @Test
    public void useStaysOffUntilAStopIsTappedAndAfterItIsCleared() throws Exception {
        MapLocationPickerActivity map = TestApp.launch(MapLocationPickerActivity.class, onMap());
        ShadowGoogleMap shown = ShadowGoogleMap.mapsOn(map).get(0);
        View use = map.findViewById(com.dorleno.android.R.id.use);

        // Tapping the map's background, rather than a marker, leaves Use disabled.
        shown.tapMap(new com.google.android.gms.maps.model.LatLng(38.4372, -122.7229)); // a tap picks nothing
        TestApp.settle();
        assertFalse(use.isEnabled());
        // A marker tap alone enables Use; no settle is needed before the check.
        shown.tapMarker("Downtown Transit Mall");
        assertTrue(use.isEnabled());
        // Clearing disables Use again because nothing is picked. Clicking the disabled button
        // afterwards must not finish the activity.
        map.findViewById(com.dorleno.android.R.id.clear_location).performClick();
        TestApp.settle(); // the geocoder knows no address here
        assertFalse(use.isEnabled());
        use.performClick();
        assertFalse(map.isFinishing());
    }

    @Test
    public void currentLocationTappedBeforeAnyFixLeavesTheMapWhereItIs() throws Exception {
        // The permission is granted so the current-location button is shown. No location fix is
        // ever supplied, so clicking it must leave the activity open.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapLocationPickerActivity map = TestApp.launch(MapLocationPickerActivity.class,
                TestApp.intent(MapLocationPickerActivity.class).putExtra("REGION_ID", REGION));
        View currentLocation = map.findViewById(com.dorleno.android.R.id.current_location);
        assertEquals(View.VISIBLE, currentLocation.getVisibility());

        currentLocation.performClick();
        TestApp.settle();
        assertFalse(map.isFinishing());
    }

    /** The map picker as LocationPickerActivity starts it, from near Downtown. */
    private static Intent onMap() {
        // ON_DEMAND_ENABLED is set to true along with the region and start location.
        return TestApp.intent(MapLocationPickerActivity.class).putExtra("REGION_ID", REGION)
                .putExtra("LOCATION", NEAR_DOWNTOWN).putExtra("ON_DEMAND_ENABLED", true);
    }

    /**
     * Builds a US-locale Address with a single address line at index 0 and the given coordinates.
     */
    private static Address address(String line, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /**
     * Pulls started intents in order and drops any that have no component or target another class.
     * Returns the first match, or null once nothing more was started. Example: the planner's
     * location permission request is skipped and the picker intent after it is returned.
     */
    private static Intent next(Activity activity, Class<?> cls) {
        Intent intent;
        do {
            intent = TestApp.nextStarted(activity); // past the planner's location permission request
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(cls.getName())));
        return intent;
    }
}
