package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.MapLocationPickerActivity;
import com.dorleno.common.models.FullUser;
import com.dorleno.stubs.ShadowFirebaseMessaging;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.UUID;

/** J29 the map location picker through its launcher, and J30 the push token registration. */
@RunWith(RobolectricTestRunner.class)
public class PickerAndPushJobsTest {

    private StubServer stub;
    private FullUser sam;

    @Before
    public void setUp() throws Exception {
        stub = TestApp.startStub(seed -> { });
        sam = TestApp.logIn(stub, "sam");
    }

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    @Test
    public void choosingOnTheMapLoadsTheRegionsStopsAndHandsThePickBack() throws Exception {
        UUID regionId = TestApp.app().prefsStore.getRegionId().get();
        Intent intent = TestApp.intent(LocationPickerActivity.class).putExtra("REGION_ID", regionId);
        LocationPickerActivity picker = TestApp.launch(LocationPickerActivity.class, intent);
        RecyclerView list = picker.findViewById(com.dorleno.android.R.id.list);
        list.getChildAt(0).performClick();
        Intent map = TestApp.nextStarted(picker);
        assertEquals(MapLocationPickerActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(regionId, map.getSerializableExtra("REGION_ID"));

        MapLocationPickerActivity mapPicker = TestApp.launch(MapLocationPickerActivity.class, map);
        assertEquals(View.VISIBLE, mapPicker.findViewById(com.dorleno.android.R.id.loaded).getVisibility());
        assertFalse(mapPicker.findViewById(com.dorleno.android.R.id.use).isEnabled());

        Intent result = new Intent().putExtra("PLACE", "picked");
        Shadows.shadowOf(picker).receiveResult(map, Activity.RESULT_OK, result);
        assertTrue(picker.isFinishing());
        assertEquals("picked", Shadows.shadowOf(picker).getResultIntent().getStringExtra("PLACE"));
    }

    @Test
    public void aNewPushTokenIsRegisteredForTheRiderAndNoneIsSentWithoutOne() throws Exception {
        RiderFirebaseMessagingService service = Robolectric.setupService(RiderFirebaseMessagingService.class);
        service.onNewToken("no-token-here");
        TestApp.settle();
        assertEquals(0, stub.get("gcmClients").size());

        ShadowFirebaseMessaging.token = "token-1";
        service.onNewToken("token-1");
        TestApp.settle();
        JsonNode client = stub.get("gcmClients").get(0);
        assertEquals("token-1", client.path("token").asText());
        assertEquals(sam.getUserId().toString(), client.path("userId").asText());
    }
}
