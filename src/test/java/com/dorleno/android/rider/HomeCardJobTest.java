/*
 * Robolectric check of the home grid: with a user logged in against a stub server, the splash
 * screen's started intent is followed into the explore screen, whose grid must show one tile per
 * seeded feature. Clicking a tile is then judged either by the intent it starts or by the back
 * stack of the screen's view model. setUp and tearDown give each test its own stub server.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.stubs.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home card: a tile for each feature the rider's boot data turns on, each opening its place. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardJobTest {

    /**
     * Opened in setUp and closed in tearDown, so each test runs against a freshly seeded server.
     */
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // The empty lambda leaves the default seed unchanged.
        stub = TestApp.startStub(seed -> { });
        TestApp.logIn(stub, "sam");
    }

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    /**
     * Searches only the grid children currently laid out, matching a child whose collected texts
     * contain the title; on a miss the error lists the whole grid's text so the failure shows what
     * was there.
     */
    private static View tile(ExploreActivity home, String title) {
        RecyclerView grid = home.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (TestApp.texts(grid.getChildAt(i)).contains(title)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + title + " in\n" + TestApp.texts(grid));
    }

    @Test
    public void homeFromTheLauncherShowsTheSeededTilesAndTheyOpenTheirPlaces() throws Exception {
        SplashActivity splash = TestApp.launch(SplashActivity.class, TestApp.intent(SplashActivity.class));
        Intent next = TestApp.nextStarted(splash);
        assertEquals(ExploreActivity.class.getName(), next.getComponent().getClassName());
        ExploreActivity home = TestApp.launch(ExploreActivity.class, next);

        // sam's instance has vouchers and flex (titled by the boot data's customStringDict), the
        // region has Token Transit, on-demand runs every day, fixed route is not switched off.
        String texts = TestApp.texts(home.findViewById(R.id.grid));
        for (String title : new String[] { "Nearby Stops", "On Demand", "Passes", "External Codes", "Flex Rides" }) {
            assertTrue(title + " in\n" + texts, texts.contains(title));
        }

        tile(home, "External Codes").performClick();
        // The vouchers tile is labelled by the boot data's custom title, yet it still opens
        // VouchersActivity.
        assertEquals(VouchersActivity.class.getName(), TestApp.nextStarted(home).getComponent().getClassName());

        tile(home, "Nearby Stops").performClick();
        // Runs pending work so the tile's navigation has reached the view model before its back
        // stack is read.
        TestApp.settle();
        ExploreViewModel model = new ViewModelProvider(home).get(ExploreViewModel.class);
        // Nearby stops opens inside the explore screen, as the first token of the back stack,
        // instead of starting a new activity.
        assertEquals(ExploreViewModel.TOKEN_NEARBY_STOPS, model.getBackStack().getValue().get(0));
    }
}
