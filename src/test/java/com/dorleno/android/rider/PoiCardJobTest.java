/*
 * Taps a named marker on the first map of the home screen and checks that the card it opens shows
 * the place's name, address and category. Tapping plan on the card must start the trip planner,
 * with the place as its destination.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Either;
import com.dorleno.stubs.ShadowGoogleMap;
import com.dorleno.stubs.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A point of interest's marker on the home map shows its card, which plans a trip to it. */
@RunWith(RobolectricTestRunner.class)
public class PoiCardJobTest {

    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own stub with default data, and logs in as sam before any screen
        // opens.
        stub = TestApp.startStub(seed -> { });
        TestApp.logIn(stub, "sam");
    }

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void poiMarkerShowsItsCardAndPlansTo() throws Exception {
        ExploreActivity home = TestApp.launch(ExploreActivity.class, TestApp.intent(ExploreActivity.class));

        // Uses the first map found on the home and taps the marker with this title, just as a
        // rider would.
        ShadowGoogleMap.mapsOn(home).get(0).tapMarker("Coddingtown Mall");
        TestApp.settle();
        String texts = TestApp.texts(home.findViewById(R.id.primary_sheet));
        assertTrue(texts, texts.contains("Coddingtown Mall"));
        assertTrue(texts, texts.contains("733 Coddingtown Center, Santa Rosa, CA"));
        assertTrue(texts, texts.contains("Shopping"));

        home.findViewById(R.id.plan_to).performClick();
        Intent plan = TestApp.nextStarted(home);
        assertEquals(TripPlannerActivity.class.getName(), plan.getComponent().getClassName());
        // The TO extra carries an Either whose right side holds a chosen place; the cast is why
        // the test suppresses unchecked warnings.
        PlanLocation to = ((Either<CurrentLocation, PlanLocation>) plan.getSerializableExtra("TO")).asRight();
        assertEquals("Coddingtown Mall", to.getName());
    }
}
