/*
 * Exercises the profile, ride-cancel and ride-feedback screens against a stub server, each test
 * seeding its own data and then logging in as sam. Tests that need a ride go through
 * startWithRide, which puts one ride into the seed with a dropoff time relative to now and then
 * applies the test's own edit. A Timber tree records logged messages, so tests can assert on work
 * that leaves no trace on the screen. Refusals are read from the dialog text, and successes from
 * the finishing state, the result code and the latest toast.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorleno.common.models.FullUser;
import com.dorleno.common.models.UserWithExtras;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import retrofit2.HttpException;
import timber.log.Timber;

/** Edit the profile, cancel an on-demand ride, rate an on-demand ride. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndOnDemandJobsTest {

    /**
     * The user id put on the seeded ride.
     */
    private static final String SAM = "a908cb03-0a36-51a0-80a6-1a013c227143";
    /**
     * A fixed ride id, passed as the screens' extra and used again to cancel the ride directly on
     * the service.
     */
    private static final UUID RIDE = UUID.fromString("6f1c1d7e-8a9b-4c1e-9d2f-0a1b2c3d4e5f");

    private StubServer stub;
    private final List<String> logged = new ArrayList<>();
    /**
     * Keeps only each message, in the order it was logged.
     */
    private final Timber.Tree recorder = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            logged.add(message);
        }
    };

    @Before
    public void setUp() {
        // The tree is planted before each test and uprooted after it, because Timber's trees are
        // shared across the whole process.
        Timber.plant(recorder);
    }

    @After
    public void tearDown() throws Exception {
        Timber.uproot(recorder);
        // Every test assigns the stub before it can fail, so it is closed here without a null
        // check.
        stub.close();
    }

    /** Sam logged in, with one on-demand ride whose dropoff is the given minutes from now. */
    private void startWithRide(long dropoffInMinutes, Consumer<ObjectNode> edit) throws Exception {
        // The ride is added before the edit runs, so the edit can change the boot data or the
        // ride. A dropoff of -10 lies ten minutes in the past, and one of 60 lies an hour ahead.
        stub = TestApp.startStub(seed -> {
            ((ArrayNode) seed.get("userOnDemandRides")).addObject()
                    .put("userOnDemandRideId", RIDE.toString()).put("userId", SAM).put("state", "Active")
                    .put("scheduledDropoffTime", Instant.now().plusSeconds(dropoffInMinutes * 60).toString());
            edit.accept(seed);
        });
        TestApp.logIn(stub, "sam");
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns the empty string when no dialog is showing, so an exact text comparison fails
        // with a readable difference.
        return dialog == null || !dialog.isShowing() ? "" : TestApp.texts(dialog.getWindow().getDecorView());
    }


    private UserProfileActivity openProfile() throws Exception {
        return TestApp.launch(UserProfileActivity.class, TestApp.intent(UserProfileActivity.class));
    }

    @Test
    public void profileIsLoadedEditedAndSaved() throws Exception {
        stub = TestApp.startStub(seed -> { });
        FullUser sam = TestApp.logIn(stub, "sam");
        UserProfileActivity activity = openProfile();
        EditText phone = activity.findViewById(R.id.phone_number);
        EditText email = activity.findViewById(R.id.email_address);
        assertEquals("+1 707 555 0100", phone.getText().toString());
        assertEquals("sam@example.com", email.getText().toString());

        phone.setText("+1 707 555 0199");
        email.setText("sam.rider@example.com");
        activity.findViewById(R.id.save).performClick();
        TestApp.settle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("User profile saved", ShadowToast.getTextOfLatestToast());
        // Reading the user back through the service shows that the server stored both new values,
        // and not only the form.
        UserWithExtras saved = TestApp.app().dorlenoService.getUserWithExtras(sam.getUserId()).blockingFirst();
        assertEquals("+1 707 555 0199", saved.getUser().getPhoneNumber().get());
        assertEquals("sam.rider@example.com", saved.getUser().getEmailAddress().get());
    }

    @Test
    public void refusedProfileShowsItsFailureReasonAndStays() throws Exception {
        stub = TestApp.startStub(seed -> { });
        TestApp.logIn(stub, "sam");
        UserProfileActivity activity = openProfile();
        ((EditText) activity.findViewById(R.id.email_address)).setText("not an address");
        activity.findViewById(R.id.save).performClick();
        TestApp.settle();

        assertFalse(activity.isFinishing());
        assertEquals("Error Saving User Profile\nInvalid email address.\nOK\n", dialogText());
        // The field keeps what was typed, so the rider can correct it.
        assertEquals("not an address", ((EditText) activity.findViewById(R.id.email_address)).getText().toString());
    }


    private OnDemandCancelActivity openCancel() throws Exception {
        Intent intent = TestApp.intent(OnDemandCancelActivity.class)
                .putExtra(OnDemandCancelActivity.EXTRA_USER_ON_DEMAND_RIDE_ID, RIDE);
        return TestApp.launch(OnDemandCancelActivity.class, intent);
    }

    private static RadioButton reason(Activity activity, String text) {
        RadioGroup group = activity.findViewById(R.id.reasons);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child of the reasons group is cast to RadioButton, so the group must hold
            // nothing else.
            if (((RadioButton) group.getChildAt(i)).getText().toString().equals(text)) {
                return (RadioButton) group.getChildAt(i);
            }
        }
        throw new AssertionError("no reason " + text);
    }

    @Test
    public void rideIsCanceledWithAReasonFromTheBootData() throws Exception {
        // "Other" moved first, a reason out of case order and one the rider can't pick
        startWithRide(60, seed -> {
            ArrayNode reasons = (ArrayNode) seed.get("mobileBootData").get(0).get("onDemandBootData")
                    .get("userRideCancellationReasons");
            // Takes the entry at index 1 out and puts it back at index 0.
            reasons.insert(0, reasons.remove(1));
            reasons.addObject().put("reason", "DriverLate").put("reasonDisplay", "driver was late")
                    .put("selectable", true).put("requireNote", false);
            reasons.addObject().put("reason", "NoShow").put("reasonDisplay", "Agency use only")
                    .put("selectable", false).put("requireNote", false);
        });
        OnDemandCancelActivity activity = openCancel();
        // The reason the rider can't pick is absent. The order shown follows neither the seed nor
        // letter case, since lowercase "driver was late" comes before "My plans changed".
        assertEquals("driver was late\nMy plans changed\nOther\n", TestApp.texts(activity.findViewById(R.id.reasons)));

        reason(activity, "My plans changed").performClick();
        activity.findViewById(R.id.cancel).performClick();
        TestApp.settle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("Ride canceled", ShadowToast.getTextOfLatestToast());
        // canceled on the server: a second cancel is refused
        assertThrows(HttpException.class,
                () -> TestApp.app().dorlenoService.cancelUserOnDemandRide(RIDE, "ChangedPlans", null).blockingAwait());
    }

    @Test
    public void cancelNeedsAReasonAndANoteWhereTheReasonAsksForOne() throws Exception {
        startWithRide(60, seed -> { });
        OnDemandCancelActivity activity = openCancel();
        TextView cancel = activity.findViewById(R.id.cancel);
        TextView header = activity.findViewById(R.id.comment_header);
        // Cancel stays disabled until a reason is chosen.
        assertFalse(cancel.isEnabled());

        reason(activity, "Other").performClick();
        assertEquals("Comment (required)", header.getText().toString());
        assertFalse(cancel.isEnabled());
        // whitespace counts on the device; the server refuses a blank note
        ((EditText) activity.findViewById(R.id.comment)).setText(" ");
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        TestApp.settle();

        // After the refusal the form keeps its reason and note, so the rider can fix the note and
        // try again.
        assertFalse(activity.isFinishing());
        assertEquals("Error Canceling Ride\nPlease say why you are canceling.\nOK\n", dialogText());
        assertTrue(reason(activity, "Other").isChecked());

        reason(activity, "My plans changed").performClick();
        assertEquals("Comment (optional)", header.getText().toString());
        // The note " " is still there, yet cancel is enabled, because this reason needs no note.
        assertTrue(cancel.isEnabled());
    }


    private OnDemandFeedbackActivity openFeedback() throws Exception {
        Intent intent = TestApp.intent(OnDemandFeedbackActivity.class)
                .putExtra(OnDemandFeedbackActivity.EXTRA_USER_ON_DEMAND_RIDE_ID, RIDE);
        return TestApp.launch(OnDemandFeedbackActivity.class, intent);
    }

    private static void rate(Activity activity, int starsId) {
        // The star views take their ids from the other R class, so they are looked up inside the
        // rating bar.
        activity.findViewById(R.id.rating_bar).findViewById(starsId).performClick();
    }

    @Test
    public void rideIsMarkedPromptedAndRated() throws Exception {
        // A dropoff ten minutes ago makes the ride one that can be rated.
        startWithRide(-10, seed -> { });
        OnDemandFeedbackActivity activity = openFeedback();
        // Opening the screen marks the ride as prompted, which shows only in the log.
        assertTrue(logged.toString(), logged.contains("marked user on demand ride feedback prompted"));
        TextView send = activity.findViewById(R.id.send);
        // Send stays disabled until a rating is given.
        assertFalse(send.isEnabled());

        rate(activity, com.dorleno.android.R.id.four_stars);
        assertTrue(send.isEnabled());
        ((EditText) activity.findViewById(R.id.notes)).setText("Friendly driver");
        send.performClick();
        TestApp.settle();

        assertTrue(activity.isFinishing());
        assertEquals("Feedback successfully submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveStarsAskForAReviewAndTheScreenStillCloses() throws Exception {
        startWithRide(-10, seed -> { });
        OnDemandFeedbackActivity activity = openFeedback();
        rate(activity, com.dorleno.android.R.id.five_stars);
        activity.findViewById(R.id.send).performClick();
        TestApp.settle();

        // Play services are missing here, so the review request fails and the screen closes
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.startsWith("while requesting review flow")));
        assertTrue(activity.isFinishing());
        assertEquals("Feedback successfully submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedFeedbackShowsTheErrorAndKeepsTheForm() throws Exception {
        // A dropoff an hour ahead means the ride is not yet completed, so the server refuses the
        // rating.
        startWithRide(60, seed -> { });
        OnDemandFeedbackActivity activity = openFeedback();
        rate(activity, com.dorleno.android.R.id.three_stars);
        activity.findViewById(R.id.send).performClick();
        TestApp.settle();

        assertFalse(activity.isFinishing());
        assertEquals("Error Submitting Feedback\nOnly a completed ride can be rated.\nOK\n", dialogText());
        // Send is enabled again after the refusal, so the rider can retry without rating again.
        assertTrue(activity.findViewById(R.id.send).isEnabled());
    }
}
