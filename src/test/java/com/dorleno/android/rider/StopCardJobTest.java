/*
 * Checks the home screen's stop card for the seeded user "sam", whom setUp logs in on a fresh stub
 * before each test. The test selects the first stop the app's own service returns and pushes it
 * onto the explore view model's back stack. After settling, it checks the card's text, the
 * favorite reaching the stub and the intent started by plan-to.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.common.models.Stop;
import com.dorleno.stubs.StubServer;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stop card, shown on the home screen when the model selects a stop. */
@RunWith(RobolectricTestRunner.class)
public class StopCardJobTest {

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
    public void selectedStopShowsItsCardAndIsFavoritedAndPlannedTo() throws Exception {
        ExploreActivity home = TestApp.launch(ExploreActivity.class, TestApp.intent(ExploreActivity.class));
        // ViewModelProvider(home) returns the model scoped to this activity, so the push below
        // reaches the same model the screen observes.
        ExploreViewModel model = new ViewModelProvider(home).get(ExploreViewModel.class);
        // The stop is loaded from the stub for the stored region (the first seeded region) with
        // the app's service, so it is one the screen itself can show.
        Stop stop = TestApp.app().dorlenoService.getStops(true, true, false,
                TestApp.app().prefsStore.getRegionId().get(), null).blockingFirst().get(0);
        model.pushBackStack(stop, false, Optional.absent());
        TestApp.settle();
        assertTrue(TestApp.texts(home.findViewById(R.id.primary_sheet)).contains(stop.getDisplayName()));

        home.findViewById(R.id.favorite_button).performClick();
        TestApp.settle();
        // The favorite click is a server call; after settling, the stub's favoriteStops list holds
        // the stop's id as text.
        assertEquals(stop.getStopId().toString(), stub.get("favoriteStops").get(0).path("stopId").asText());

        home.findViewById(R.id.plan_to).performClick();
        Intent plan = TestApp.nextStarted(home);
        assertEquals(TripPlannerActivity.class.getName(), plan.getComponent().getClassName());
    }
}
