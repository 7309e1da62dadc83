/*
 * Checks, under Robolectric against a stub server, that the rider's push messaging service
 * registers a token on the server only once the messaging shadow reports one, and ties it to the
 * logged-in rider. Each test gets a fresh stub with rider "sam" logged in, and the stub is closed
 * afterwards.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;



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


/** The push token registration (the map picker is in MapPickerJobTest). */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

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
    public void aNewPushTokenIsRegisteredForTheRiderAndNoneIsSentWithoutOne() throws Exception {
        RiderFirebaseMessagingService service = Robolectric.setupService(RiderFirebaseMessagingService.class);
        // The shadow's token is not set yet, so the test expects nothing to be registered; settle
        // lets the app's background work finish before the stub is read.
        service.onNewToken("no-token-here");
        TestApp.settle();
        assertEquals(0, stub.get("gcmClients").size());

        // Setting the shadow's static token first is what the second step adds over the first, so
        // registration follows the shadow's token and not the argument alone.
        ShadowFirebaseMessaging.token = "token-1";
        service.onNewToken("token-1");
        TestApp.settle();
        JsonNode client = stub.get("gcmClients").get(0);
        assertEquals("token-1", client.path("token").asText());
        // The stored client carries the logged-in rider's id, compared as a string.
        assertEquals(sam.getUserId().toString(), client.path("userId").asText());
    }
}
