/*
 * Taps a bike station's marker on the home map through the map shadow and checks the sheet's
 * texts, then closes the card and expects the home grid back. Before each test the stub server is
 * started and a rider is logged in.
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

/** The home map's bikes: a bike station's marker shows its card, and its close returns home. */
@RunWith(RobolectricTestRunner.class)
public class BikeCardsJobTest {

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
    public void bikeStationMarkerShowsItsCard() throws Exception {
        ExploreActivity home = TestApp.launch(ExploreActivity.class, TestApp.intent(ExploreActivity.class));

        ShadowGoogleMap.mapsOn(home).get(0).tapMarker("Courthouse Square Dock");
        TestApp.settle();
        String texts = TestApp.texts(home.findViewById(R.id.primary_sheet));
        // The station's kind label and its name appear as consecutive texts in the sheet.
        assertTrue(texts, texts.contains("Bike Station\nCourthouse Square Dock"));
        // A bike card opened from the map offers close but no back button.
        assertFalse(home.findViewById(R.id.back_button).isShown());

        home.findViewById(R.id.close_button).performClick();
        TestApp.settle();
        assertTrue(home.findViewById(R.id.grid).isShown());
    }
}
