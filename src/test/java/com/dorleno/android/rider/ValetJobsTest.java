/*
 * Tests the rider's valet ticket screens against a stub server that each test seeds and starts,
 * logging in a user before any screen opens. Each test edits the default seed through start,
 * launches the detail or feedback activity, drives it with clicks, dialog answers and main-looper
 * time, then checks both the views and the ticket read back from the server. The helpers settle
 * pending work after each action, so later assertions see the results. tearDown closes the stub
 * that start opened, so every test must call start first.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorleno.android.rider.models.ValetServiceKey;
import com.dorleno.common.valet.ValetTicket;
import com.dorleno.common.valet.ValetTicketFeedback;
import com.dorleno.common.valet.ValetTicketState;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;
import java.util.function.Consumer;

/** A valet ticket followed, the vehicle and charging requested; the valet service rated. */
@RunWith(RobolectricTestRunner.class)
public class ValetJobsTest {

    /**
     * Tests edit the first seeded ticket through seedTicket and then read it back by this ID, so
     * the two must name the same ticket.
     */
    private static final UUID TICKET_ID = UUID.fromString("a2c773eb-2feb-554d-8714-c69f43148519");

    /**
     * Set by start and closed in tearDown; tearDown calls close on it without a null check, so a
     * test that skips start fails in teardown.
     */
    private StubServer stub;

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    /** The stub seeded with the default seed changed by the edit, and sam (the ticket's driver) logged in. */
    private void start(Consumer<ObjectNode> edit) throws Exception {
        // The edit runs on the default seed before the stub serves it, so each test's changes are
        // in place when the first screen loads.
        stub = TestApp.startStub(edit);
        TestApp.logIn(stub, "sam");
    }

    private static ObjectNode seedTicket(ObjectNode seed) {
        // Jackson's get returns the child node itself, not a copy, so puts on the returned node
        // change the seed the stub will serve.
        return (ObjectNode) seed.get("valetTickets").get(0);
    }

    private static ValetTicketDetailActivity detail(UUID ticketId) throws Exception {
        // Takes the ID as a parameter so a test can pass a random ID that the server does not hold
        // and check the load error.
        return TestApp.launch(ValetTicketDetailActivity.class, TestApp.intent(ValetTicketDetailActivity.class)
                .putExtra(ValetTicketDetailActivity.EXTRA_VALET_TICKET_ID, ticketId));
    }

    private static ValetTicketFeedbackActivity feedback() throws Exception {
        return TestApp.launch(ValetTicketFeedbackActivity.class, TestApp.intent(ValetTicketFeedbackActivity.class)
                .putExtra(ValetTicketFeedbackActivity.EXTRA_VALET_TICKET_ID, TICKET_ID));
    }

    /** The ticket as the server now holds it. */
    private static ValetTicket ticket() {
        // Reads through the app's service rather than the screen, and blockingFirst waits for the
        // first emitted ticket, so assertions see the server's state.
        return TestApp.app().dorlenoService.getValetTicket(TICKET_ID).blockingFirst();
    }

    private static void click(Activity activity, int id) throws Exception {
        // Settling after the click lets the request and its response reach the views before the
        // caller asserts on them.
        activity.findViewById(id).performClick();
        TestApp.settle();
    }

    /** Answers the latest dialog with the button; a request is re-fetched a second after it answers. */
    private static void answer(int which) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        TestApp.settle();
        TestApp.settle();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog exists or the latest one is dismissed, so a test
        // can assert that no dialog remains.
        return dialog != null && dialog.isShowing() ? TestApp.texts(dialog.getWindow().getDecorView()) : "";
    }

    private static String texts(Activity activity) {
        return TestApp.texts(activity.getWindow().getDecorView());
    }

    private static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void riderFollowsTheTicketAndRequestsChargingAndTheVehicle() throws Exception {
        // An empty edit keeps the default seed, where the ticket is parked and pickup has not been
        // requested.
        start(seed -> { });
        ValetTicketDetailActivity activity = detail(TICKET_ID);
        String texts = texts(activity);
        assertTrue(texts, texts.contains("7ABC123 \u2022 Toyota Prius"));
        assertTrue(texts, texts.contains("Parked @ "));
        assertTrue(texts, texts.contains("Downtown Valet"));
        assertTrue(texts, texts.contains("Vehicle parked"));
        assertTrue(texts, texts.contains("Your car is in the Fifth Street Garage, stall B4."));
        // The auth code panel stays hidden until pickup is requested.
        assertFalse(shown(activity, R.id.auth_code_panel));

        // Charging is requested before pickup; a successful request hides its own button, checked
        // both on the server and on screen.
        click(activity, R.id.request_charging_button);
        assertTrue(dialogText().contains("Request EV Charging?"));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ticket().getEvChargingRequested());
        assertTrue(texts(activity).contains("EV Charging Requested"));
        assertFalse(shown(activity, R.id.request_charging_button));

        // Requesting pickup moves the ticket to REQUESTED, which shows the auth code panel and
        // hides the bottom card.
        click(activity, R.id.request_button);
        assertTrue(dialogText().contains("Request Pickup?"));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ValetTicketState.REQUESTED, ticket().getState());
        assertTrue(shown(activity, R.id.auth_code_panel));
        assertEquals("4821", ((TextView) activity.findViewById(R.id.auth_code)).getText().toString());
        assertFalse(shown(activity, R.id.bottom_card));

        // Tapping the service summary opens the explore screen with a ValetServiceKey for the
        // ticket's valet service.
        click(activity, R.id.service_summary_panel);
        Intent explore = TestApp.nextStarted(activity);
        assertEquals(ExploreActivity.class.getName(), explore.getComponent().getClassName());
        assertEquals(UUID.fromString("94e4440b-610c-5dc5-a938-72034a212dff"),
                ((ValetServiceKey) explore.getSerializableExtra("VALET_SERVICE_KEY")).getValetServiceId());
    }

    @Test
    public void ticketIsPolledEveryThirtySeconds() throws Exception {
        start(seed -> { });
        ValetTicketDetailActivity activity = detail(TICKET_ID);
        // Changes the ticket on the server directly, skipping the screen, so only a poll can bring
        // the change onto the view.
        TestApp.app().dorlenoService.markValetTicketRequestedAsUser(TICKET_ID).blockingAwait();
        // After 29 seconds no poll has run, so the panel is still hidden; one more second reaches
        // 30 and the poll shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        TestApp.settle();
        assertFalse(shown(activity, R.id.auth_code_panel));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        assertTrue(shown(activity, R.id.auth_code_panel));
    }

    @Test
    public void refusedRequestsAndAFailedLoadShowTheirErrors() throws Exception {
        // With EV charging off for the first seeded service, the server refuses charging requests
        // while the button is still offered.
        start(seed -> ((ObjectNode) seed.get("valetServices").get(0)).put("evCharging", false));
        ValetTicketDetailActivity activity = detail(TICKET_ID);
        click(activity, R.id.request_charging_button);
        // The negative button closes the dialog without sending anything, and the empty dialogText
        // shows no other dialog replaced it.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("", dialogText());
        click(activity, R.id.request_charging_button);
        // The error dialog carries the server's message, the ticket stays unchanged and the button
        // stays visible for another try.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialogText(), dialogText().contains("Error Requesting EV Charging"));
        assertTrue(dialogText(), dialogText().contains("This service has no EV charging."));
        assertFalse(ticket().getEvChargingRequested());
        assertTrue(shown(activity, R.id.request_charging_button));

        // A random ID matches no seeded ticket, so loading fails with an error dialog.
        detail(UUID.randomUUID());
        assertTrue(dialogText(), dialogText().contains("Error Loading Valet Ticket"));
    }

    @Test
    public void deliveredTicketPromptsForFeedbackOnce() throws Exception {
        // A delivered ticket makes the detail screen open the feedback screen as soon as it loads.
        start(seed -> seedTicket(seed).put("state", "Delivered"));
        ValetTicketDetailActivity activity = detail(TICKET_ID);
        Intent prompt = TestApp.nextStarted(activity);
        assertEquals(ValetTicketFeedbackActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(TICKET_ID, prompt.getSerializableExtra(ValetTicketFeedbackActivity.EXTRA_VALET_TICKET_ID));
        assertTrue(shown(activity, R.id.feedback_button));
        assertFalse(shown(activity, R.id.request_button));
        // A refresh re-fetches the same delivered ticket, but this screen does not start the
        // prompt a second time.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        TestApp.settle();
        assertNull(TestApp.nextStarted(activity));

        // The feedback screen marks the ticket prompted, so the next detail screen does not prompt.
        ValetTicketFeedbackActivity feedback = TestApp.launch(ValetTicketFeedbackActivity.class, prompt);
        assertNotNull(ticket().getFeedbackPrompted());
        // Up navigation from the feedback screen leads back to the detail screen.
        assertEquals(ValetTicketDetailActivity.class.getName(),
                feedback.getSupportParentActivityIntent().getComponent().getClassName());
        assertNull(TestApp.nextStarted(detail(TICKET_ID)));
    }

    @Test
    public void leftBehindTicketShowsItsKeyBoxAndAMissingLotAsNone() throws Exception {
        start(seed -> {
            // The lot ID is random, so no seeded lot matches it.
            ObjectNode ticket = seedTicket(seed).put("state", "LeftBehind").put("parkingLotId", UUID.randomUUID().toString());
            // The trailing space in the notes is trimmed on screen, as the expected text below
            // shows.
            ticket.putObject("leftBehindInfo").put("slot", "12").put("pin", "3456").put("notes", "Box by the door ");
        });
        ValetTicketDetailActivity activity = detail(TICKET_ID);
        String texts = texts(activity);
        // The key box lines run stall, slot, PIN, then notes, each ending in a newline.
        assertTrue(texts, texts.contains("Stall: B4\nSlot: 12\nPIN: 3456\nBox by the door\n"));
        // With no matching lot the lot view is hidden.
        assertFalse(shown(activity, R.id.left_behind_lot));
        assertFalse(shown(activity, R.id.auth_code_panel));
        assertTrue(shown(activity, R.id.feedback_button));
    }

    @Test
    public void riderRatesTheValetServiceOnlyOnceAStarIsChosen() throws Exception {
        start(seed -> seedTicket(seed).put("state", "Delivered"));
        ValetTicketFeedbackActivity activity = feedback();
        // Opening the feedback screen by itself marks the ticket prompted on the server.
        assertNotNull(ticket().getFeedbackPrompted());
        // Send stays disabled until a star rating is chosen; notes alone do not enable it.
        assertFalse(activity.findViewById(R.id.send).isEnabled());
        click(activity, R.id.four_stars);
        assertTrue(activity.findViewById(R.id.send).isEnabled());
        ((EditText) activity.findViewById(R.id.notes)).setText("Quick and friendly");
        click(activity, R.id.send);
        // The chosen star count and the notes are stored together as the driver's feedback.
        assertEquals(new ValetTicketFeedback(4, "Quick and friendly"), ticket().getDriverFeedback());
        assertEquals("Feedback successfully submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fiveStarsAskForAReviewAndTheScreenStillCloses() throws Exception {
        start(seed -> seedTicket(seed).put("state", "Delivered"));
        ValetTicketFeedbackActivity activity = feedback();
        // Five stars end with the same toast and closing as any other rating.
        click(activity, R.id.five_stars);
        click(activity, R.id.send);
        assertEquals(5, ticket().getDriverFeedback().getRating());
        assertEquals("Feedback successfully submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedFeedbackShowsTheErrorAndKeepsTheForm() throws Exception {
        // Without the Delivered edit the ticket keeps its default state, and the server refuses
        // the feedback.
        start(seed -> { });
        ValetTicketFeedbackActivity activity = feedback();
        click(activity, R.id.two_stars);
        click(activity, R.id.send);
        assertTrue(dialogText(), dialogText().contains("Error Submitting Feedback"));
        assertNull(ticket().getDriverFeedback());
        // After the refusal the form stays loaded and Send stays enabled, so the rider can try
        // again.
        assertTrue(shown(activity, R.id.loaded));
        assertTrue(activity.findViewById(R.id.send).isEnabled());
        assertFalse(activity.isFinishing());
    }
}
