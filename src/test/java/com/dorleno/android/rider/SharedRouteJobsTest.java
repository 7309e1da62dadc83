/*
 * Exercises the shared routes list, its source settings, a route's detail screen and the
 * stop-on-trip screen under Robolectric against a stub server with rider "sam" logged in. Each
 * test seeds the stub through start, launches one screen with an intent carrying the extras the
 * screen reads, then inspects shown views by text, content description or dialog contents. For
 * live polling, tests change the stub's private state while holding its monitor, drain the
 * recorded requests, advance the main looper by five seconds and compare the paths served. The
 * stub is closed after each test, and one test closes it early to make a request fail.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleno.android.rider.models.SharedRoutesSettings;
import com.dorleno.android.rider.models.SharedRoutesSourceSettings;
import com.dorleno.common.shared.SharedRouteId;
import com.dorleno.common.shared.SharedStopId;
import com.dorleno.common.shared.SharedStopOnRideKey;
import com.dorleno.common.shared.SharedTripId;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Consumer;

/** The routes list and its sources, a route's details, a stop on one of its trips. */
@RunWith(RobolectricTestRunner.class)
public class SharedRouteJobsTest {

    /**
     * Ids of the seeded region, route, the RIDE_0630 trip and the Railroad Square stop that the
     * default seed is expected to hold; intent extras and request paths are compared against them.
     */
    private static final String REGION = "0511266c-4312-5bc3-880e-c80b154b3c78";
    private static final String ROUTE = "b8056f45-7640-52b6-961b-97e01f6277e0";
    private static final String RIDE_0630 = "9cadeaba-7cef-53c5-aa9d-f96b5fe00650";
    private static final String RAILROAD_SQUARE = "9e7d20a0-6e21-5b2e-af9e-6802bc60b5a4";

    /**
     * Set by start and closed in tearDown, so every test calls start before anything else.
     */
    private StubServer stub;

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    /**
     * Unlike the region tests, the stored region is not cleared here, so screens run in whatever
     * region login leaves.
     */
    private void start(Consumer<ObjectNode> edit) throws Exception {
        stub = TestApp.startStub(edit);
        TestApp.logIn(stub, "sam");
    }

    private static LocalDate today() {
        // The date in the region's time zone, which the list and stop screens use when no date is
        // picked; compared with DATE extras, request paths and the empty-list message.
        return LocalDate.today(TimeZone.getTimeZone("America/Los_Angeles"));
    }

    /** A day whose trips are all ahead, so a route's screen opens on its first trip. */
    private static LocalDate tomorrow() {
        // Built from java.time's current date in Los Angeles plus one day and converted through
        // its ISO string into the app's LocalDate type.
        return LocalDate.fromString(java.time.LocalDate.now(java.time.ZoneId.of("America/Los_Angeles")).plusDays(1).toString());
    }

    // ---------------------------------------------------------------------------------------------
    // the routes list

    @Test
    public void routesListShowsTheRegionsRoutesAndOpensOne() throws Exception {
        // The added route belongs to a random other region, so only the seed's Route 1 is listed.
        start(seed -> ((ArrayNode) seed.get("routes")).addObject().put("routeId", UUID.randomUUID().toString())
                .put("regionId", UUID.randomUUID().toString()).put("name", "9").put("publicName", "Elsewhere 9")
                .put("description", "").put("color", "#000000").put("lateNoticeWarnTimeSec", 600).put("routeType", "Bus"));
        SharedRoutesActivity activity = TestApp.launch(SharedRoutesActivity.class, TestApp.intent(SharedRoutesActivity.class));

        assertEquals("Route 1\n", TestApp.texts(activity.findViewById(R.id.content_frame)));
        // shown finds the text view, and click walks up to the row that handles the tap.
        click(shown(activity, "Route 1"));
        Intent detail = TestApp.nextStarted(activity);
        assertEquals(SharedRouteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(new SharedRouteId(ROUTE), detail.getSerializableExtra("SHARED_ROUTE_ID"));
        // No date was picked, so the detail intent carries no DATE extra.
        assertFalse(detail.hasExtra("DATE"));
    }

    @Test
    public void searchKeepsRoutesMatchingEveryTokenOrTheServiceName() throws Exception {
        // An extra route in the seed's region gives two routes for the search to filter.
        start(seed -> ((ArrayNode) seed.get("routes")).addObject().put("routeId", UUID.randomUUID().toString())
                .put("regionId", REGION).put("name", "AX").put("publicName", "Airport Express")
                .put("description", "").put("color", "#43A047").put("lateNoticeWarnTimeSec", 600).put("routeType", "Bus"));
        SharedRoutesActivity activity = TestApp.launch(SharedRoutesActivity.class, TestApp.intent(SharedRoutesActivity.class));
        // The search view is the action view of an item in the toolbar's menu.
        SearchView search = (SearchView) menu(activity).findItem(R.id.action_search).getActionView();
        View content = activity.findViewById(R.id.content_frame);

        // Case, token order and the doubled space don't stop the match: both tokens are found in
        // Airport Express, and Route 1 is dropped.
        search.setQuery("express  AIRPORT", false);
        TestApp.settle();
        assertEquals("Airport Express\n", TestApp.texts(content));
        // A term in neither route's name keeps both routes, which the test expects to come from
        // matching the service name.
        search.setQuery("dorleno", false);
        TestApp.settle();
        assertEquals("Airport Express\nRoute 1\n", TestApp.texts(content));
        // Every token must match one route: "route" matches Route 1 and "express" matches Airport
        // Express, but no route has both, so the empty message with today's date shows.
        search.setQuery("route express", false);
        TestApp.settle();
        assertEquals("No routes on " + today().formatMedium() + ".\n", TestApp.texts(content));
    }

    @Test
    public void integratedServicesAddSourceSettingsAndAgencySectionsInTheStoredOrder() throws Exception {
        start(seed -> {
            ((ObjectNode) seed.get("instances").get(0)).put("gtfsSourcesEnabled", true);
            ((ArrayNode) seed.get("mobileBootData").get(0).get("experiments")).add("RIDERINTEGRATEDSERVICES");
            seed.putArray("gtfsAgencies").addObject().put("agency_id", "SCT").put("agency_name", "Sonoma County Transit")
                    .put("sourceId", "sct");
            seed.putArray("gtfsRoutes").addObject().putObject("GtfsRoute").put("agency_id", "SCT").put("route_id", "30")
                    .put("route_short_name", "30").put("route_long_name", "Sonoma - Santa Rosa").put("route_color", "0D47A1")
                    .put("route_type", "GtfsBus").put("sourceId", "sct");
        });
        // The stored order puts the sct source ahead of the internal one, which is why Sonoma
        // County Transit's section comes first in the list.
        TestApp.app().prefsStore.setSharedRoutesSettings(new SharedRoutesSettings(Map.of(UUID.fromString(REGION),
                List.of(new SharedRoutesSourceSettings.Shared("sct", true), new SharedRoutesSourceSettings.Internal(true)))));
        // This first launch loads the boot data, and its activity is not kept.
        TestApp.launch(SharedRoutesActivity.class, TestApp.intent(SharedRoutesActivity.class));
        // Coming back, the boot data is known as the screen starts, so its menu offers the settings.
        SharedRoutesActivity activity = TestApp.launch(SharedRoutesActivity.class, TestApp.intent(SharedRoutesActivity.class));

        // Agency headers appear upper-cased, each followed by its routes' short and long names.
        assertEquals("SONOMA COUNTY TRANSIT\n30\nSonoma - Santa Rosa\nDORLENO TRANSIT\nRoute 1\n",
                TestApp.texts(activity.findViewById(R.id.list)));
        // The settings item is visible here and opens the source settings screen.
        assertTrue(menu(activity).findItem(R.id.action_settings).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SharedRoutesSettingsActivity.class.getName(), TestApp.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aPickedDateReloadsOnceAndGoesToTheDetails() throws Exception {
        start(seed -> { });
        SharedRoutesActivity activity = TestApp.launch(SharedRoutesActivity.class, TestApp.intent(SharedRoutesActivity.class));
        // Requests so far are counted so that reloads caused by the picker can be measured against
        // them.
        int requests = stub.getRequestCount();

        pickDate(activity);
        // Confirming a date costs one reload; confirming the same date again leaves the count
        // unchanged.
        assertEquals(requests + 1, stub.getRequestCount());
        pickDate(activity);
        assertEquals(requests + 1, stub.getRequestCount());
        click(shown(activity, "Route 1"));
        // After a pick, the detail intent carries the picked date, which is today.
        assertEquals(today(), TestApp.nextStarted(activity).getSerializableExtra("DATE"));
    }

    /** Opens the date picker and confirms the date it shows. */
    private static void pickDate(FragmentActivity activity) throws InterruptedException {
        shadowOf(activity).clickMenuItem(R.id.action_date);
        TestApp.settle();
        // The picker is a material date picker found by its fragment tag; its confirm button
        // accepts the date it shows.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_picker");
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        TestApp.settle();
    }

    @Test
    public void aRefusedLoadShowsTheError() throws Exception {
        // With the boot data removed entirely, the dialog text reads title, message and button,
        // one per line.
        start(seed -> seed.remove("mobileBootData"));
        TestApp.launch(SharedRoutesActivity.class, TestApp.intent(SharedRoutesActivity.class));
        assertEquals("Error Loading Routes\nNo boot data.\nOK\n", dialogTexts());
    }

    // ---------------------------------------------------------------------------------------------
    // the route sources

    private static void sources(ObjectNode seed) {
        // Two sources in the seed's region, added in an order that differs from the provider-name
        // order the list is expected to show.
        ArrayNode sources = seed.putArray("sharedSources");
        sources.addObject().put("_regionId", REGION).putObject("GtfsSource").put("sourceId", "sct")
                .put("providerName", "Sonoma County Transit").put("url", "https://example.com/sct.zip");
        sources.addObject().put("_regionId", REGION).putObject("GtfsSource").put("sourceId", "gg")
                .put("providerName", "Golden Gate Transit").put("url", "https://example.com/gg.zip");
    }

    @Test
    public void sourceSettingsListTheRegionsSourcesAndSaveEachToggle() throws Exception {
        start(SharedRouteJobsTest::sources);
        SharedRoutesSettingsActivity activity = TestApp.launch(SharedRoutesSettingsActivity.class,
                TestApp.intent(SharedRoutesSettingsActivity.class));

        // Without stored settings, the internal source is listed first, then shared sources by
        // provider name, and only the internal one starts checked.
        assertEquals("Dorleno Transit\nGolden Gate Transit\nSonoma County Transit\n", TestApp.texts(activity.findViewById(R.id.list)));
        assertTrue(((android.widget.CompoundButton) shown(activity, "Dorleno Transit")).isChecked());
        assertFalse(((android.widget.CompoundButton) shown(activity, "Sonoma County Transit")).isChecked());
        // Each toggle is saved at once: the stored list then holds the internal entry, then gg off
        // and sct on, in list order.
        shown(activity, "Sonoma County Transit").performClick();
        TestApp.settle();
        assertEquals(List.of(new SharedRoutesSourceSettings.Internal(true), new SharedRoutesSourceSettings.Shared("gg", false),
                        new SharedRoutesSourceSettings.Shared("sct", true)),
                TestApp.app().prefsStore.getSharedRoutesSettings().getSources().get(UUID.fromString(REGION)));
    }

    @Test
    public void storedSourcesKeepTheirOrderAheadOfNewOnes() throws Exception {
        start(SharedRouteJobsTest::sources);
        // The stored list has sct first and internal off, and gg is not stored at all.
        TestApp.app().prefsStore.setSharedRoutesSettings(new SharedRoutesSettings(Map.of(UUID.fromString(REGION),
                List.of(new SharedRoutesSourceSettings.Shared("sct", true), new SharedRoutesSourceSettings.Internal(false)))));
        SharedRoutesSettingsActivity activity = TestApp.launch(SharedRoutesSettingsActivity.class,
                TestApp.intent(SharedRoutesSettingsActivity.class));
        // Stored entries keep their order and the new gg source is appended after them.
        assertEquals("Sonoma County Transit\nDorleno Transit\nGolden Gate Transit\n", TestApp.texts(activity.findViewById(R.id.list)));
    }

    // ---------------------------------------------------------------------------------------------
    // a route's details

    private static Intent routeIntent(String routeId) {
        // The route id goes in as a SharedRouteId, the type the detail screen reads from
        // SHARED_ROUTE_ID.
        return TestApp.intent(SharedRouteDetailActivity.class).putExtra("SHARED_ROUTE_ID", new SharedRouteId(routeId));
    }

    @Test
    public void routeDetailShowsTheTimetableAndOpensAStopOnATrip() throws Exception {
        start(seed -> { });
        SharedRouteDetailActivity activity = TestApp.launch(SharedRouteDetailActivity.class,
                routeIntent(ROUTE).putExtra("DATE", tomorrow()));

        assertEquals("Route 1", activity.getTitle().toString());
        String texts = TestApp.texts(activity.findViewById(R.id.bottom_sheet));
        assertTrue(texts, texts.contains("Downtown – Railroad Square – Coddingtown\n"));
        // The Railroad Square row is followed directly by its 6:38 time.
        assertTrue(texts, texts.contains("Railroad Square\n6:38"));
        // Tapping the 6:38 time opens that stop on that trip; the key holds the date, trip, stop
        // and the same time in both time fields.
        shown(activity, "6:38").performClick();
        Intent stopOnRide = TestApp.nextStarted(activity);
        assertEquals(SharedStopOnRideActivity.class.getName(), stopOnRide.getComponent().getClassName());
        assertEquals(new SharedStopOnRideKey(tomorrow(), new SharedTripId(RIDE_0630), new SharedStopId(RAILROAD_SQUARE),
                        TimeOfDay.parse("06:38:00"), TimeOfDay.parse("06:38:00")),
                stopOnRide.getSerializableExtra("SHARED_STOP_ON_RIDE_KEY"));
    }

    @Test
    public void anAnonymousRiderGetsThePublicDetailsAndPolledLiveData() throws Exception {
        // Setting the user's namespace to AnonNamespace makes the rider anonymous, so the public
        // route path is requested.
        start(seed -> ((ObjectNode) seed.get("users").get(0)).put("namespace", "AnonNamespace"));
        SharedRouteDetailActivity activity = TestApp.launch(SharedRouteDetailActivity.class,
                routeIntent(ROUTE).putExtra("DATE", tomorrow()));
        // requests drains the recorded requests, so the later call sees only the poll.
        assertTrue(requests(stub).contains("/v1/public/shared/routes/" + ROUTE + "?date=" + tomorrow()));
        assertEquals(List.of(), described(activity, "canceled"));

        // The 12:00 trip is canceled; the next poll shows it so.
        String rideId = "04fd41fe-3ae5-5bcc-bdb2-7f1a857bb065:" + tomorrow();
        // MockWebServer answers on its own threads, so the shared state is changed while holding
        // its monitor.
        synchronized (state(stub)) {
            state(stub).putArray("canceledRideIds").add(rideId);
        }
        // Advancing the looper five seconds triggers exactly one poll of the live path.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestApp.settle();
        assertEquals(List.of("/v1/public/shared/routes/" + ROUTE + "/live?date=" + tomorrow()), requests(stub));
        List<String> canceled = described(activity, "canceled");
        // the trip's tab and its three stop times
        assertEquals(4, canceled.size());
        // Every canceled description starts with 12:, the canceled trip's hour.
        assertTrue(canceled.toString(), canceled.stream().allMatch(d -> d.startsWith("12:")));
    }

    @Test
    public void favoriteIsAddedThenRemovedAndAFailureIsShown() throws Exception {
        start(seed -> { });
        SharedRouteDetailActivity activity = TestApp.launch(SharedRouteDetailActivity.class, routeIntent(ROUTE));
        // The favorite item's content description reflects whether the route is a favorite.
        assertEquals("Add favorite", menu(activity).findItem(R.id.action_favorite).getContentDescription());

        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        TestApp.settle();
        assertEquals("Favorite added", ShadowToast.getTextOfLatestToast());
        // The stub records the new favorite under the route id.
        assertEquals(ROUTE, stub.get("favoriteSharedRoutes").get(0).path("sharedRouteId").asText());
        assertEquals("Remove favorite", menu(activity).findItem(R.id.action_favorite).getContentDescription());
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        TestApp.settle();
        assertEquals("Favorite removed", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), stub.get("favoriteSharedRoutes"));

        // With the stub closed, the next request fails, so the error dialog shows and the item
        // goes back to Add favorite.
        stub.close();
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        TestApp.settle();
        assertTrue(dialogTexts().startsWith("Error Adding Favorite\n"));
        assertEquals("Add favorite", menu(activity).findItem(R.id.action_favorite).getContentDescription());
    }

    @Test
    public void directionsSwitchAndADayWithoutServiceSaysSo() throws Exception {
        start(seed -> {
            // An inbound copy of the first scheduled ride with a new id and two stop times,
            // neither at the Railroad Square stop.
            ObjectNode inbound = ((ObjectNode) seed.get("scheduledRides").get(0)).deepCopy();
            inbound.put("scheduledRideId", UUID.randomUUID().toString()).put("_direction", "Inbound");
            ArrayNode stopTimes = inbound.putArray("_stopTimes");
            stopTimes.addObject().put("stopId", "010d3966-724f-5fc0-af77-daa1ed377d05").put("time", "07:00:00");
            stopTimes.addObject().put("stopId", "fb8faba5-c042-5001-b585-3a49b8fee3a2").put("time", "07:20:00");
            ((ArrayNode) seed.get("scheduledRides")).add(inbound);
            ((ObjectNode) seed.get("routeServices").get(0)).putArray("daysOfWeek").add("Monday").add("Tuesday")
                    .add("Wednesday").add("Thursday").add("Friday");
        });
        // The next Monday from the system date is a service day; the Sunday before it is not, as
        // the service is set to weekdays only.
        java.time.LocalDate monday = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY));
        SharedRouteDetailActivity activity = TestApp.launch(SharedRouteDetailActivity.class,
                routeIntent(ROUTE).putExtra("DATE", LocalDate.fromString(monday.toString())));
        TextView direction = activity.findViewById(R.id.direction);
        // The screen opens on the inbound direction, whose timetable lacks Railroad Square.
        assertEquals("Direction INBOUND", direction.getText().toString());
        assertNull(find(activity.findViewById(R.id.paging_exact_timetable), "Railroad Square"));

        // Switching to outbound brings Railroad Square into the timetable.
        activity.findViewById(R.id.switch_direction).performClick();
        TestApp.settle();
        assertEquals("Direction OUTBOUND", direction.getText().toString());
        assertNotNull(find(activity.findViewById(R.id.paging_exact_timetable), "Railroad Square"));

        LocalDate sunday = LocalDate.fromString(monday.minusDays(1).toString());
        // The Sunday screen still requests the route, but shows the no-service message and hides
        // the direction panel.
        activity = TestApp.launch(SharedRouteDetailActivity.class, routeIntent(ROUTE).putExtra("DATE", sunday));
        assertTrue(requests(stub).contains("/v1/shared/routes/" + ROUTE + "?date=" + sunday));
        assertEquals("No service on " + sunday.formatMedium() + ".", ((TextView) activity.findViewById(R.id.no_results)).getText().toString());
        assertFalse(activity.findViewById(R.id.direction_panel).isShown());
    }

    @Test
    public void theLayersDialogSavesTheTrafficLayerOnOkOnly() throws Exception {
        start(seed -> { });
        SharedRouteDetailActivity activity = TestApp.launch(SharedRouteDetailActivity.class, routeIntent(ROUTE));
        activity.findViewById(R.id.layers_button).performClick();
        TestApp.settle();
        // Clicking Traffic toggles the layer in the dialog, and OK saves it.
        find(latestDialog().getWindow().getDecorView(), "Traffic").performClick();
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertTrue(TestApp.app().prefsStore.getTrafficLayerEnabled());

        activity.findViewById(R.id.layers_button).performClick();
        TestApp.settle();
        // Toggling again and then cancelling leaves the saved value on.
        find(latestDialog().getWindow().getDecorView(), "Traffic").performClick();
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        TestApp.settle();
        assertTrue(TestApp.app().prefsStore.getTrafficLayerEnabled());
    }

    @Test
    public void anUnknownRouteShowsTheError() throws Exception {
        start(seed -> { });
        String routeId = UUID.randomUUID().toString();
        TestApp.launch(SharedRouteDetailActivity.class, routeIntent(routeId));
        // The dialog shows the stub's not-found message with the random route id.
        assertEquals("Error Loading Route\nNot found: routes " + routeId + ".\nOK\n", dialogTexts());
    }

    // ---------------------------------------------------------------------------------------------
    // a stop on a trip

    private static Intent stopOnRideIntent(String tripId) {
        // A key for today at Railroad Square at 6:38 on the given trip; a random trip id gives the
        // unknown-trip case.
        return TestApp.intent(SharedStopOnRideActivity.class).putExtra("SHARED_STOP_ON_RIDE_KEY",
                new SharedStopOnRideKey(today(), new SharedTripId(tripId), new SharedStopId(RAILROAD_SQUARE),
                        TimeOfDay.parse("06:38:00"), TimeOfDay.parse("06:38:00")));
    }

    @Test
    public void stopOnRideShowsTheTripsStopsAndItsLiveStatus() throws Exception {
        // A vehicle status with live data and a location is added to the seed.
        start(seed -> seed.putArray("vehicleStatuses").addObject().put("vehicleId", "70bfb1d0-1d1c-55b6-94b6-998739c73edb")
                .put("isLiveDataAvailable", true).put("at", "2024-06-03T15:00:00.000Z")
                .putObject("location").put("lat", 38.44).put("lng", -122.72));
        SharedStopOnRideActivity activity = TestApp.launch(SharedStopOnRideActivity.class, stopOnRideIntent(RIDE_0630));
        String texts = TestApp.texts(activity.findViewById(R.id.bottom_sheet));
        assertTrue(texts, texts.startsWith("Railroad Square\nRoute 1\n"));
        assertTrue(texts, texts.contains("Downtown Transit Mall\n") && texts.contains("Coddingtown\n"));
        TextView status = activity.findViewById(R.id.status);
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("6:38"));
        assertFalse(status.getText().toString().contains("Canceled"));

        synchronized (state(stub)) {
            state(stub).putArray("canceledRideIds").add(RIDE_0630 + ":" + today());
        }
        // Drains the requests made so far, so the next check sees only the poll.
        requests(stub);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestApp.settle();
        assertEquals(List.of("/v1/shared/trips/" + today() + "/" + RIDE_0630), requests(stub));
        // After the poll, the status shows the trip as canceled.
        assertTrue(status.getText().toString().endsWith(" · Canceled"));
    }

    @Test
    public void anUnknownTripShowsTheError() throws Exception {
        start(seed -> { });
        TestApp.launch(SharedStopOnRideActivity.class, stopOnRideIntent(UUID.randomUUID().toString()));
        assertEquals("Error Loading Stop On Ride\nTrip not found.\nOK\n", dialogTexts());
    }

    private static Dialog latestDialog() {
        // The latest dialog Robolectric recorded, which can come from an earlier screen in the
        // same test.
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogTexts() {
        Dialog dialog = latestDialog();
        // Fails the test when no dialog was shown at all.
        assertNotNull(dialog);
        return TestApp.texts(dialog.getWindow().getDecorView());
    }

    private static TextView shown(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        return view;
    }

    private static TextView find(View view, String text) {
        // Hidden views and everything under them are skipped, so only text a user could see is
        // found.
        if (!view.isShown()) {
            return null;
        }
        // Matches by containment and returns the first match in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view's nearest ancestor that handles clicks, as a tap on it would. */
    private static void click(View view) {
        // A clicking ancestor must exist: past the view tree, getParent returns a parent that is
        // not a View and the cast throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static android.view.Menu menu(Activity activity) {
        // Menu items are read from the screen's toolbar, which the screen must have under
        // R.id.toolbar.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** The content descriptions under the activity that contain the text. */
    private static List<String> described(Activity activity, String text) {
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        // findViewsWithText matches the text ignoring case, searching content descriptions here.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        List<String> descriptions = new java.util.ArrayList<>();
        views.forEach(v -> descriptions.add(v.getContentDescription().toString()));
        return descriptions;
    }

    /** The paths (with query, without the user id) the stub served since the last call. */
    private static List<String> requests(StubServer stub) throws Exception {
        // The stub's MockWebServer is private, so it is reached by reflection.
        Field field = StubServer.class.getDeclaredField("server");
        field.setAccessible(true);
        okhttp3.mockwebserver.MockWebServer server = (okhttp3.mockwebserver.MockWebServer) field.get(stub);
        List<String> paths = new java.util.ArrayList<>();
        // takeRequest with a zero timeout returns null once nothing is queued, so the loop drains
        // only requests already recorded.
        for (okhttp3.mockwebserver.RecordedRequest request; (request = server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)) != null; ) {
            // For example "/v1/shared/trips/D/T?userId=U" becomes "/v1/shared/trips/D/T" and
            // "…?date=D&userId=U" becomes "…?date=D".
            paths.add(request.getPath().replaceAll("[?&]userId=[^&]*", "").replaceAll("[?&]includeInactive=[^&]*", ""));
        }
        return paths;
    }

    /** The stub's live state, to change between the app's requests. */
    private static ObjectNode state(StubServer stub) throws Exception {
        // The returned node is the stub's own state object, so edits made to it reach the stub's
        // later responses.
        Field field = StubServer.class.getDeclaredField("state");
        field.setAccessible(true);
        return (ObjectNode) field.get(stub);
    }
}
