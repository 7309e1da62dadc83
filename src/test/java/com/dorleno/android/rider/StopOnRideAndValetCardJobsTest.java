/*
 * Tests two home-screen cards reached by clicks from other screens. The first test keeps an
 * activity controller, selects a stop through the view model and clicks the first departure row.
 * It then hands the resulting ExploreActivity intent back to the same activity with newIntent, so
 * the stop-on-ride card replaces the stop card until close brings it back. The second test opens a
 * seeded valet ticket, launches the home screen from the intent its service panel starts, and
 * checks the valet card's text, the hours expansion and the plan-to intent.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.common.models.Stop;
import com.dorleno.stubs.StubServer;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;

/** The two first-commit starts of the home screen's cards: a departure of a stop, a valet service. */
@RunWith(RobolectricTestRunner.class)
public class StopOnRideAndValetCardJobsTest {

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

    @Test
    public void departureRowOfTheStopCardShowsTheStopOnRideCard() throws Exception {
        // The controller is kept because newIntent can only be delivered through it;
        // TestApp.launch would return just the activity.
        ActivityController<ExploreActivity> controller =
                Robolectric.buildActivity(ExploreActivity.class, TestApp.intent(ExploreActivity.class)).setup();
        TestApp.settle();
        ExploreActivity home = controller.get();
        ExploreViewModel model = new ViewModelProvider(home).get(ExploreViewModel.class);
        Stop stop = TestApp.app().dorlenoService.getStops(true, true, false,
                TestApp.app().prefsStore.getRegionId().get(), null).blockingFirst().get(0);
        model.pushBackStack(stop, false, Optional.absent());
        TestApp.settle();

        RecyclerView departures = home.findViewById(R.id.departures_list);
        // Child 0 is the first departure row; the click starts ExploreActivity again rather than
        // changing the card in place.
        departures.getChildAt(0).performClick();
        Intent started = TestApp.nextStarted(home);
        assertEquals(ExploreActivity.class.getName(), started.getComponent().getClassName());
        // Delivers the started intent to the running activity instead of building a second one, so
        // the card changes on the screen already held.
        controller.newIntent(started);
        TestApp.settle();

        String texts = TestApp.texts(home.findViewById(R.id.primary_sheet));
        assertTrue(texts, texts.contains(stop.getDisplayName()));
        // The route name and the middle-dot separator come from the seeded departure; passing
        // texts as the message prints everything shown if a check fails.
        assertTrue(texts, texts.contains("Railroad Square"));
        assertTrue(texts, texts.contains(" \u00b7 "));

        // Closing the stop-on-ride card must leave the stop card showing again.
        home.findViewById(R.id.close_button).performClick();
        TestApp.settle();
        assertTrue(TestApp.texts(home.findViewById(R.id.primary_sheet)).contains(stop.getDisplayName()));
    }

    @Test
    public void valetServicePanelShowsTheValetServiceCard() throws Exception {
        // The ticket id must match a seeded valet ticket, or the detail screen has nothing to
        // show.
        ValetTicketDetailActivity ticket = TestApp.launch(ValetTicketDetailActivity.class,
                TestApp.intent(ValetTicketDetailActivity.class).putExtra(ValetTicketDetailActivity.EXTRA_VALET_TICKET_ID,
                        UUID.fromString("a2c773eb-2feb-554d-8714-c69f43148519")));
        ticket.findViewById(R.id.service_summary_panel).performClick();
        ExploreActivity home = TestApp.launch(ExploreActivity.class, TestApp.nextStarted(ticket));

        String texts = TestApp.texts(home.findViewById(R.id.primary_sheet));
        assertTrue(texts, texts.contains("Downtown Valet"));
        assertTrue(texts, texts.contains("2nd Street & B Street, Santa Rosa, CA"));
        assertTrue(texts, texts.contains("Capacity: 40 vehicles"));
        assertTrue(texts, texts.contains("EV charging"));
        // Hours start collapsed, and texts skips views that are not shown, so no day name appears
        // yet.
        assertTrue(texts, !texts.contains("Monday"));

        home.findViewById(R.id.expand_hours_button).performClick();
        // Read again with no settle, since expanding the hours needs no server call.
        texts = TestApp.texts(home.findViewById(R.id.primary_sheet));
        assertTrue(texts, texts.contains("Monday"));

        home.findViewById(R.id.plan_to).performClick();
        Intent plan = TestApp.nextStarted(home);
        assertEquals(TripPlannerActivity.class.getName(), plan.getComponent().getClassName());
    }
}
