/*
 * Tests the rider's voucher screens, which list voucher reasons under the title "External Codes",
 * against a seeded stub server. Tests either keep the default seed or add two used codes for one
 * reason, then check the reasons list, the last redeemed code and the screens each tap starts. The
 * request screen is launched with a reason summary built by requestIntent rather than one loaded
 * from the list. Requests are checked through the next started intent or the error dialog. As in
 * the valet tests, start opens the stub that tearDown closes.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorleno.common.vouchers.VoucherReasonSummary;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.UUID;
import java.util.function.Consumer;

/** The voucher reasons ("External Codes") and requesting a code. */
@RunWith(RobolectricTestRunner.class)
public class VoucherJobsTest {

    /**
     * The reason ID the list screen must put in its intent, and the ID the used-code rows are
     * linked to.
     */
    private static final UUID LATE_BUS = UUID.fromString("14085a3d-6eda-5378-90e3-19979ffe4dbc");
    /**
     * Fixed so the last-redeemed row's intent can be matched exactly; the other used code gets a
     * random receipt.
     */
    private static final String RECEIPT = "5d1c3c52-4d0e-5a8e-9d42-0f4c2b3f6a11";

    /**
     * Formats an Instant as a UTC timestamp with milliseconds and a literal Z; the zone is needed
     * because an Instant alone has no date fields to format.
     */
    private static final DateTimeFormatter WIRE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private StubServer stub;

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    private void start(Consumer<ObjectNode> edit) throws Exception {
        stub = TestApp.startStub(edit);
        TestApp.logIn(stub, "sam");
    }

    /** Sam used both of this month's "Late bus" codes; the newest has the given receipt. */
    private static void lateBusUsedUp(ObjectNode seed) {
        // Two passes: i=0 writes RECEIPT, now and code LB0000; i=1 writes a random receipt, 60
        // seconds earlier and LB0001, so the first row is the newest.
        for (int i = 0; i < 2; i++) {
            // withArray creates the usedVouchers array if the seed has none, and each pass appends
            // one row.
            seed.withArray("usedVouchers").addObject()
                    .put("receiptId", i == 0 ? RECEIPT : UUID.randomUUID().toString())
                    .put("reasonName", "Late bus")
                    .put("usedAt", WIRE.format(Instant.now().minusSeconds(60 * i)))
                    .put("provider", "Sonoma Taxi").put("code", "LB000" + i)
                    .put("_userId", "a908cb03-0a36-51a0-80a6-1a013c227143")
                    .put("_reasonId", LATE_BUS.toString())
                    .put("_regionId", "0511266c-4312-5bc3-880e-c80b154b3c78");
        }
    }

    /**
     * Reads the latest dialog without a null or showing check, so callers use it only after a
     * dialog has appeared.
     */
    private static String dialogText() {
        return TestApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }


    @Test
    public void vouchersListTheReasonsAndRequestTheCheckedOne() throws Exception {
        start(seed -> { });
        VouchersActivity activity = TestApp.launch(VouchersActivity.class, TestApp.intent(VouchersActivity.class));
        // The screen title comes from the screen itself, not from the seed.
        assertEquals("External Codes", activity.getTitle().toString());
        RadioGroup reasons = activity.findViewById(R.id.reasons_radio_group);
        // Reasons are listed in seed order; Late bus is the second button, which the other tests
        // rely on.
        assertEquals("Guaranteed ride home", ((RadioButton) reasons.getChildAt(0)).getText().toString());
        assertEquals("Late bus", ((RadioButton) reasons.getChildAt(1)).getText().toString());
        // With no used codes the last redeemed section is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.last_redeemed_section).getVisibility());

        View request = activity.findViewById(R.id.request);
        // Request stays disabled until a reason is checked.
        assertFalse(request.isEnabled());
        ((RadioButton) reasons.getChildAt(1)).setChecked(true);
        assertTrue(request.isEnabled());
        request.performClick();
        Intent next = TestApp.nextStarted(activity);
        assertEquals(VoucherRequestActivity.class.getName(), next.getComponent().getClassName());
        // The next screen receives the whole reason summary, and its ID must be the checked
        // reason's.
        assertEquals(LATE_BUS, ((VoucherReasonSummary) next.getSerializableExtra("VOUCHER_REASON")).getReasonId());
    }

    @Test
    public void aUsedUpReasonIsDisabledAndTheLastCodeLeadsToItsDetailAndTheHistory() throws Exception {
        start(VoucherJobsTest::lateBusUsedUp);
        VouchersActivity activity = TestApp.launch(VouchersActivity.class, TestApp.intent(VouchersActivity.class));
        RadioButton lateBus = (RadioButton) ((RadioGroup) activity.findViewById(R.id.reasons_radio_group)).getChildAt(1);
        // With both codes used, the label gains a suffix and the button is disabled so it cannot
        // be checked.
        assertEquals("Late bus (no codes available)", lateBus.getText().toString());
        assertFalse(lateBus.isEnabled());
        // Shows LB0000, the i=0 row, because it is the newest used code.
        assertTrue(TestApp.texts(activity.findViewById(R.id.last_redeemed_section)).contains("Sonoma Taxi code: LB0000"));

        // Tapping the last code opens its detail by receipt ID.
        activity.findViewById(R.id.last_redeemed_voucher_row).performClick();
        Intent detail = TestApp.nextStarted(activity);
        assertEquals(VoucherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(UUID.fromString(RECEIPT), detail.getSerializableExtra("RECEIPT_ID"));
        activity.findViewById(R.id.redeemed_history).performClick();
        assertEquals(VoucherHistoryActivity.class.getName(), TestApp.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void vouchersShowTheLoadError() throws Exception {
        // Turning vouchers off for the first seeded instance makes loading the list fail.
        start(seed -> ((ObjectNode) seed.get("instances").get(0)).put("isVouchersEnabled", false));
        TestApp.launch(VouchersActivity.class, TestApp.intent(VouchersActivity.class));
        assertTrue(dialogText(), dialogText().contains("Error Loading External Codes"));
    }


    /**
     * Builds the reason directly; the request screen shows its name, description and
     * Optional.of(2) as "2 vouchers remaining" without loading from the server.
     */
    private static Intent requestIntent() {
        return TestApp.intent(VoucherRequestActivity.class).putExtra(VoucherRequestActivity.EXTRA_VOUCHER_REASON,
                new VoucherReasonSummary(LATE_BUS, "Late bus", "Your bus was more than 20 minutes late.", true,
                        Optional.of(2), 0));
    }

    @Test
    public void aCodeNeedsANonBlankCommentAndOpensItsDetail() throws Exception {
        start(seed -> { });
        VoucherRequestActivity activity = TestApp.launch(VoucherRequestActivity.class, requestIntent());
        String shown = TestApp.texts(activity.findViewById(R.id.content_frame));
        assertTrue(shown, shown.contains("Late bus") && shown.contains("2 vouchers remaining")
                && shown.contains("Your bus was more than 20 minutes late."));
        View request = activity.findViewById(R.id.request_button);
        EditText comment = activity.findViewById(R.id.comment);
        assertFalse(request.isEnabled());
        // A comment of only spaces keeps Request disabled; any non-blank text enables it.
        comment.setText("   ");
        assertFalse(request.isEnabled());
        comment.setText("Route 1 was 30 minutes late");
        assertTrue(request.isEnabled());

        // A granted request opens the detail for the new receipt and finishes the request screen.
        request.performClick();
        TestApp.settle();
        Intent detail = TestApp.nextStarted(activity);
        assertEquals(VoucherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getSerializableExtra("RECEIPT_ID"));
        assertTrue(activity.isFinishing());
        // the code now counts against the reason
        VouchersActivity vouchers = TestApp.launch(VouchersActivity.class, TestApp.intent(VouchersActivity.class));
        // Only the LB prefix is checked, since the test does not fix the new code's digits.
        assertTrue(TestApp.texts(vouchers.findViewById(R.id.last_redeemed_section)).contains("Sonoma Taxi code: LB"));
    }

    @Test
    public void aRefusedRequestShowsWhy() throws Exception {
        // The used-up seed paired with a summary still showing 2 remaining lets the screen send a
        // request that the server then refuses.
        start(VoucherJobsTest::lateBusUsedUp);
        VoucherRequestActivity activity = TestApp.launch(VoucherRequestActivity.class, requestIntent());
        activity.<EditText>findViewById(R.id.comment).setText("late again");
        activity.findViewById(R.id.request_button).performClick();
        TestApp.settle();
        assertTrue(dialogText(), dialogText().contains("Error Requesting Code") && dialogText().contains("Limit reached."));
        // On refusal the screen stays open with the comment, so the rider can read the reason.
        assertFalse(activity.isFinishing());
    }
}
