/*
 * Checks how the main mapper handles on-demand rides. The ride id is written as one "uuid:day"
 * string and is ordered by day. A booked-ride response is read from hand-built JSON in which
 * optional fields are missing or null. Two string snippets are spliced in for the repeated
 * location and stop objects, and one UUID string fills every id field.
 */
package com.dorleno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorleno.common.ondemand.OnDemandRideId;
import com.dorleno.common.ondemand.OnDemandRideResponse;
import com.dorleno.common.ondemand.UserOnDemandRide;
import com.dorleno.common.ondemand.UserOnDemandRideState;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.utils.LocalDate;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.util.UUID;

public class OnDemandJsonTest {

    private final ObjectMapper mapper = RiderObjectMappers.dorleno();

    /**
     * The UUID is kept as text so it can be concatenated straight into the JSON inputs.
     */
    private static final String ID = "c0e974f6-121c-4fd5-96bd-013be3599a11";

    @Test
    public void onDemandRideIdIsTheRideIdAndDayAsOneString() throws Exception {
        OnDemandRideId id = new OnDemandRideId(UUID.fromString(ID), new LocalDate(2024, 3, 10));
        assertEquals("\"" + ID + ":2024-03-10\"", mapper.writeValueAsString(id));
        assertEquals(id, mapper.readValue("\"" + ID + ":2024-03-10\"", OnDemandRideId.class));
        // Both ids share the same UUID and differ by one day; the earlier day compares below, so
        // compareTo takes the day into account.
        assertTrue(id.compareTo(new OnDemandRideId(UUID.fromString(ID), new LocalDate(2024, 3, 11))) < 0);
    }

    @Test
    public void bookedRidesReadAbsentLegsAndTimesAsAbsentAndStatesByRawValue() throws Exception {
        // This location snippet leaves out address and stopId and is reused for both the start and
        // end points.
        String location = "{\"location\":{\"lat\":1.0,\"lng\":2.0},\"name\":\"A\"}";
        String stop = "{\"stopId\":\"" + ID + "\",\"name\":\"Stop\",\"location\":{\"lat\":1.0,\"lng\":2.0}}";
        // The ride omits prePickupLegId and onDemandFlexRouteName, sends actualPickupTime as null,
        // and the response has a "ride" key but no "error" key.
        OnDemandRideResponse response = mapper.readValue("{\"ride\":{\"userOnDemandRideId\":\"" + ID + "\",\"regionId\":\"" + ID + "\","
                + "\"startPoint\":" + location + ",\"endPoint\":" + location + ",\"passengers\":1,\"wheelchairPassengers\":0,"
                + "\"infantSeatPassengers\":0,\"toddlerSeatPassengers\":0,\"bicycles\":0,"
                + "\"startTime\":\"2024-03-10T15:00:00.000Z\",\"expectedArrivalTime\":\"2024-03-10T15:30:00.000Z\","
                + "\"scheduledPickupTime\":\"2024-03-10T15:05:00.000Z\",\"scheduledDropoffTime\":\"2024-03-10T15:25:00.000Z\","
                + "\"actualPickupTime\":null,\"onDemandRideId\":\"" + ID + ":2024-03-10\",\"pickupStop\":" + stop + ",\"dropoffStop\":" + stop + ","
                + "\"state\":\"Active\",\"travelMode\":\"Bicycling\"}}", OnDemandRideResponse.class);
        UserOnDemandRide ride = response.getRide().get();
        assertFalse(response.getError().isPresent());
        // An explicit null and a missing key both read as absent Optionals.
        assertFalse(ride.getActualPickupTime().isPresent());
        assertFalse(ride.getPrePickupLegId().isPresent());
        assertFalse(ride.getOnDemandFlexRouteName().isPresent());
        // The state and travel mode strings are matched to enum constants by their raw value.
        assertSame(UserOnDemandRideState.ACTIVE, ride.getState());
        assertSame(CommuteTravelMode.BICYCLING, ride.getTravelMode());
        // On writing, the enum is again its bare raw value in quotes.
        assertEquals("\"Cancelled\"", mapper.writeValueAsString(UserOnDemandRideState.CANCELLED));
    }
}
