/*
 * Opens the explore screen and pushes the nearby-stops token straight onto the ExploreViewModel
 * back stack. It then checks that the primary sheet lists a seeded stop, and that tapping the
 * first row of the nearby list puts that Stop on the back stack and shows the plan-to button. Each
 * test starts the stub with its unchanged seed and logs in first.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The nearby card: the stops near the map's camera, a row opening its stop's card. */
@RunWith(RobolectricTestRunner.class)
public class NearbyCardJobTest {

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
    public void nearbyCardListsASeededStopAndARowShowsItsCard() throws Exception {
        ExploreActivity home = TestApp.launch(ExploreActivity.class, TestApp.intent(ExploreActivity.class));
        ExploreViewModel model = new ViewModelProvider(home).get(ExploreViewModel.class);
        // Pushing on the model directly opens the nearby card without going through the explore
        // screen's buttons. The other two arguments are passed as they stand.
        model.pushBackStack(ExploreViewModel.TOKEN_NEARBY_STOPS, false, Optional.absent());
        TestApp.settle();
        assertTrue(TestApp.texts(home.findViewById(R.id.primary_sheet)).contains("Downtown Transit Mall"));

        RecyclerView nearby = home.findViewById(R.id.nearby_list);
        nearby.getChildAt(0).performClick();
        TestApp.settle();
        // After the row tap, index 0 of the back stack holds the Stop the row opened, which is
        // cast and checked by name.
        assertEquals("Downtown Transit Mall", ((Stop) model.getBackStack().getValue().get(0)).getName());
        assertTrue(home.findViewById(R.id.plan_to).isShown());
    }
}
