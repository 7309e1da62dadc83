/*
 * Opens OnDemandDraftActivity with a serialized OnDemandRideRequest.Builder and the device
 * location, then checks both what the draft screen shows and what reaches the stub server. That
 * covers the requested ride, the pickup note, favorite plans, saved planner preferences and error
 * dialogs. The trip helpers build the request a stop card hands over, and pick answers a location
 * picker to change either end. Most checks read the joined text of content_frame, so expected
 * strings such as "Home\nMall\nDepart now\n" depend on the order of views on screen. setUp starts
 * the unchanged seed and logs in, and tearDown closes the stub.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.android.rider.models.TripPlannerPreferences;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.Stop;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.LatLng;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.TimeZone;

/** Draft and request an on-demand ride. */
@RunWith(RobolectricTestRunner.class)
public class OnDemandDraftJobTest {

    /**
     * HERE is sent as CURRENT_LOCATION. HOME carries an address line and MALL none.
     */
    private static final LatLng HERE = new LatLng(38.44, -122.71);
    private static final PlanLocation HOME = new PlanLocation(new LatLng(38.45, -122.72), "Home",
            Optional.of("1 Main St"), Optional.absent());
    private static final PlanLocation MALL = new PlanLocation(new LatLng(38.46, -122.733), "Mall",
            Optional.absent(), Optional.absent());

    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = TestApp.startStub(seed -> { });
        TestApp.logIn(stub, "sam");
    }

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    /** The builder StopCardFragment hands over: region, rider, one walking passenger, the two ends. */
    private static OnDemandRideRequest.Builder trip(Either<CurrentLocation, PlanLocation> from, PlanLocation to) {
        return new OnDemandRideRequest.Builder()
                .withRegionId(Optional.of(TestApp.app().prefsStore.getRegion().get().getRegionId()))
                .withUserId(Optional.of(TestApp.app().userStore.getAuthenticatedUser().get().getUserId()))
                .withTravelMode(Optional.of(CommuteTravelMode.WALKING))
                .withPassengers(Optional.of(1)).withWheelchairPassengers(Optional.of(0)).withBicycles(Optional.of(0))
                .withStartPoint(Optional.of(from))
                .withEndPoint(Optional.of(Either.<CurrentLocation, PlanLocation>right(to)));
    }

    /**
     * A place start is wrapped as the right side of Either; the left side is reserved for a
     * CurrentLocation start.
     */
    private static OnDemandRideRequest.Builder trip(PlanLocation from, PlanLocation to) {
        return trip(Either.<CurrentLocation, PlanLocation>right(from), to);
    }

    private static Intent intent(OnDemandRideRequest.Builder request) {
        return TestApp.intent(OnDemandDraftActivity.class)
                .putExtra("ON_DEMAND_RIDE_REQUEST_BUILDER", request)
                .putExtra("CURRENT_LOCATION", HERE);
    }

    private static OnDemandDraftActivity open(OnDemandRideRequest.Builder request) throws Exception {
        return TestApp.launch(OnDemandDraftActivity.class, intent(request));
    }

    /**
     * All visible texts under content_frame joined in view order, with each text followed by a
     * newline as the assertions show.
     */
    private static String shown(Activity activity) {
        return TestApp.texts(activity.findViewById(R.id.content_frame));
    }

    private static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        TestApp.settle();
    }

    private static OnDemandDraftFragment fragment(OnDemandDraftActivity activity) {
        return (OnDemandDraftFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search in child order that returns the first view of the given class, or null if
     * none. Used to reach the EditText or switch inside a dialog's window.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the pickup note dialog, types the text and saves. */
    private static void note(OnDemandDraftActivity activity, int button, String text) throws Exception {
        click(activity, button);
        find(dialog().getWindow().getDecorView(), EditText.class).setText(text);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
    }

    /** Taps the end's button and answers the location picker it starts as the picker would. */
    private static void pick(Activity activity, int button, String extra, java.io.Serializable value) throws Exception {
        click(activity, button);
        Intent picker = TestApp.nextStarted(activity);
        assertEquals(LocationPickerActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(TestApp.app().prefsStore.getRegion().get().getRegionId(), picker.getSerializableExtra("REGION_ID"));
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(extra, value));
        TestApp.settle();
    }

    /**
     * Reads stubs/seed.json relative to the working directory and finds the stop by name. It
     * converts the node with the app's own ObjectMapper so the Stop is built as the app builds it,
     * and throws AssertionError naming any stop it cannot find.
     */
    private static Stop stop(String name) throws Exception {
        ObjectMapper mapper = new RiderModule(TestApp.app()).provideObjectMapper();
        for (JsonNode node : new ObjectMapper().readTree(new File("stubs/seed.json")).get("stops")) {
            if (node.path("name").asText().equals(name)) {
                return mapper.treeToValue(node, Stop.class);
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void draftsTheTripAndRequestsTheRide() throws Exception {
        OnDemandDraftActivity activity = open(trip(HOME, MALL));
        String shown = shown(activity);
        // The first three lines are the start, the end and the time choice. The seeded stop and
        // the walk leg show the draft came back from the stub.
        assertTrue(shown, shown.contains("Home\nMall\nDepart now\n"));
        assertTrue(shown, shown.contains("Downtown Transit Mall"));
        assertTrue(shown, shown.contains("Walk to Mall"));
        assertFalse(shown, shown.contains("Incomplete request."));

        click(activity, R.id.request);
        // Exactly one ride reaches the stub. The detail screen then the journal are started in
        // that order, and the detail gets the stub's new ride id.
        assertEquals(1, stub.get("userOnDemandRides").size());
        assertEquals("Ride request successful", ShadowToast.getTextOfLatestToast());
        Intent detail = TestApp.nextStarted(activity);
        assertEquals(OnDemandDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(stub.get("userOnDemandRides").get(0).path("userOnDemandRideId").asText(),
                detail.getSerializableExtra("USER_ON_DEMAND_RIDE_ID").toString());
        assertEquals(JournalActivity.class.getName(), TestApp.nextStarted(activity).getComponent().getClassName());
        // Requesting records the end point MALL as the newest recent location.
        assertEquals(MALL, TestApp.app().prefsStore.getRecentPlanLocations().get(0));
    }

    @Test
    public void pickupNoteIsTrimmedCappedAt200AndRemovedWhenEmpty() throws Exception {
        OnDemandDraftActivity activity = open(trip(HOME, MALL));
        // "  Gate B  " is shown trimmed. A 250-character note is cut to 200. A blank note removes
        // the comment and brings back the add button.
        note(activity, R.id.add_pickup_comment, "  Gate B  ");
        assertTrue(shown(activity), shown(activity).contains("Gate B\n"));

        note(activity, R.id.edit_pickup_comment, Strings.repeat("x", 250));
        assertEquals(200, ((TextView) activity.findViewById(R.id.pickup_comment)).getText().length());

        note(activity, R.id.edit_pickup_comment, "   ");
        assertFalse(activity.findViewById(R.id.pickup_comment).isShown());
        assertTrue(activity.findViewById(R.id.add_pickup_comment).isShown());

        // The note is added again so the request sends it; the server stores the trimmed text.
        note(activity, R.id.add_pickup_comment, "Gate B");
        click(activity, R.id.request);
        assertEquals("Gate B", stub.get("userOnDemandRides").get(0).path("pickupComment").asText());
    }

    @Test
    public void pickedEndsRedraftAndCurrentLocationWaitsForAFix() throws Exception {
        // CURRENT_LOCATION is null so there is no fix. Picking the current location as start
        // therefore leaves Home shown while the draft waits.
        OnDemandDraftActivity activity = TestApp.launch(OnDemandDraftActivity.class,
                intent(trip(HOME, MALL)).putExtra("CURRENT_LOCATION", (java.io.Serializable) null));
        pick(activity, R.id.from_button, "CURRENT_LOCATION", true);
        assertTrue(shown(activity), shown(activity).startsWith("Home\n"));

        // A STOP result replaces the start and a PLACE result the end. The redrafted trip starts
        // with both new names and walks to Library.
        pick(activity, R.id.from_button, "STOP", stop("Railroad Square"));
        pick(activity, R.id.to_button, "PLACE", new PlaceResult("Library", "211 E St", new LatLng(38.458, -122.73)));
        String shown = shown(activity);
        assertTrue(shown, shown.startsWith("Railroad Square\nLibrary\n"));
        assertTrue(shown, shown.contains("Walk to Library"));
    }

    @Test
    public void favoriteNeedsTwoPlacesAndToggles() throws Exception {
        OnDemandDraftActivity activity = open(trip(HOME, MALL));
        // The first tap stores a favorite with Home as start and flips the content description.
        // The second tap deletes it from the stub.
        click(activity, R.id.favorite_plan_button);
        assertEquals("Favorite added", ShadowToast.getTextOfLatestToast());
        assertEquals("Home", stub.get("favoritePlans").get(0).path("startLocation").path("name").asText());
        assertEquals("remove favorite", activity.findViewById(R.id.favorite_plan_button).getContentDescription());

        click(activity, R.id.favorite_plan_button);
        assertEquals("Favorite removed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stub.get("favoritePlans").size());

        // With the current location as start (the left side), the favorite button is disabled and
        // invisible.
        OnDemandDraftActivity fromHere = open(trip(Either.<CurrentLocation, PlanLocation>left(new CurrentLocation()), MALL));
        ImageButton favorite = fromHere.findViewById(R.id.favorite_plan_button);
        assertFalse(favorite.isEnabled());
        assertEquals(View.INVISIBLE, favorite.getVisibility());
    }

    @Test
    public void draftErrorShowsItsMessageWithRetryInsteadOfRequest() throws Exception {
        // For a start at latitude 38.5 the stub returns the service-area error. Retry then
        // replaces the request button.
        PlanLocation north = new PlanLocation(new LatLng(38.5, -122.72), "North", Optional.absent(), Optional.absent());
        OnDemandDraftActivity activity = open(trip(north, MALL));
        assertTrue(shown(activity), shown(activity).contains("The pickup is outside the service area.\n"));
        assertFalse(activity.findViewById(R.id.request).isShown());
        assertTrue(activity.findViewById(R.id.retry).isShown());
    }

    @Test
    public void rideBookedElsewhereIsRefusedAndShowsAtTheNextRefresh() throws Exception {
        OnDemandDraftActivity activity = open(trip(HOME, MALL));
        // A ride is booked directly through the service first, so the screen's request is refused
        // with a dialog and the stub still holds one ride. After 30 seconds of main-looper time
        // the refreshed draft shows the same message and hides request.
        TestApp.app().dorlenoService.requestOnDemandRide(
                trip(HOME, MALL).build(Optional.absent()).get(), false).blockingFirst();

        click(activity, R.id.request);
        assertEquals("You already have an on-demand ride booked.",
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, stub.get("userOnDemandRides").size());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TestApp.settle();
        assertTrue(shown(activity), shown(activity).contains("You already have an on-demand ride booked.\n"));
        assertFalse(activity.findViewById(R.id.request).isShown());
    }

    @Test
    public void requestThatCannotReachTheServerShowsTheError() throws Exception {
        OnDemandDraftActivity activity = open(trip(HOME, MALL));
        // With the stub closed the request cannot reach the server. An error dialog appears and
        // the request button stays available.
        stub.close();
        click(activity, R.id.request);
        assertEquals("Error Requesting Ride",
                ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(activity.findViewById(R.id.request).isShown());
    }

    @Test
    public void toParkingLotKeepsTheSavedTravelMode() throws Exception {
        // Saved preferences say WALKING. The draft opens with DRIVING and TO_PARKING_LOT;
        // afterwards the saved mode is still WALKING while the saved destination becomes MALL.
        TestApp.app().prefsStore.setTripPlannerPreferences(
                new TripPlannerPreferences(null, null, false, CommuteTravelMode.WALKING, false));
        TestApp.launch(OnDemandDraftActivity.class, intent(
                trip(HOME, MALL).withTravelMode(Optional.of(CommuteTravelMode.DRIVING))).putExtra("TO_PARKING_LOT", true));
        TripPlannerPreferences saved = TestApp.app().prefsStore.getTripPlannerPreferences().get();
        assertEquals(CommuteTravelMode.WALKING, saved.getTravelMode());
        assertEquals(MALL, saved.getTo().asRight());
    }

    @Test
    public void timeOptionsAndLayersDialogsOpenWithTheRequestAndWorkWithoutAMap() throws Exception {
        OnDemandDraftActivity activity = open(trip(HOME, MALL));
        // Boot data is loaded and blocked on first so the depart-at dialog receives a TIME_ZONE
        // argument.
        activity.mobileBootDataModel.getMobileBootData(
                TestApp.app().userStore.getAuthenticatedUser().get().getUserId()).blockingFirst();
        Fragment fragment = fragment(activity);

        click(activity, R.id.depart_at_button);
        // The dialogs are looked up by tag in the draft fragment's child fragment manager, not the
        // activity's.
        DialogFragment departAt = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("dialog_depart_at");
        assertEquals(TimeZone.getTimeZone("America/Los_Angeles"), departAt.requireArguments().getSerializable("TIME_ZONE"));
        departAt.dismiss();

        click(activity, R.id.passengers_button);
        DialogFragment options = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("dialog_options");
        assertTrue(options.requireArguments().getBoolean("SHOW_BIKE_OPTIONS"));
        // The trip options JSON carries seatedPassengers 1, from withPassengers(1) in trip.
        assertTrue(options.requireArguments().getString("TRIP_OPTIONS").contains("\"seatedPassengers\":1"));
        options.dismiss();

        click(activity, R.id.layers_button);
        // Turning on the layers dialog's first switch and saving stores the traffic layer as
        // enabled.
        find(dialog().getWindow().getDecorView(), SwitchCompat.class).setChecked(true);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertTrue(TestApp.app().prefsStore.getTrafficLayerEnabled());
    }
}
