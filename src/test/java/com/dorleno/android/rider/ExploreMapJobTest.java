/*
 * Opens the home screen against a stub server with a logged-in rider, taps a stop's marker through
 * the map shadow and checks its card, then presses Back twice.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorleno.stubs.ShadowGoogleMap;
import com.dorleno.stubs.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home map: a stop's marker shows its card over the map, and Back goes back to the home card. */
@RunWith(RobolectricTestRunner.class)
public class ExploreMapJobTest {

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
    public void stopMarkerShowsItsCardAndBackReturnsHome() throws Exception {
        ExploreActivity home = TestApp.launch(ExploreActivity.class, TestApp.intent(ExploreActivity.class));
        assertTrue(home.findViewById(R.id.grid).isShown());

        ShadowGoogleMap.mapsOn(home).get(0).tapMarker("Railroad Square");
        TestApp.settle();
        assertTrue(TestApp.texts(home.findViewById(R.id.primary_sheet)).contains("Railroad Square"));
        // Only checks that the departures list view exists, not that it has rows.
        assertTrue(home.findViewById(R.id.departures_list) != null);

        // The first Back closes the stop card and leaves the activity running; only the second,
        // from the home card, finishes it.
        home.getOnBackPressedDispatcher().onBackPressed();
        TestApp.settle();
        assertTrue(home.findViewById(R.id.grid).isShown());
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }
}
