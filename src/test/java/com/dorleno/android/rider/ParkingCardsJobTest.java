/*
 * Opens the explore screen and pushes the parking token onto the ExploreViewModel back stack, then
 * checks that the sheet lists a seeded garage. Tapping the first results row shows that lot's card
 * with its level. The card's favorite button adds the lot to the stub's favoriteParkingLots, and a
 * second tap removes it. Each test starts the stub with its unchanged seed and logs in first.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.stubs.StubServer;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parking lots near the map's camera, and a lot's card with its favorite. */
@RunWith(RobolectricTestRunner.class)
public class ParkingCardsJobTest {

    /**
     * Id of the seeded lot that the first favorite tap must store.
     */
    private static final String LOT_ID = "091aa4b3-c1a7-5ab4-954a-db4a76f04bba";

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
    public void nearbyParkingListsTheLotWhoseCardIsFavoritedAndUnfavorited() throws Exception {
        ExploreActivity home = TestApp.launch(ExploreActivity.class, TestApp.intent(ExploreActivity.class));
        ExploreViewModel model = new ViewModelProvider(home).get(ExploreViewModel.class);
        // Pushing on the model directly opens the parking list without tapping through the explore
        // screen.
        model.pushBackStack(ExploreViewModel.TOKEN_PARKING, false, Optional.absent());
        TestApp.settle();
        View sheet = home.findViewById(R.id.primary_sheet);
        assertTrue(TestApp.texts(sheet).contains("Fifth Street Garage"));

        RecyclerView list = home.findViewById(R.id.results_list);
        list.getChildAt(0).performClick();
        TestApp.settle();
        String card = TestApp.texts(sheet);
        assertTrue(card.contains("Fifth Street Garage"));
        assertTrue(card.contains("Level 1"));

        // The same button toggles: the first tap stores the lot id and the second empties the
        // stub's list.
        home.findViewById(R.id.favorite_button).performClick();
        TestApp.settle();
        assertEquals(LOT_ID, stub.get("favoriteParkingLots").get(0).path("parkingLotId").asText());

        home.findViewById(R.id.favorite_button).performClick();
        TestApp.settle();
        assertTrue(stub.get("favoriteParkingLots").isEmpty());
    }
}
