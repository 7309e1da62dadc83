/*
 * Runs the trip planner, voucher request and shared-stop screens under Robolectric against a stub
 * server, drives their dialogs and buttons, and checks the values each screen passes on or shows.
 * The planner tests open a dialog through its fragment tag, change it and save. They then read
 * back the plan by tapping the off-route row and unwrapping the CommuteOption sent to
 * TripDetailActivity. Stop ids come from the seed file the stub serves, so at fails with an
 * AssertionError if one is missing. Every test has to call start, directly or through planner,
 * because tearDown closes the stub that start sets.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleno.android.rider.models.DenormalizedFixedRouteReservationTemplate;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.Stop;
import com.dorleno.common.plan.CommuteOption;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.plan.OffRouteStep;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.shared.SharedStopId;
import com.dorleno.common.shared.SharedStopOnRideKey;
import com.dorleno.common.shared.SharedTripId;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.common.vouchers.VoucherReasonSummary;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.UUID;

/** Choices the screens read back: the planner's departure-time and trip-options dialogs, the
 * requested voucher's code, Reserve on a shared trip's stop. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceJobsTest {

    /**
     * Tomorrow is taken in this zone, and the expected planned start is converted with it, so the
     * check does not depend on the machine's default time zone.
     */
    private static final ZoneId ZONE = ZoneId.of("America/Los_Angeles");
    /**
     * Stop and ride ids that have to exist in stubs/seed.json; at and the shared-trip test look
     * them up there.
     */
    private static final String DOWNTOWN = "fb8faba5-c042-5001-b585-3a49b8fee3a2";
    private static final String CODDINGTOWN = "010d3966-724f-5fc0-af77-daa1ed377d05";
    private static final String RAILROAD_SQUARE = "9e7d20a0-6e21-5b2e-af9e-6802bc60b5a4";
    private static final String RIDE_0630 = "9cadeaba-7cef-53c5-aa9d-f96b5fe00650";
    /**
     * Id of the voucher reason handed to the request screen.
     */
    private static final UUID LATE_BUS = UUID.fromString("14085a3d-6eda-5378-90e3-19979ffe4dbc");

    private StubServer stub;

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    @Test
    public void aDepartureTimeChosenInTheDialogIsPlanned() throws Exception {
        TripPlannerActivity planner = planner();
        planner.findViewById(R.id.depart_at_button).performClick();
        Dialog dialog = dialog(planner, "dialog_depart_at");
        TabLayout tabs = dialog.findViewById(R.id.tabs);
        // The second tab is selected before the date and time fields are set; the assertion on the
        // planned start shows that the picked time is then used.
        tabs.selectTab(tabs.getTabAt(1));
        java.time.LocalDate tomorrow = java.time.LocalDate.now(ZONE).plusDays(1);
        dialog.findViewById(R.id.date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, hence the minus one.
        date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        dialog.findViewById(R.id.time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7:00 in 24-hour form, matched below against tomorrow at 07:00 in ZONE.
        time.updateTime(7, 0);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        save(dialog);

        // the stand-in plans the whole way off route from the requested time
        OffRouteStep step = firstStep(planner);
        // Compared as instants, so the result holds whatever zone the step's time carries.
        assertEquals(ZonedDateTime.of(tomorrow.atTime(7, 0), ZONE).toInstant(), step.getStartTime().toInstant());
        // Only the prefix is fixed; the rest is the formatted date and time.
        assertTrue(((TextView) planner.findViewById(R.id.depart_at_button)).getText().toString().startsWith("Depart at "));
    }

    @Test
    public void tripOptionsChosenInTheDialogArePlanned() throws Exception {
        TripPlannerActivity planner = planner();
        planner.findViewById(R.id.passengers_button).performClick();
        Dialog dialog = dialog(planner, "dialog_options");
        ((Spinner) dialog.findViewById(R.id.travel_mode)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.seated_passengers)).setSelection(2);
        // Spinner position 1 is expected to plan by bicycle and position 2 to mean two seated
        // passengers, as the two assertions below check.
        save(dialog);

        assertEquals(CommuteTravelMode.BICYCLING, firstStep(planner).getTravelMode());
        assertEquals("Passengers: 2 seated passengers", planner.findViewById(R.id.passengers_button).getContentDescription());
    }

    @Test
    public void theRequestedCodeIsShownOnTheNextScreen() throws Exception {
        start();
        VoucherRequestActivity request = TestApp.launch(VoucherRequestActivity.class,
                TestApp.intent(VoucherRequestActivity.class).putExtra(VoucherRequestActivity.EXTRA_VOUCHER_REASON,
                        new VoucherReasonSummary(LATE_BUS, "Late bus", "Your bus was more than 20 minutes late.", true,
                                Optional.of(2), 0)));
        request.<EditText>findViewById(R.id.comment).setText("Route 1 was 30 minutes late");
        // The request goes to the stub; settle lets its answer reach the screen before the next
        // started intent is read.
        request.findViewById(R.id.request_button).performClick();
        TestApp.settle();
        // The detail screen is launched from the very intent the request screen started.
        VoucherDetailActivity detail = TestApp.launch(VoucherDetailActivity.class, TestApp.nextStarted(request));

        // The code is read from the stub's record of the voucher just used, so the test does not
        // depend on how codes are made.
        String code = stub.get("usedVouchers").get(0).path("code").asText();
        assertEquals(code, ((TextView) detail.findViewById(R.id.voucher_code)).getText().toString());
        // Texts of the content frame joined by newlines: the title line with its separator, then
        // the code, then the description.
        assertTrue(TestApp.texts(detail.findViewById(R.id.content_frame)).startsWith(
                "Late bus · Sonoma Taxi\n" + code + "\nYour bus was more than 20 minutes late.\n"));
        detail.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the code on the clipboard as its first item.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Up goes to the voucher list.
        assertEquals(VouchersActivity.class.getName(), detail.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void reserveOnASharedTripsStopOpensTheReservation() throws Exception {
        start();
        // Converts the ISO text of a java.time date into the app's own LocalDate type, which the
        // key and the expected extra use.
        LocalDate tomorrow = LocalDate.fromString(java.time.LocalDate.now(ZONE).plusDays(1).toString());
        SharedStopOnRideActivity activity = TestApp.launch(SharedStopOnRideActivity.class,
                TestApp.intent(SharedStopOnRideActivity.class).putExtra("SHARED_STOP_ON_RIDE_KEY",
                        new SharedStopOnRideKey(tomorrow, new SharedTripId(RIDE_0630), new SharedStopId(RAILROAD_SQUARE),
                                TimeOfDay.parse("06:38:00"), TimeOfDay.parse("06:38:00"))));
        // The reserve button sits inside the bottom sheet, so it is found through that view.
        activity.findViewById(R.id.bottom_sheet).findViewById(R.id.reserve_button).performClick();

        Intent reserve = TestApp.nextStarted(activity);
        assertEquals(ReservationPlanActivity.class.getName(), reserve.getComponent().getClassName());
        // The reservation screen gets the trip's date and a template list whose first entry names
        // the ride, the boarding stop and its 06:38 departure.
        assertEquals(tomorrow, reserve.getSerializableExtra("DATE"));
        @SuppressWarnings("unchecked")
        List<DenormalizedFixedRouteReservationTemplate> templates = (List<DenormalizedFixedRouteReservationTemplate>)
                reserve.getSerializableExtra("DENORMALIZED_FIXED_ROUTE_RESERVATION_TEMPLATES");
        assertEquals(UUID.fromString(RIDE_0630), templates.get(0).getReservationTemplate().getScheduledRideId());
        assertEquals(UUID.fromString(RAILROAD_SQUARE), templates.get(0).getReservationTemplate().getDepartureStopId());
        assertEquals("06:38:00", templates.get(0).getReservationTemplate().getLocalDepartureTime().toString());
    }

    // ---- helpers

    private void start() throws Exception {
        // An empty edit leaves the seed as the stub loads it; the rider is then logged in against
        // that stub.
        stub = TestApp.startStub(seed -> { });
        TestApp.logIn(stub, "sam");
    }

    /** The planner from Downtown to Coddingtown. */
    private TripPlannerActivity planner() throws Exception {
        start();
        return TestApp.launch(TripPlannerActivity.class, TestApp.intent(TripPlannerActivity.class)
                .putExtra("FROM", at(DOWNTOWN)).putExtra("TO", at(CODDINGTOWN)));
    }

    /**
     * Reads the seed file, relative to the working directory, with a plain mapper, then converts
     * the matching node with the app's own mapper so that Stop is built by the same rules the app
     * uses.
     */
    private static Either<CurrentLocation, PlanLocation> at(String stopId) throws Exception {
        ObjectMapper mapper = new RiderModule(TestApp.app()).provideObjectMapper();
        for (JsonNode node : new ObjectMapper().readTree(new File("stubs/seed.json")).get("stops")) {
            if (node.path("stopId").asText().equals(stopId)) {
                // Wrapped as the right side of Either, the side that holds a plan location rather
                // than a current location.
                return Either.right(new PlanLocation(mapper.treeToValue(node, Stop.class)));
            }
        }
        // The id in the error message shows which stop the seed lacks.
        throw new AssertionError(stopId);
    }

    /** The dialog the planner's fragment shows under the tag. */
    private static Dialog dialog(TripPlannerActivity planner, String tag) throws Exception {
        // Settling first runs the fragment work that shows the dialog; the dialog fragment lives
        // in the child manager of the fragment in content_frame, and requireDialog throws if that
        // fragment has no dialog.
        TestApp.settle();
        return ((DialogFragment) planner.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .getChildFragmentManager().findFragmentByTag(tag)).requireDialog();
    }

    /**
     * Positive button, then settle, so the planner has re-planned before the caller reads the
     * result.
     */
    private static void save(Dialog dialog) throws Exception {
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestApp.settle();
    }

    /** The first step of the plan's off-route option (the row after the on-demand one), as its detail gets it. */
    private static OffRouteStep firstStep(TripPlannerActivity planner) throws Exception {
        RecyclerView list = planner.findViewById(R.id.trips_list);
        // Row 1 is the off-route option, after the on-demand row at 0; scrolling and settling get
        // its view holder bound, since findViewHolderForAdapterPosition returns null for rows not
        // laid out.
        list.scrollToPosition(1);
        TestApp.settle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = TestApp.nextStarted(planner);
        // Any other screens the planner starts along the way are skipped until the trip detail
        // intent comes up.
        while (!detail.getComponent().getClassName().equals(TripDetailActivity.class.getName())) {
            detail = TestApp.nextStarted(planner);
        }
        // The first step of that option is expected to be off-route, and it carries the start time
        // and travel mode the tests check.
        return (OffRouteStep) ((CommuteOption) detail.getSerializableExtra("COMMUTE_OPTION")).getSteps().get(0);
    }
}
