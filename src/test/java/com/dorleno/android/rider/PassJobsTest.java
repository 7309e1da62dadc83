/*
 * Covers the TokenTransit pass list and a single TokenTransit pass, including the terms flow, and
 * PassActivity for a pass and its activation. There is no @Before: each test calls start first
 * with a seed edit, which starts the stub, logs in and sets ANDROID_ID, and tearDown closes that
 * stub. Dialogs are read from the latest dialog shown. A finished activity's result is delivered
 * by hand, with the receiving activity paused around receiveResult. The PassActivity tests take
 * seed passes index 0 as DAY_PASS and index 1 as SINGLE_RIDE.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.dorleno.android.rider.databinding.ActivityPassBinding;
import com.dorleno.common.tt.TokenTransitPassBook;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.UUID;
import java.util.function.Consumer;

/** Token Transit passes and one pass, and the Dorleno pass (ticket). */
@RunWith(RobolectricTestRunner.class)
public class PassJobsTest {

    /**
     * User id written as _userId on added passes so they belong to the logged-in user.
     */
    private static final String SAM = "a908cb03-0a36-51a0-80a6-1a013c227143";
    private static final String AGENCY = "santa-rosa-citybus";
    private static final UUID DAY_PASS = UUID.fromString("695e3f0d-a874-594b-8b93-383c51863946");
    private static final UUID SINGLE_RIDE = UUID.fromString("89b60238-7bbe-5054-8b98-218e2ac728af");

    /**
     * Wire form of pass timestamps in UTC with milliseconds and a literal Z, used to edit the
     * seed's activated and expires fields.
     */
    private static final DateTimeFormatter WIRE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private StubServer stub;

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    /** The stub seeded and edited, sam logged in on a device with an ANDROID_ID (Token Transit's login sends it). */
    private void start(Consumer<ObjectNode> edit) throws Exception {
        stub = TestApp.startStub(edit);
        TestApp.logIn(stub, "sam");
        Settings.Secure.putString(TestApp.app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /**
     * Appends a pass owned by SAM to tokenTransitPasses with no pass book and null start, end and
     * display fields. Returns the pass node so a caller can set more fields, such as endTimestamp.
     */
    private static ObjectNode ttPass(ObjectNode seed, String passId, String status, String name) {
        ObjectNode pass = seed.withArray("tokenTransitPasses").addObject().put("passId", passId).putNull("passBookId")
                .put("agencyId", AGENCY).put("status", status)
                .put("purchaseTimestamp", 1714521600000L).putNull("startTimestamp").putNull("endTimestamp")
                .putNull("displayHtml").put("_userId", SAM);
        pass.putObject("details").put("name", name).put("agencyName", "Santa Rosa CityBus")
                .putNull("alertLabel").putNull("alertText");
        return pass;
    }

    /**
     * Builds, sets up and settles the activity but returns the controller, so a test can pause and
     * resume it around a delivered result.
     */
    private static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        TestApp.settle();
        return controller;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String dialogText() {
        return TestApp.texts(dialog().getWindow().getDecorView());
    }

    /**
     * Clicks the given button of the latest dialog and settles.
     */
    private static void press(int button) throws Exception {
        dialog().getButton(button).performClick();
        TestApp.settle();
    }


    @Test
    public void tokenTransitPassesShowBothTabsAndOpenTheTappedPass() throws Exception {
        // The seed's current pass "CityBus Day Pass" shows on the first tab. The added expired
        // pass shows only on the history tab. Terms are accepted now, so the list loads without
        // the terms screen.
        start(seed -> ttPass(seed, "tt-pass-0", "Expired", "CityBus 31-Day Pass")
                .put("endTimestamp", 1715000000000L));
        TestApp.app().prefsStore.setTokenTransitTermsAccepted(Optional.of(new Date()));
        TokenTransitPassesActivity activity = TestApp.launch(TokenTransitPassesActivity.class,
                TestApp.intent(TokenTransitPassesActivity.class));
        ViewGroup passes = activity.findViewById(R.id.passes_list);
        ViewGroup history = activity.findViewById(R.id.history_list);
        String shown = TestApp.texts(activity.findViewById(R.id.content_frame));
        assertTrue(shown, shown.contains("CityBus Day Pass"));
        assertFalse(shown, shown.contains("CityBus 31-Day Pass"));

        passes.getChildAt(0).performClick();
        Intent open = TestApp.nextStarted(activity);
        assertEquals(TokenTransitPassActivity.class.getName(), open.getComponent().getClassName());
        // tt-pass-1 and its book tt-book-1 come from the unchanged seed.
        assertEquals("tt-pass-1", open.getStringExtra("PASS_ID"));
        assertEquals(AGENCY, open.getStringExtra("AGENCY_ID"));
        assertEquals("tt-book-1", ((TokenTransitPassBook) open.getSerializableExtra("PASS_BOOK")).getPassBookId());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        TestApp.settle();
        shown = TestApp.texts(activity.findViewById(R.id.content_frame));
        assertTrue(shown, shown.contains("CityBus 31-Day Pass"));
        assertFalse(shown, shown.contains("CityBus Day Pass"));
        // the row handler asks passesList for the position, but a RecyclerView reads it from the row's own holder
        history.getChildAt(0).performClick();
        open = TestApp.nextStarted(activity);
        assertEquals("tt-pass-0", open.getStringExtra("PASS_ID"));
        // The expired pass has a null passBookId, so no PASS_BOOK extra is sent.
        assertNull(open.getSerializableExtra("PASS_BOOK"));
    }

    @Test
    public void expiredTermsShowTheTermsAgainAndAcceptingThemLoadsThePasses() throws Exception {
        // No TokenTransit accounts, and terms accepted at epoch 0, which the list treats as
        // needing acceptance again, so it starts the terms screen.
        start(seed -> seed.withArray("tokenTransitAccounts").removeAll());
        TestApp.app().prefsStore.setTokenTransitTermsAccepted(Optional.of(new Date(0)));
        ActivityController<TokenTransitPassesActivity> passes = controller(TokenTransitPassesActivity.class,
                TestApp.intent(TokenTransitPassesActivity.class));
        Intent termsIntent = TestApp.nextStarted(passes.get());
        assertEquals(TokenTransitTermsActivity.class.getName(), termsIntent.getComponent().getClassName());

        TokenTransitTermsActivity terms = TestApp.launch(TokenTransitTermsActivity.class, termsIntent);
        View provideAccess = terms.findViewById(R.id.provide_access);
        // Provide access stays disabled until the terms box is checked.
        assertFalse(provideAccess.isEnabled());
        terms.<android.widget.CheckBox>findViewById(R.id.terms_box).setChecked(true);
        provideAccess.performClick();
        assertTrue(terms.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(terms).getResultCode());
        assertTrue(Shadows.shadowOf(terms).getResultIntent().getBooleanExtra("ACCEPTED", false));
        // Accepting replaces the epoch-0 date with a later one.
        assertTrue(TestApp.app().prefsStore.getTokenTransitTermsAccepted().get().getTime() > 0);

        passes.pause();
        Shadows.shadowOf(passes.get()).receiveResult(termsIntent, Activity.RESULT_OK,
                Shadows.shadowOf(terms).getResultIntent());
        passes.resume();
        TestApp.settle();
        assertTrue(TestApp.texts(passes.get().findViewById(R.id.passes_list)).contains("CityBus Day Pass"));
        // the login sent the acceptance once
        assertFalse(TestApp.app().prefsStore.getSendAcceptedLatestTokenTransitTerms());
    }

    @Test
    public void withoutAcceptedTermsTheTermsComeFirstAndADeclineClosesThePasses() throws Exception {
        start(seed -> { });
        ActivityController<TokenTransitPassesActivity> passes = controller(TokenTransitPassesActivity.class,
                TestApp.intent(TokenTransitPassesActivity.class));
        Intent termsIntent = TestApp.nextStarted(passes.get());
        TokenTransitTermsActivity terms = TestApp.launch(TokenTransitTermsActivity.class, termsIntent);
        // Maybe later stores no acceptance. Delivering the terms result then makes the pass list
        // finish.
        terms.findViewById(R.id.maybe_later).performClick();
        assertFalse(TestApp.app().prefsStore.getTokenTransitTermsAccepted().isPresent());

        passes.pause();
        Shadows.shadowOf(passes.get()).receiveResult(termsIntent, Activity.RESULT_OK,
                Shadows.shadowOf(terms).getResultIntent());
        passes.resume();
        assertTrue(passes.get().isFinishing());
    }

    @Test
    public void buyAndRedeemEntriesAndARedemptionLinkOpenTheirScreens() throws Exception {
        start(seed -> { });
        TestApp.app().prefsStore.setTokenTransitTermsAccepted(Optional.of(new Date()));
        // A REDEMPTION_LINK extra makes the list start the redeem screen at once, passing the link
        // as LINK.
        TokenTransitPassesActivity activity = TestApp.launch(TokenTransitPassesActivity.class,
                TestApp.intent(TokenTransitPassesActivity.class).putExtra("REDEMPTION_LINK", "https://tokentransit.com/r/abc"));
        Intent redeem = TestApp.nextStarted(activity);
        assertEquals(TokenTransitRedeemActivity.class.getName(), redeem.getComponent().getClassName());
        assertEquals("https://tokentransit.com/r/abc", redeem.getStringExtra("LINK"));

        activity.findViewById(R.id.new_pass_button).performClick();
        assertEquals(TokenTransitFareActivity.class.getName(), TestApp.nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.redeem_code_button).performClick();
        assertEquals(TokenTransitRedeemCodeActivity.class.getName(), TestApp.nextStarted(activity).getComponent().getClassName());
    }


    /**
     * Opens a TokenTransit pass by agency and pass id only, with no pass book.
     */
    private static Intent ttPassIntent(String passId) {
        return TestApp.intent(TokenTransitPassActivity.class).putExtra("AGENCY_ID", AGENCY).putExtra("PASS_ID", passId);
    }

    @Test
    public void tokenTransitPassActivatesAfterTheConfirmation() throws Exception {
        start(seed -> { });
        TokenTransitPassActivity activity = TestApp.launch(TokenTransitPassActivity.class, ttPassIntent("tt-pass-1"));
        String shown = TestApp.texts(activity.findViewById(R.id.content_frame));
        assertTrue(shown, shown.contains("CityBus Day Pass") && shown.contains("Santa Rosa CityBus"));

        // Activate asks for confirmation. After the positive button the pass web view shows, the
        // unactivated panel goes and the screen brightness is forced to full.
        activity.findViewById(R.id.activate).performClick();
        assertTrue(dialogText().contains("Activate Pass?"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.unactivated).getVisibility());
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL,
                activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void anOutOfSyncActivationClosesThePassAndAMissingIdFinishes() throws Exception {
        // A pass with status StaleTicket is refused on activation. The activity stays open until
        // the message dialog is confirmed, then finishes.
        start(seed -> ttPass(seed, "tt-pass-2", "StaleTicket", "CityBus Day Pass"));
        TokenTransitPassActivity activity = TestApp.launch(TokenTransitPassActivity.class, ttPassIntent("tt-pass-2"));
        activity.findViewById(R.id.activate).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialogText(), dialogText().contains("This pass can no longer be activated."));
        assertFalse(activity.isFinishing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        // Without PASS_ID the activity finishes as soon as it launches.
        TokenTransitPassActivity noId = TestApp.launch(TokenTransitPassActivity.class,
                TestApp.intent(TokenTransitPassActivity.class).putExtra("AGENCY_ID", AGENCY));
        assertTrue(noId.isFinishing());
    }


    private static Intent passIntent(UUID passId) {
        return TestApp.intent(PassActivity.class).putExtra("PASS_ID", passId);
    }

    @Test
    public void passActivatesAfterTheConfirmationAndShowsTheBootDataTicket() throws Exception {
        start(seed -> { });
        PassActivity activity = TestApp.launch(PassActivity.class, passIntent(DAY_PASS));
        assertTrue(TestApp.texts(activity.findViewById(R.id.content_frame)).contains("Day Pass"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activate).getVisibility());

        activity.findViewById(R.id.activate).performClick();
        // The confirmation text states the 60-minute life an activation gives this pass.
        assertTrue(dialogText().contains("If activated, this pass will expire in 60 minutes."));
        press(DialogInterface.BUTTON_POSITIVE);
        ActivityPassBinding views = ActivityPassBinding.bind(
                ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0));
        assertEquals(View.GONE, views.inactivePanel.getVisibility());
        assertEquals(View.VISIBLE, views.activePanel.getVisibility());
        assertTrue(views.expiresAt.getText().toString().startsWith("Expires "));
        // the layers are the customer's (square) art from the boot data, not the bundled 3:2 one:
        // layer two keeps its aspect ratio at the card's height
        assertNotNull(views.layerOne.getDrawable());
        // Layer two's intrinsic width equals the card's height, which holds for square art scaled
        // to that height.
        assertEquals(views.getRoot().getHeight(), views.layerTwoLeft.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void aRefusedActivationShowsItsReasonAnActivePassExpiresOnTheFiveSecondRenderAndNoIdFinishes() throws Exception {
        // SINGLE_RIDE is seeded as activated an hour before an expiry 8 seconds from now. DAY_PASS
        // is marked not manually activatable, so its activation is refused.
        Instant expires = Instant.now().plusSeconds(8);
        start(seed -> {
            ((ObjectNode) seed.get("passes").get(0)).put("isManuallyActivatable", false);
            ((ObjectNode) seed.get("passes").get(1)).put("activated", WIRE.format(expires.minusSeconds(3600)))
                    .put("expires", WIRE.format(expires));
        });
        PassActivity refused = TestApp.launch(PassActivity.class, passIntent(DAY_PASS));
        refused.findViewById(R.id.activate).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // The refusal dialog shows its title and the server's reason code.
        assertTrue(dialogText(), dialogText().contains("Error Activating Pass"));
        assertTrue(dialogText(), dialogText().contains("PassNotManuallyActivatable"));

        PassActivity active = TestApp.launch(PassActivity.class, passIntent(SINGLE_RIDE));
        assertEquals(View.GONE, active.findViewById(R.id.inactive_panel).getVisibility());
        // Expiry is a real-clock Instant, so the test sleeps on the wall clock until 200 ms past
        // it. Idling the main looper by RENDER_INTERVAL then runs the periodic render that
        // switches to the expired panel.
        Thread.sleep(Math.max(0, Duration.between(Instant.now(), expires).toMillis() + 200));
        TestApp.settle();
        // past its expiry, the pass stays shown as active until the next periodic render
        assertEquals(View.VISIBLE, active.findViewById(R.id.active_panel).getVisibility());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PassActivity.RENDER_INTERVAL));
        assertEquals(View.GONE, active.findViewById(R.id.active_panel).getVisibility());
        assertEquals(View.VISIBLE, active.findViewById(R.id.expired_panel).getVisibility());

        // PassActivity with no PASS_ID finishes at launch.
        assertTrue(TestApp.launch(PassActivity.class, TestApp.intent(PassActivity.class)).isFinishing());
    }
}
