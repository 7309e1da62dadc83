/*
 * Round-trips a ReservationPlan holding two template subtypes through the main mapper. The test
 * checks that each template is wrapped in its type name, that times of day are written as
 * HH:mm:ss, and that nulls and absent Optionals are written as explicit nulls. It also checks that
 * an unknown space type reads as UNKNOWN.
 */
package com.dorleno.common;

import static org.junit.Assert.assertEquals;

import com.dorleno.common.parking.ParkingSpaceProperties;
import com.dorleno.common.parking.SpaceType;
import com.dorleno.common.reservations.FixedRouteReservationTemplate;
import com.dorleno.common.reservations.ParkingReservationTemplate;
import com.dorleno.common.reservations.ReservationPlan;
import com.dorleno.common.reservations.ReservationTemplate;
import com.dorleno.common.utils.TimeOfDay;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import org.junit.Test;

import java.util.UUID;

public class ReservationsJsonTest {

    private final ObjectMapper mapper = RiderObjectMappers.dorleno();

    @Test
    public void planTemplatesAreWrappedInTheirTypeName() throws Exception {
        UUID id = UUID.fromString("c0e974f6-121c-4fd5-96bd-013be3599a11");
        // The arrival stop and arrival time are passed as null and come out as explicit nulls in
        // the JSON.
        FixedRouteReservationTemplate seat = new FixedRouteReservationTemplate(id, id, new TimeOfDay(8, 15, 0), null, null, true, false);
        // The space type enum is written by its raw value, and the parking times are times of day,
        // not instants.
        ParkingReservationTemplate parking = new ParkingReservationTemplate(id, id, new TimeOfDay(7, 45, 0), new TimeOfDay(18, 0, 0),
                new ParkingSpaceProperties(SpaceType.COMPACT, true));
        // The absent payment method id is written as a null value, not left out.
        ReservationPlan plan = new ReservationPlan(id, ImmutableList.<ReservationTemplate>of(seat, parking), Optional.<UUID>absent());
        String json = mapper.writeValueAsString(plan);
        assertEquals("{\"planId\":\"" + id + "\",\"reservationTemplates\":[{\"FixedRouteReservationTemplate\":{\"scheduledRideId\":\"" + id
                + "\",\"departureStopId\":\"" + id + "\",\"localDepartureTime\":\"08:15:00\",\"arrivalStopId\":null,\"localArrivalTime\":null,"
                + "\"includeBicycle\":true,\"includeWheelchair\":false}},{\"ParkingReservationTemplate\":{\"lotId\":\"" + id
                + "\",\"userVehicleId\":\"" + id + "\",\"startTime\":\"07:45:00\",\"endTime\":\"18:00:00\","
                + "\"properties\":{\"spaceType\":\"Compact\",\"evCharging\":true}}}],\"paymentMethodId\":null}", json);
        // Reading back gives an equal plan, so the wrapper key picks the right template subtype
        // for each list entry.
        assertEquals(plan, mapper.readValue(json, ReservationPlan.class));
        // An unlisted space type reads as UNKNOWN instead of throwing.
        assertEquals(SpaceType.UNKNOWN, mapper.readValue("\"Valet\"", SpaceType.class));
    }
}
