/*
 * Drives the flex-ride screens under Robolectric against a stub server whose seed each test can
 * edit through start. Drafts are built with trip, which picks the two ends by answering the
 * location picker's result and then types the day into the date picker. The tests then tap option
 * rows in each leg's container and press request, checking both the screen and the requests the
 * stub recorded. Receipt and detail screens are fed JSON rides from ride, converted through the
 * app's mapper so they match what the server sends. Days come from day, so the rides and drafts of
 * one test fall on the same date as long as the test runs within one day.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.common.flex.FlexRequest;
import com.dorleno.common.flex.FlexRequestLeg;
import com.dorleno.common.flex.FlexUserRideRequest;
import com.dorleno.common.models.Stop;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.LatLng;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** Draft and request a flex ride, its receipt, view or cancel a flex ride request. */
@RunWith(RobolectricTestRunner.class)
public class FlexJobsTest {

    /**
     * Ids of the two flex routes in the seed; the assertions use them to tell which option was
     * requested.
     */
    private static final String MORNING = "4541f821-5d33-5751-9c4f-a54d1697f531";
    private static final String EVENING = "acf846f7-6706-55bf-b5d3-d6fee3e0f893";
    private static final ZoneId ZONE = ZoneId.of("America/Los_Angeles");

    /**
     * Set by start; tearDown closes the stub, so every test calls start first.
     */
    private StubServer stub;
    /**
     * The logged-in rider's id, used to book a seat directly through the service.
     */
    private UUID userId;

    /**
     * The edit changes the seed JSON before the stub serves it; an empty lambda keeps the seed as
     * it is.
     */
    private void start(Consumer<ObjectNode> edit) throws Exception {
        stub = TestApp.startStub(edit);
        userId = TestApp.logIn(stub, "sam").getUserId();
    }

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    /** The first day from today + days (the flex routes' cutoff is the evening before) that is or is not a weekday. */
    private static LocalDate day(int days, boolean weekday) {
        LocalDate day = LocalDate.now(ZONE).plusDays(days);
        // Advances while the day's weekend status equals the flag: with weekday true a Saturday
        // moves two days, to Monday; with weekday false a Monday moves five days, to Saturday.
        while ((day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) == weekday) {
            day = day.plusDays(1);
        }
        return day;
    }


    /**
     * The draft opens with a fixed current location.
     */
    private FlexDraftActivity draft() throws Exception {
        return TestApp.launch(FlexDraftActivity.class, TestApp.intent(FlexDraftActivity.class)
                .putExtra("CURRENT_LOCATION", new LatLng(38.44, -122.71)));
    }

    /** Taps the end's button and answers the location picker it starts as the picker would. */
    private static void pick(Activity activity, int button, String extra, Serializable value) throws Exception {
        activity.findViewById(button).performClick();
        Intent picker = TestApp.nextStarted(activity);
        assertEquals(LocationPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is expected to be opened for this region id, the same one the seeded rides
        // and the direct flex request use.
        assertEquals(UUID.fromString("0511266c-4312-5bc3-880e-c80b154b3c78"), picker.getSerializableExtra("REGION_ID"));
        // The result is delivered as if the picker returned it; the extra name decides whether a
        // stop or a place was picked.
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(extra, value));
        TestApp.settle();
    }

    /** Opens the date picker, types the day in its text mode and confirms. */
    @SuppressWarnings("unchecked")
    private static void pickDay(FlexDraftActivity activity, LocalDate day) throws Exception {
        activity.findViewById(R.id.depart_at_button).performClick();
        TestApp.settle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        MaterialDatePicker<Long> picker = (MaterialDatePicker<Long>)
                fragment.getChildFragmentManager().findFragmentByTag("date_picker");
        View root = picker.requireDialog().getWindow().getDecorView();
        // The header toggle switches the picker from its calendar to text input, so the day can be
        // typed.
        root.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        TestApp.settle();
        EditText text = find(root, EditText.class);
        // Month and day without zero padding, followed by the four-digit year, is the form given
        // to the text field.
        text.setText(day.format(DateTimeFormatter.ofPattern("M/d/yyyy")));
        TestApp.settle();
        root.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        TestApp.settle();
    }

    /**
     * Depth-first, pre-order search for the first view of the class that is shown; hidden matches
     * are skipped, and null comes back if none is found.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view) && view.isShown()) {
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

    /**
     * Looks the stop up by name in the seed file and converts it with the app's mapper; a missing
     * name fails with an AssertionError naming it.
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

    /** Downtown Transit Mall to a place on the map, on the day. */
    private FlexDraftActivity trip(LocalDate day) throws Exception {
        FlexDraftActivity activity = draft();
        pick(activity, R.id.from_button, "STOP", stop("Downtown Transit Mall"));
        pick(activity, R.id.to_button, "PLACE", new PlaceResult("Home", "1 Main St", new LatLng(38.45, -122.72)));
        pickDay(activity, day);
        return activity;
    }

    /**
     * A leg's options container; each child is one option row, in the order the screen lists them.
     */
    private static ViewGroup options(Activity activity, int leg) {
        return activity.findViewById(leg);
    }

    @Test
    public void draftPicksEndsAndDayChoosesAnOptionAndRequestsTheRide() throws Exception {
        start(seed -> { });
        LocalDate day = day(2, true);
        FlexDraftActivity activity = trip(day);
        String shown = TestApp.texts(activity.findViewById(R.id.content_frame));
        assertTrue(shown, shown.contains("Downtown Transit Mall") && shown.contains("Home"));
        // A weekday offers one option departing at 8:00 and another at 5:00.
        assertTrue(shown, shown.contains("Depart at 8:00") && shown.contains("Depart at 5:00"));
        View request = activity.findViewById(R.id.request);
        // Request stays disabled until an option is chosen.
        assertFalse(request.isEnabled());

        // Row 1 is the evening route, as the recorded request shows.
        options(activity, R.id.first_leg_options).getChildAt(1).performClick();
        TestApp.settle();
        assertTrue(request.isEnabled());
        request.performClick();
        TestApp.settle();

        // The stub keeps every request made: exactly one for the single leg, on the evening route
        // and the picked day.
        List<ObjectNode> made = stub.get("flexUserRideRequests");
        assertEquals(1, made.size());
        assertEquals(EVENING, made.get(0).path("routes").get(0).path("routeId").asText());
        assertEquals(day.toString(), made.get(0).path("day").asText());
        // After success the draft starts the receipt with the created rides and finishes itself.
        Intent receipt = TestApp.nextStarted(activity);
        assertEquals(FlexReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(1, ((List<?>) receipt.getSerializableExtra("RIDES")).size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roundTripNeedsAChoiceOnEachLegAndRanksThemInTapOrder() throws Exception {
        start(seed -> { });
        FlexDraftActivity activity = trip(day(2, true));
        // Toggling adds the return leg panel and switches the button text to the round-trip label.
        activity.findViewById(R.id.round_trip_button).performClick();
        TestApp.settle();
        assertEquals("Round Trip", ((TextView) activity.findViewById(R.id.round_trip_button)).getText().toString());
        assertTrue(activity.findViewById(R.id.second_leg_panel).isShown());
        View request = activity.findViewById(R.id.request);

        // Taps rank rows in tap order: the second tap is labelled 2nd choice, and row 0, tapped
        // first, is the route the outbound request names.
        options(activity, R.id.first_leg_options).getChildAt(0).performClick();
        TestApp.settle();
        options(activity, R.id.first_leg_options).getChildAt(1).performClick();
        TestApp.settle();
        assertTrue(TestApp.texts(options(activity, R.id.first_leg_options).getChildAt(1)).contains("2nd choice"));
        // Still disabled, since the return leg has no choice yet.
        assertFalse(request.isEnabled());
        options(activity, R.id.second_leg_options).getChildAt(1).performClick();
        TestApp.settle();
        assertTrue(request.isEnabled());
        request.performClick();
        TestApp.settle();

        List<ObjectNode> made = stub.get("flexUserRideRequests");
        // One request per leg: the outbound on the morning route, and the return on the evening
        // route with its pickup at the picked place, so the return runs the ends in reverse.
        assertEquals(2, made.size());
        assertEquals(MORNING, made.get(0).path("routes").get(0).path("routeId").asText());
        assertEquals(EVENING, made.get(1).path("routes").get(0).path("routeId").asText());
        assertEquals("Home", made.get(1).path("pickupPoint").path("name").asText());
        assertEquals(2, ((List<?>) TestApp.nextStarted(activity).getSerializableExtra("RIDES")).size());
    }

    @Test
    public void theShownDraftRefreshesEvery30SecondsKeepingTheChoice() throws Exception {
        start(seed -> { });
        LocalDate day = day(2, true);
        FlexDraftActivity activity = trip(day);
        options(activity, R.id.first_leg_options).getChildAt(0).performClick();
        TestApp.settle();
        // Seat count as first shown for the morning option.
        assertTrue(TestApp.texts(options(activity, R.id.first_leg_options).getChildAt(0)).contains("8 seats available"));
        PlanLocation home = new PlanLocation(new LatLng(38.45, -122.72), "Home", Optional.absent(), Optional.absent());
        // Books one seat on the morning route for the same day through the service, not through
        // the screen; blockingFirst waits for the answer so the stub holds the booking before the
        // refresh.
        TestApp.app().dorlenoService.flexRequest(new FlexRequest(UUID.fromString("0511266c-4312-5bc3-880e-c80b154b3c78"),
                new com.dorleno.common.utils.LocalDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), userId,
                List.of(new FlexRequestLeg(home, home, List.of(UUID.fromString(MORNING)), 1, 0, 0)))).blockingFirst();

        // Advancing the main looper's clock by 30 seconds fires the periodic refresh; afterwards
        // the row shows one seat fewer and request stays enabled, so the choice survived the
        // refresh.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        TestApp.settle();
        assertTrue(TestApp.texts(options(activity, R.id.first_leg_options).getChildAt(0)).contains("7 seats available"));
        assertTrue(activity.findViewById(R.id.request).isEnabled());
    }

    @Test
    public void aDayWithoutServiceShowsTheLegErrorAndARefusedRequestShowsWhy() throws Exception {
        // Computed before start so the seed edit can put the existing booking on the same day.
        LocalDate day = day(2, true);
        start(seed -> {
            // A scheduled request on the morning route for that day is already in the seed, so the
            // server refuses a second one.
            ObjectNode booked = seed.withArray("flexUserRideRequests").addObject()
                    .put("onDemandFlexUserRideRequestId", UUID.randomUUID().toString())
                    .put("regionId", "0511266c-4312-5bc3-880e-c80b154b3c78")
                    .put("onDemandFlexUserRideRequestState", "Scheduled").put("day", day.toString())
                    .put("userId", "a908cb03-0a36-51a0-80a6-1a013c227143").put("passengers", 1);
            booked.putArray("routes").addObject().put("routeId", MORNING);
        });
        // A weekend day has no service, so the leg shows its error and request stays disabled.
        FlexDraftActivity activity = trip(day(2, false));
        TextView legError = activity.findViewById(R.id.first_leg_error);
        assertTrue(legError.isShown());
        assertEquals("There is no service on this date.", legError.getText().toString());
        assertFalse(activity.findViewById(R.id.request).isEnabled());

        // Switching to the booked weekday and picking row 0, the morning route, makes this a
        // request the server turns down.
        pickDay(activity, day);
        options(activity, R.id.first_leg_options).getChildAt(0).performClick();
        TestApp.settle();
        activity.findViewById(R.id.request).performClick();
        TestApp.settle();
        // The refusal comes back as an alert with the server's message; nothing new is recorded
        // and the draft stays open.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertEquals("You already have a ride on this route that day.", message);
        assertEquals(1, stub.get("flexUserRideRequests").size());
        assertFalse(activity.isFinishing());
    }


    /** A flex ride request as the server keeps and sends it. */
    private static ObjectNode ride(String state, String from, String to, int waitlistPosition) {
        // Fields follow the server's flex ride request shape; the rider and region ids are the
        // same constants used elsewhere in these tests.
        ObjectNode ride = new ObjectMapper().createObjectNode()
                .put("onDemandFlexUserRideRequestId", UUID.randomUUID().toString())
                .put("regionId", "0511266c-4312-5bc3-880e-c80b154b3c78")
                .put("onDemandFlexUserRideRequestState", state).putNull("unfulfilledReason")
                .put("day", day(2, true).toString()).put("userId", "a908cb03-0a36-51a0-80a6-1a013c227143")
                .put("passengers", 1).put("wheelchairPassengers", 0).put("bicycles", 0)
                .put("whenRequested", "2026-01-05T10:00:00.000Z");
        ride.putObject("pickupPoint").put("name", from).putObject("location").put("lat", 38.44).put("lng", -122.71);
        ride.putObject("dropoffPoint").put("name", to).putObject("location").put("lat", 38.45).put("lng", -122.72);
        // The scheduled pickup is 8:00 local time on the ride's day, written in UTC with a literal
        // Z: 16:00 under Pacific standard time, or 15:00 while daylight time applies.
        ride.putArray("routes").addObject().put("routeId", MORNING)
                .put("scheduledPickupTime", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .format(day(2, true).atTime(8, 0).atZone(ZONE).withZoneSameInstant(ZoneOffset.UTC)))
                .putNull("scheduledDropoffTime")
                .put("waitlistPosition", waitlistPosition);
        return ride;
    }

    private static FlexReceiptActivity receipt(ObjectNode... rides) throws Exception {
        ObjectMapper mapper = new RiderModule(TestApp.app()).provideObjectMapper();
        // An ArrayList, since the intent extra has to be Serializable and the receipt reads it
        // back as a list.
        ArrayList<FlexUserRideRequest> list = new ArrayList<>();
        for (ObjectNode ride : rides) {
            // Converted with the app's mapper so the model matches what the service would have
            // parsed.
            list.add(mapper.treeToValue(ride, FlexUserRideRequest.class));
        }
        return TestApp.launch(FlexReceiptActivity.class, TestApp.intent(FlexReceiptActivity.class).putExtra("RIDES", list));
    }

    @Test
    public void receiptShowsBothLegsUnderTheInstanceTitle() throws Exception {
        start(seed -> { });
        // Two rides: a scheduled outbound and a return that is second on the waitlist.
        FlexReceiptActivity activity = receipt(ride("Scheduled", "Downtown Transit Mall", "Home", 0),
                ride("Waitlisted", "Home", "Downtown Transit Mall", 2));
        assertEquals("Flex Rides", activity.getTitle().toString());
        String shown = TestApp.texts(activity.findViewById(R.id.content_frame));
        assertTrue(shown, shown.contains("Your rides have been requested"));
        assertTrue(shown, shown.contains("Depart at 8:00"));
        // Waitlist position 2 is shown as an ordinal.
        assertTrue(shown, shown.contains("2nd on waitlist"));
        // With a second ride, the second leg panel is shown.
        assertTrue(activity.findViewById(R.id.second_leg_panel).isShown());
        activity.findViewById(R.id.return_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void receiptWithoutBootDataShowsTheError() throws Exception {
        // With the boot data array emptied, the receipt shows an alert with the error instead.
        start(seed -> seed.withArray("mobileBootData").removeAll());
        receipt(ride("Scheduled", "Downtown Transit Mall", "Home", 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No boot data.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }


    /**
     * Accepts a String or a UUID and parses its text, so both seed ids and random ids can be
     * passed.
     */
    private static FlexDetailActivity detail(Object id) throws Exception {
        return TestApp.launch(FlexDetailActivity.class, TestApp.intent(FlexDetailActivity.class)
                .putExtra("FLEX_USER_RIDE_REQUEST_ID", UUID.fromString(id.toString())));
    }

    /**
     * The newest dialog; it is fetched again after each action because each action may show a new
     * one.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void detailShowsThePendingRequestAndCancelsItAfterConfirmation() throws Exception {
        ObjectNode ride = ride("Pending", "Downtown Transit Mall", "Home", 0);
        start(seed -> seed.withArray("flexUserRideRequests").add(ride));
        FlexDetailActivity activity = detail(ride.path("onDemandFlexUserRideRequestId").asText());
        assertEquals("Flex Rides", activity.getTitle().toString());
        String shown = TestApp.texts(activity.findViewById(R.id.content_frame));
        // A pending request is shown as Requested.
        assertTrue(shown, shown.contains("Downtown Transit Mall") && shown.contains("Home") && shown.contains("Requested"));

        activity.findViewById(R.id.cancel).performClick();
        TestApp.settle();
        assertEquals("Cancel request?", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Declining the confirmation leaves the stored state Pending.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.settle();
        assertEquals("Pending", stub.get("flexUserRideRequests").get(0).path("onDemandFlexUserRideRequestState").asText());
        activity.findViewById(R.id.cancel).performClick();
        TestApp.settle();
        // Confirming cancels the request on the server and closes the screen.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertEquals("Canceled", stub.get("flexUserRideRequests").get(0).path("onDemandFlexUserRideRequestState").asText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelIsOfferedOnlyWhilePendingOrWaitlisted() throws Exception {
        ObjectNode scheduled = ride("Scheduled", "Downtown Transit Mall", "Home", 0);
        ObjectNode waitlisted = ride("Waitlisted", "Home", "Downtown Transit Mall", 1);
        ObjectNode unfulfilled = ride("Unfulfilled", "Home", "Downtown Transit Mall", 0).put("unfulfilledReason", "Bus full");
        start(seed -> seed.withArray("flexUserRideRequests").add(scheduled).add(waitlisted).add(unfulfilled));
        // Each detail call launches a separate activity for another id.
        FlexDetailActivity activity = detail(scheduled.path("onDemandFlexUserRideRequestId").asText());
        assertTrue(TestApp.texts(activity.findViewById(R.id.content_frame)).contains("Scheduled"));
        // Of these three rides, the bottom card is expected to be visible only for the waitlisted
        // one; the unfulfilled ride shows its reason instead.
        assertFalse(activity.findViewById(R.id.bottom_card).isShown());
        activity = detail(waitlisted.path("onDemandFlexUserRideRequestId").asText());
        assertTrue(TestApp.texts(activity.findViewById(R.id.content_frame)).contains("Waitlisted"));
        assertTrue(activity.findViewById(R.id.bottom_card).isShown());
        activity = detail(unfulfilled.path("onDemandFlexUserRideRequestId").asText());
        assertTrue(TestApp.texts(activity.findViewById(R.id.content_frame)).contains("Bus full"));
        assertFalse(activity.findViewById(R.id.bottom_card).isShown());
    }

    @Test
    public void anUnknownRequestAndARefusedCancelShowTheServersError() throws Exception {
        ObjectNode ride = ride("Pending", "Downtown Transit Mall", "Home", 0);
        start(seed -> seed.withArray("flexUserRideRequests").add(ride));
        // A random id is unknown to the stub, so the screen shows the server's not-found error.
        detail(UUID.randomUUID());
        assertTrue(((TextView) dialog().findViewById(android.R.id.message)).getText().toString().startsWith("Not found"));

        FlexDetailActivity activity = detail(ride.path("onDemandFlexUserRideRequestId").asText());
        // Canceled meanwhile elsewhere (another device of the rider).
        TestApp.app().dorlenoService.cancelFlexUserRideRequest(UUID.fromString(
                ride.path("onDemandFlexUserRideRequestId").asText())).blockingAwait();
        // The screen still holds the pending request it loaded, so it offers cancel; the server
        // refuses because the request is already canceled, and the alert carries its message while
        // the screen stays open.
        activity.findViewById(R.id.cancel).performClick();
        TestApp.settle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertEquals("This request can no longer be canceled.",
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(activity.isFinishing());
    }
}
