/*
 * Checks that journal entries read from JSON, where each entry is an object whose single key names
 * its type. Known types map to their classes with parsed details, OnDemandFlexUserRideRequestEntry
 * maps to NormalizedFlexEntry, and an unrecognized type such as VanpoolEntry becomes
 * UnknownJournalEntry that still carries its times. All four entries share the TIMES fields, so
 * each is read from the same day and start instant.
 */
package com.dorleno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorleno.common.journal.FixedRouteEntry;
import com.dorleno.common.journal.Journal;
import com.dorleno.common.journal.JournalEntry;
import com.dorleno.common.journal.NormalizedFlexEntry;
import com.dorleno.common.journal.ReservationEntry;
import com.dorleno.common.journal.UnknownJournalEntry;
import com.dorleno.common.reservations.ReservationState;
import com.dorleno.common.utils.LocalDate;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.util.Date;

public class JournalJsonTest {

    private final ObjectMapper mapper = RiderObjectMappers.dorleno();

    /**
     * Shared by every entry; startTime is the instant the unknown entry is checked against below.
     */
    private static final String TIMES = "\"localDay\":\"2024-03-10\",\"startTime\":\"2024-03-10T15:15:00.000Z\",\"localStartTime\":\"08:15:00\"";
    /**
     * A ride ID whose text after the colon is a day, which parses into the day returned by getDay.
     */
    private static final String RIDE_ID = "\"c0e974f6-121c-4fd5-96bd-013be3599a11:2024-03-10\"";
    private static final String PLAN_ID = "\"6b3c6e2a-1f0e-4c51-9d8e-0f8d6a1f2b3c\"";

    @Test
    public void entriesAreWrappedInTheirTypeNameAndUnknownTypesKeepTheirTimes() throws Exception {
        Journal journal = mapper.readValue("{\"entries\":["
                + "{\"ReservationEntry\":{" + TIMES + ",\"details\":{\"planId\":" + PLAN_ID + ",\"rideId\":" + RIDE_ID
                + ",\"reservationState\":\"Waitlisted\",\"includeWheelchair\":false,\"includeBicycle\":true,\"waitlistPosition\":3}}},"
                + "{\"FixedRouteEntry\":{" + TIMES + ",\"details\":{\"rideId\":" + RIDE_ID + "}}},"
                + "{\"OnDemandFlexUserRideRequestEntry\":{" + TIMES + ",\"details\":{\"onDemandFlexUserRideRequestId\":" + PLAN_ID + "}}},"
                + "{\"VanpoolEntry\":{" + TIMES + ",\"details\":{\"poolId\":" + PLAN_ID + "}}}]}", Journal.class);
        ReservationEntry reservation = (ReservationEntry) journal.getEntries().get(0);
        assertSame(ReservationState.WAITLISTED, reservation.getDetails().getReservationState());
        assertEquals(Integer.valueOf(3), reservation.getDetails().getWaitlistPosition().get());
        assertEquals(new LocalDate(2024, 3, 10), reservation.getDetails().getRideId().getDay());
        FixedRouteEntry fixedRoute = (FixedRouteEntry) journal.getEntries().get(1);
        // A fixed-route entry without reservation fields has absent reservation details rather
        // than failing.
        assertTrue(!fixedRoute.getDetails().getReservationDetails().isPresent());
        assertTrue(journal.getEntries().get(2) instanceof NormalizedFlexEntry);
        JournalEntry unknown = journal.getEntries().get(3);
        assertTrue(unknown instanceof UnknownJournalEntry);
        // The expected value is the startTime from TIMES in epoch milliseconds, showing the
        // unknown entry kept it.
        assertEquals(new Date(1710083700000L), unknown.getStartTime());
    }
}
