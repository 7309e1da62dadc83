/*
 * Runs the trip planner, the trip detail timetable and the reservation template screens against a
 * stub seeded per test through start, which also logs in "sam". Helpers build plan ends from stops
 * read straight from stubs/seed.json, launch the planner (plan), click a trip row (row,
 * openOption) and hand back activity results (deliver). deliver pauses and resumes the screen
 * around the result. Tests needing a ride that can still be planned today use oneRideSoon, which
 * rewrites the seed to one ride leaving Downtown thirty minutes from now in ZONE. The stub field
 * is the only shared state; tearDown closes it when set.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.rider.models.DenormalizedFixedRouteReservationTemplate;
import com.dorleno.android.rider.models.DenormalizedParkingReservationTemplate;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.Route;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.UserVehicle;
import com.dorleno.common.parking.ParkingLot;
import com.dorleno.common.parking.ParkingSpaceProperties;
import com.dorleno.common.parking.SpaceType;
import com.dorleno.common.plan.CommuteOption;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.reservations.FixedRouteReservationTemplate;
import com.dorleno.common.reservations.ParkingReservationTemplate;
import com.dorleno.common.utils.DayOfWeek;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/** Plan a trip, the trip's timetable (reserve, route alerts), edit a reservation template. */
@RunWith(RobolectricTestRunner.class)
public class TripPlannerJobsTest {

    /**
     * Seeded stop ids used as plan ends; DOWNTOWN is also the departure stop expected in templates
     * and route alerts.
     */
    private static final String DOWNTOWN = "fb8faba5-c042-5001-b585-3a49b8fee3a2";
    private static final String CODDINGTOWN = "010d3966-724f-5fc0-af77-daa1ed377d05";
    /**
     * RIDE is a seeded scheduled ride id used in templates and reservations; PLAN is the
     * reservation plan id one test's added reservation points to.
     */
    private static final String RIDE = "9cadeaba-7cef-53c5-aa9d-f96b5fe00650";
    private static final String PLAN = "694b21ae-a346-5f6e-81ea-dee8456028ff";
    /**
     * "Today", the half-hour departure and the depart-at dialog's time zone are all computed in
     * this zone.
     */
    private static final ZoneId ZONE = ZoneId.of("America/Los_Angeles");

    private StubServer stub;

    @After
    public void tearDown() throws Exception {
        if (stub != null) {
            stub.close();
        }
    }

    // ---- plan a trip

    @Test
    public void plannerShowsThePlanBetweenTheEndsAndOpensTheChosenOption() throws Exception {
        // The planner is launched from Downtown to Coddingtown with one upcoming ride in the seed.
        start(TripPlannerJobsTest::oneRideSoon);
        TripPlannerActivity planner = plan(at(DOWNTOWN), at(CODDINGTOWN)).get();
        RecyclerView list = planner.findViewById(R.id.trips_list);

        // texts ends each text with a newline, so the two ends show as consecutive lines in the
        // controls.
        assertTrue(TestApp.texts(planner.findViewById(R.id.primary_controls)).contains("Downtown Transit Mall\nCoddingtown"));
        // Row 2 is the ride; openOption documents the row order as on demand, walking, ride.
        assertTrue(TestApp.texts(row(list, 2)).contains("Board Route 1 at Downtown Transit Mall"));
        row(list, 2).performClick();
        Intent detail = TestApp.nextStarted(planner);
        assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries today's date in ZONE and the chosen option, which for this
        // ride has three steps.
        assertEquals(LocalDate.today(TimeZone.getTimeZone(ZONE)), detail.getSerializableExtra("DATE"));
        assertEquals(3, ((CommuteOption) detail.getSerializableExtra("COMMUTE_OPTION")).getSteps().size());

        // Row 0, the on-demand option, opens a draft screen instead of the trip detail.
        row(list, 0).performClick();
        assertEquals(OnDemandDraftActivity.class.getName(), TestApp.nextStarted(planner).getComponent().getClassName());
    }

    @Test
    public void pickedStopBecomesTheEndAndIsPlanned() throws Exception {
        start(TripPlannerJobsTest::oneRideSoon);
        // A null end makes plan omit the TO extra, so the to button shows its placeholder.
        ActivityController<TripPlannerActivity> planner = plan(at(DOWNTOWN), null);
        assertEquals("Select To...", ((TextView) planner.get().findViewById(R.id.to_button)).getText().toString());

        planner.get().findViewById(R.id.to_button).performClick();
        Intent picker = TestApp.nextStarted(planner.get());
        assertEquals(LocationPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker receives the stored region's id (the first seeded region) and the on-demand
        // flag.
        assertEquals(UUID.fromString("0511266c-4312-5bc3-880e-c80b154b3c78"), picker.getSerializableExtra("REGION_ID"));
        assertTrue(picker.getBooleanExtra("ON_DEMAND_ENABLED", false));

        // Simulates the picker returning a seeded stop; the planner then uses it as the end and
        // plans again.
        deliver(planner, picker, new Intent().putExtra("STOP", stop(CODDINGTOWN)));
        assertEquals("Coddingtown", ((TextView) planner.get().findViewById(R.id.to_button)).getText().toString());
        // Three rows, matching the on-demand, walking and ride options.
        assertEquals(3, ((RecyclerView) planner.get().findViewById(R.id.trips_list)).getAdapter().getItemCount());
    }

    @Test
    public void departureAndTripOptionDialogsOpenOnTheRequest() throws Exception {
        start(TripPlannerJobsTest::oneRideSoon);
        TripPlannerActivity planner = plan(at(DOWNTOWN), at(CODDINGTOWN)).get();
        // Both dialogs are requested before one settle; they are added as child fragments of the
        // content_frame fragment and found by tag.
        planner.findViewById(R.id.depart_at_button).performClick();
        planner.findViewById(R.id.passengers_button).performClick();
        TestApp.settle();
        FragmentManager dialogs = planner.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager();

        Bundle departure = dialogs.findFragmentByTag("dialog_depart_at").requireArguments();
        assertEquals(TimeZone.getTimeZone(ZONE), departure.getSerializable("TIME_ZONE"));
        // wheelchair options come with on-demand (enabled in the seed) or reservations
        Bundle options = dialogs.findFragmentByTag("dialog_options").requireArguments();
        // Wheelchair options are expected because the planner is not in reservation mode here.
        assertTrue(options.getBoolean("SHOW_WHEELCHAIR_OPTIONS"));
        assertFalse(options.getBoolean("FOR_RESERVATION_PLAN"));
    }

    @Test
    public void pickersStayClosedUntilTheStopsLoadAndARefusalShowsItsMessage() throws Exception {
        // putArray replaces mobileBootData with an empty array, so the boot data load is refused
        // and its message shows in a dialog.
        start(seed -> seed.putArray("mobileBootData"));
        TripPlannerActivity planner = plan(at(DOWNTOWN), null).get();

        assertTrue(dialogTexts().contains("No boot data."));
        // Pops the starts queued at launch so the null check below sees only what the two clicks
        // start.
        drain(planner);
        planner.findViewById(R.id.from_button).performClick();
        planner.findViewById(R.id.to_button).performClick();
        // The stops never loaded, so neither end button opens the picker.
        assertNull(TestApp.nextStarted(planner));
    }

    @Test
    public void aRefusedPlanShowsTheServersMessageAndA400ShowsNoOptions() throws Exception {
        start(TripPlannerJobsTest::oneRideSoon);
        // From and to the same stop yields no options: the no-results view shows and no dialog
        // appears.
        TripPlannerActivity same = plan(at(DOWNTOWN), at(DOWNTOWN)).get();
        assertEquals(View.VISIBLE, same.findViewById(R.id.no_results).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // a region the server does not know
        ObjectNode region = stub.get("regions").get(0).put("regionId", UUID.randomUUID().toString());
        TestApp.app().prefsStore.setRegion(Optional.of(
                new RiderModule(TestApp.app()).provideObjectMapper().treeToValue(region, Region.class)));
        // The new controller is discarded; only the refusal dialog is checked.
        plan(at(DOWNTOWN), at(CODDINGTOWN));
        assertTrue(dialogTexts().contains("Not found: regions"));
    }

    @Test
    public void reservationPlanModeListsReservableOptionsAndReturnsTheirTemplates() throws Exception {
        // The seed's rides stay as seeded, so the day's scheduled rides are all listed.
        start(seed -> { });
        // Tomorrow in ZONE is passed as the reservation plan date; the button shows it formatted
        // and is disabled, so the date cannot be changed.
        LocalDate tomorrow = LocalDate.today(TimeZone.getTimeZone(ZONE)).addDays(1);
        TripPlannerActivity planner = TestApp.launch(TripPlannerActivity.class, TestApp.intent(TripPlannerActivity.class)
                .putExtra("FROM", at(DOWNTOWN)).putExtra("TO", at(CODDINGTOWN))
                .putExtra("FOR_RESERVATION_PLAN", true).putExtra("EXTRA_RESERVATION_PLAN_DATE", tomorrow));
        TextView departAt = planner.findViewById(R.id.depart_at_button);
        assertEquals(tomorrow.formatMedium(), departAt.getText().toString());
        assertFalse(departAt.isEnabled());

        // of the day's four rides, only the two with reservable space, and no on-demand row
        RecyclerView list = planner.findViewById(R.id.trips_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // In reservation plan mode a row click returns a result and finishes instead of opening
        // the detail; the single template is for RIDE departing at 06:30.
        row(list, 0).performClick();
        assertTrue(planner.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(planner).getResultCode());
        @SuppressWarnings("unchecked")
        List<DenormalizedFixedRouteReservationTemplate> templates = (List<DenormalizedFixedRouteReservationTemplate>)
                Shadows.shadowOf(planner).getResultIntent().getSerializableExtra("DENORMALIZED_RESERVATION_TEMPLATES");
        assertEquals(1, templates.size());
        assertEquals(UUID.fromString(RIDE), templates.get(0).getReservationTemplate().getScheduledRideId());
        assertEquals("06:30:00", templates.get(0).getReservationTemplate().getLocalDepartureTime().toString());
    }

    @Test
    public void favoriteIsAddedAndRemovedOnTheServer() throws Exception {
        start(TripPlannerJobsTest::oneRideSoon);
        TripPlannerActivity planner = plan(at(DOWNTOWN), at(CODDINGTOWN)).get();
        View favorite = planner.findViewById(R.id.favorite_plan_button);

        // Each click is a server call: the first adds a favorite plan and flips the content
        // description, the second removes it, as the stub's favoritePlans count shows.
        favorite.performClick();
        TestApp.settle();
        assertEquals("remove favorite", favorite.getContentDescription());
        assertEquals(1, stub.get("favoritePlans").size());

        favorite.performClick();
        TestApp.settle();
        assertEquals("add favorite", favorite.getContentDescription());
        assertEquals(0, stub.get("favoritePlans").size());
    }

    // ---- trip detail timetable

    @Test
    public void tripDetailShowsTheStepsReservesTheRideAndSubscribesToItsAlerts() throws Exception {
        start(TripPlannerJobsTest::oneRideSoon);
        // openOption builds its own planner and returns the ride row's intent; launching that
        // intent builds the detail screen.
        TripDetailActivity detail = TestApp.launch(TripDetailActivity.class, openOption(2));
        String shown = TestApp.texts(detail.getWindow().getDecorView());
        // Texts are joined with newlines, so "Reserve" is expected on the line right after the
        // seat count.
        assertTrue(shown.contains("30 reservable seats available.\nReserve"));
        assertTrue(shown.contains("Board Route 1"));

        detail.findViewById(R.id.reserve_button).performClick();
        Intent reserve = TestApp.nextStarted(detail);
        assertEquals(ReservationPlanActivity.class.getName(), reserve.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<DenormalizedFixedRouteReservationTemplate> templates = (List<DenormalizedFixedRouteReservationTemplate>)
                reserve.getSerializableExtra("DENORMALIZED_FIXED_ROUTE_RESERVATION_TEMPLATES");
        // The reservation templates handed to the plan screen start at Downtown, the ride's
        // boarding stop.
        assertEquals(UUID.fromString(DOWNTOWN), templates.get(0).getReservationTemplate().getDepartureStopId());

        // The timetable fragment is nested in content_frame's child fragments; get() fails the
        // test if no add-subscription button exists.
        timetable(detail).getFirstAddSubscriptionButton().get().performClick();
        Intent alerts = TestApp.nextStarted(detail);
        assertEquals(RouteSubscriptionDetailActivity.class.getName(), alerts.getComponent().getClassName());
        // The route id of the seeded route, with Downtown as the boarding stop.
        assertEquals("b8056f45-7640-52b6-961b-97e01f6277e0", alerts.getStringExtra("ROUTE_ID"));
        assertEquals(DOWNTOWN, alerts.getStringExtra("STOP_ID"));
    }

    @Test
    public void reserveDoesNothingWithoutScheduledStepsAndViewOpensTheReservedPlan() throws Exception {
        start(seed -> {
            oneRideSoon(seed);
            // Adds a confirmed reservation for today's run of RIDE, whose id is RIDE, a colon and
            // today's ISO date in ZONE, departing Downtown at 06:30 under plan PLAN for the given
            // user id.
            seed.putArray("reservations").addObject()
                    .put("reservationId", UUID.randomUUID().toString()).put("planId", PLAN)
                    .put("rideId", RIDE + ":" + java.time.LocalDate.now(ZONE)).put("departureStopId", DOWNTOWN)
                    .put("localDepartureTime", "06:30:00").put("state", "Confirmed")
                    .put("includeWheelchair", false).put("includeBicycle", false)
                    .put("_userId", "a908cb03-0a36-51a0-80a6-1a013c227143");
        });
        // Both intents are taken before any detail launches, each from its own planner.
        Intent walk = openOption(1);
        Intent reserved = openOption(2);

        TripDetailActivity walking = TestApp.launch(TripDetailActivity.class, walk);
        // Pops the starts queued when the walking detail launched, so the null check sees only the
        // reserve click.
        drain(walking);
        walking.findViewById(R.id.reserve_button).performClick();
        // The walking option has no scheduled step, so reserve starts nothing.
        assertNull(TestApp.nextStarted(walking));

        TripDetailActivity detail = TestApp.launch(TripDetailActivity.class, reserved);
        // Because the ride already has a reservation, the view button opens its reservation plan
        // by PLAN_ID.
        detail.findViewById(R.id.view_button).performClick();
        Intent plan = TestApp.nextStarted(detail);
        assertEquals(ReservationPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(UUID.fromString(PLAN), plan.getSerializableExtra("PLAN_ID"));
    }

    @Test
    public void refusedReservationStatusesShowTheError() throws Exception {
        start(TripPlannerJobsTest::oneRideSoon);
        Intent option = openOption(2);
        // The token is replaced only after the option intent is taken, so planning still
        // succeeded; the detail's reservation refresh is refused and its error text shows.
        TestApp.app().userStore.setUserAuthBearerToken("expired");
        TripDetailActivity detail = TestApp.launch(TripDetailActivity.class, option);
        assertTrue(TestApp.texts(detail.getWindow().getDecorView()).contains("Error refreshing reservations."));
    }

    // ---- edit a reservation template

    @Test
    public void templateTakesBikeAndParkingAndDoneReturnsIt() throws Exception {
        start(seed -> { });
        // The template screen edits RIDE from Downtown at 08:10, with the parking option on.
        ActivityController<ReservationTemplateActivity> screen = editTemplate("08:10:00", true);
        ReservationTemplateActivity activity = screen.get();
        // The expected time is formatted with the same formatNominal call, so the check does not
        // depend on the time format.
        assertTrue(TestApp.texts(activity.findViewById(R.id.summary)).contains(
                TimeOfDay.parse("08:10:00").formatNominal() + " from Downtown Transit Mall on Route 1"));

        activity.findViewById(R.id.bicycle_switch).performClick();
        activity.findViewById(R.id.add_parking).performClick();
        Intent picker = TestApp.nextStarted(activity);
        assertEquals(ParkingLotPickerActivity.class.getName(), picker.getComponent().getClassName());
        // Parking starts fifteen minutes before departure: 08:10 minus 15 minutes is 07:55.
        assertEquals("07:55:00", picker.getSerializableExtra("START_TIME").toString());
        assertEquals(UUID.fromString(DOWNTOWN), picker.getSerializableExtra("SERVICES_STOP_ID"));

        // Returns the template built by parking() as the picker's result; its lot name and start
        // time then show in the parking panel.
        deliver(screen, picker, new Intent().putExtra("PARKING_RESERVATION_TEMPLATE", parking()));
        assertTrue(TestApp.texts(activity.findViewById(R.id.parking_panel)).contains(
                "Fifth Street Garage\n" + TimeOfDay.parse("07:55:00").formatNominal()));

        // Done finishes with the edited template: bicycle on from the switch click, wheelchair
        // still false, and the chosen parking lot attached.
        activity.findViewById(R.id.done).performClick();
        assertTrue(activity.isFinishing());
        DenormalizedFixedRouteReservationTemplate result = (DenormalizedFixedRouteReservationTemplate)
                Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("TEMPLATE");
        assertTrue(result.getReservationTemplate().getIncludeBicycle());
        assertFalse(result.getReservationTemplate().getIncludeWheelchair());
        assertEquals("Fifth Street Garage", result.getParkingTemplate().get().getParkingLot().getName());
    }

    @Test
    public void parkingStartsNoEarlierThanMidnightAndStaysHiddenWithoutParking() throws Exception {
        start(seed -> { });
        ReservationTemplateActivity early = editTemplate("00:05:00", true).get();
        early.findViewById(R.id.add_parking).performClick();
        // The same fifteen minutes before 00:05 would fall on the previous day; the start is held
        // at 00:00:00 instead.
        assertEquals("00:00:00", TestApp.nextStarted(early).getSerializableExtra("START_TIME").toString());

        ReservationTemplateActivity noParking = editTemplate("08:10:00", false).get();
        // With HAS_PARKING false the parking panel is gone entirely.
        assertEquals(View.GONE, noParking.findViewById(R.id.parking_panel).getVisibility());
    }

    // ---- helpers

    private void start(java.util.function.Consumer<ObjectNode> edit) throws Exception {
        // Assigns the field so tearDown closes the stub even if the login fails.
        stub = TestApp.startStub(edit);
        TestApp.logIn(stub, "sam");
    }

    /** The seed's rides replaced by one (with capacity and a vehicle) leaving Downtown in half an hour. */
    private static void oneRideSoon(ObjectNode seed) {
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        // Seconds since midnight for the current minute plus thirty minutes; at 14:20 this is
        // 50400 + 1200 + 1800 = 53400, or 14:50:00. hms does not wrap hours, so 23:45 gives
        // "24:15:00".
        long leave = now.getHour() * 3600L + now.getMinute() * 60L + 1800;
        // A deep copy keeps the first seeded ride's other fields while only its stop times are
        // replaced; putArray then replaces the whole scheduledRides array with this one ride.
        ObjectNode ride = ((ObjectNode) seed.get("scheduledRides").get(0)).deepCopy();
        ArrayNode times = ride.putArray("_stopTimes");
        times.addObject().put("stopId", DOWNTOWN).put("time", hms(leave));
        // Arrival at Coddingtown is 1200 seconds, twenty minutes, after leaving Downtown.
        times.addObject().put("stopId", CODDINGTOWN).put("time", hms(leave + 1200));
        seed.putArray("scheduledRides").add(ride);
    }

    private static String hms(long s) {
        // Splits seconds into zero-padded hours, minutes and seconds; 3723 gives "01:02:03".
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static <T> T seeded(String key, String idField, String id, Class<T> cls) throws Exception {
        ObjectMapper mapper = new RiderModule(TestApp.app()).provideObjectMapper();
        // Reads the seed file on disk, not the stub's edited state, and converts matches with the
        // app's own ObjectMapper. A null id takes the first node of the array; no match fails with
        // the key and id.
        for (JsonNode node : new ObjectMapper().readTree(new File("stubs/seed.json")).get(key)) {
            if (id == null || node.path(idField).asText().equals(id)) {
                return mapper.treeToValue(node, cls);
            }
        }
        throw new AssertionError(key + " " + id);
    }

    private static Stop stop(String stopId) throws Exception {
        return seeded("stops", "stopId", stopId, Stop.class);
    }

    private static Either<CurrentLocation, PlanLocation> at(String stopId) throws Exception {
        // A stop as the right side of the Either; the left side would be the current location.
        return Either.right(new PlanLocation(stop(stopId)));
    }

    /**
     * Returns the controller, not the activity, so tests can pause, resume and deliver results;
     * the TO extra is left out when to is null.
     */
    private static ActivityController<TripPlannerActivity> plan(Either<CurrentLocation, PlanLocation> from,
                                                               Either<CurrentLocation, PlanLocation> to) throws Exception {
        Intent intent = TestApp.intent(TripPlannerActivity.class).putExtra("FROM", from);
        if (to != null) {
            intent.putExtra("TO", to);
        }
        ActivityController<TripPlannerActivity> controller = Robolectric.buildActivity(TripPlannerActivity.class, intent).setup();
        TestApp.settle();
        return controller;
    }

    /** The intent the planner starts for the row: 0 on demand, 1 walking, 2 the ride. */
    private static Intent openOption(int position) throws Exception {
        TripPlannerActivity planner = plan(at(DOWNTOWN), at(CODDINGTOWN)).get();
        row(planner.findViewById(R.id.trips_list), position).performClick();
        return TestApp.nextStarted(planner);
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolls and settles so the row is laid out and bound before its holder is looked up; an
        // unbound position would give a null holder and fail.
        list.scrollToPosition(position);
        TestApp.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** As the platform does: the screen pauses while the picker is open, gets its result, resumes. */
    private static void deliver(ActivityController<?> screen, Intent request, Intent result) throws Exception {
        // The screen pauses before the result arrives and resumes after, in that order; settling
        // lets work started by the result finish.
        screen.pause();
        Shadows.shadowOf(screen.get()).receiveResult(request, Activity.RESULT_OK, result);
        screen.resume();
        TestApp.settle();
    }

    private static void drain(Activity activity) {
        // Each nextStarted call pops one intent, so the empty loop ends once the queue is empty.
        while (TestApp.nextStarted(activity) != null) {
            // the planner's location permission request and earlier screens
        }
    }

    private static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty string when no dialog was shown, so contains checks fail cleanly.
        return dialog == null ? "" : TestApp.texts(dialog.getWindow().getDecorView());
    }

    private static TripDetailTimetableFragment timetable(TripDetailActivity detail) {
        // The timetable lives in the bottom_sheet slot of the content_frame fragment's child
        // manager.
        return (TripDetailTimetableFragment) detail.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .getChildFragmentManager().findFragmentById(R.id.bottom_sheet);
    }

    private static ActivityController<ReservationTemplateActivity> editTemplate(String departure, boolean hasParking)
            throws Exception {
        // A template for RIDE from Downtown at the given time, with the first seeded route, Monday
        // only, Downtown as the stop and no parking template.
        DenormalizedFixedRouteReservationTemplate template = new DenormalizedFixedRouteReservationTemplate(
                new FixedRouteReservationTemplate(UUID.fromString(RIDE), UUID.fromString(DOWNTOWN),
                        TimeOfDay.parse(departure), null, null, false, false),
                seeded("routes", "routeId", null, Route.class),
                ImmutableSet.of(DayOfWeek.fromString("Monday")),
                stop(DOWNTOWN),
                Optional.absent());
        ActivityController<ReservationTemplateActivity> controller = Robolectric.buildActivity(ReservationTemplateActivity.class,
                TestApp.intent(ReservationTemplateActivity.class).putExtra("TEMPLATE", template)
                        .putExtra("HAS_PARKING", hasParking)).setup();
        TestApp.settle();
        return controller;
    }

    private static DenormalizedParkingReservationTemplate parking() throws Exception {
        // The first seeded lot and vehicle, reserved 07:55 to 18:00 for a standard space.
        ParkingLot lot = seeded("parkingLots", "lotId", null, ParkingLot.class);
        UserVehicle vehicle = seeded("userVehicles", "userVehicleId", null, UserVehicle.class);
        return new DenormalizedParkingReservationTemplate(
                new ParkingReservationTemplate(lot.getLotId(), vehicle.getUserVehicleId(),
                        TimeOfDay.parse("07:55:00"), TimeOfDay.parse("18:00:00"),
                        new ParkingSpaceProperties(SpaceType.STANDARD, false)),
                lot, vehicle);
    }
}
