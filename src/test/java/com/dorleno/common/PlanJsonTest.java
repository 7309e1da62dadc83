/*
 * Tests the JSON of plan locations and the logic of the commute-plan builders and the option
 * reservation status. The fixtures are one region in the Los Angeles zone and two plan locations
 * whose optional fields are present in opposite ways. The builder tests check when build returns
 * absent, what the defaults are, and how the request day is taken in the region's zone. Three
 * helpers at the end build minimal steps, reservations and plans, so each reservation case differs
 * only in its ride statuses and reservations.
 */
package com.dorleno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.RideId;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.plan.CommuteOption;
import com.dorleno.common.plan.CommuteOptionReservationState;
import com.dorleno.common.plan.CommuteOptionReservationStatus;
import com.dorleno.common.plan.CommutePlan;
import com.dorleno.common.plan.CommutePlanRequest;
import com.dorleno.common.plan.CommuteStep;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.plan.OffRouteStep;
import com.dorleno.common.plan.OnRouteScheduledStep;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.reservations.Reservation;
import com.dorleno.common.reservations.ReservationState;
import com.dorleno.common.reservations.ReservationStatus;
import com.dorleno.common.reservations.RideReservationStatus;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.LatLng;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeOfDay;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class PlanJsonTest {

    private final ObjectMapper mapper = RiderObjectMappers.dorleno();

    private static final UUID REGION_ID = UUID.fromString("c0e974f6-121c-4fd5-96bd-013be3599a11");
    /**
     * The zone id string is what the request builder later uses to turn departAt into a local day.
     */
    private static final Region REGION = new Region(REGION_ID, "Home", new LatLng(38.4, -122.7), "America/Los_Angeles",
            false, Optional.<String>absent(), false);
    /**
     * HOME has an address but no stop id, and WORK has the reverse (its stop id reuses REGION_ID),
     * so together they cover both absent fields.
     */
    private static final PlanLocation HOME = new PlanLocation(new LatLng(38.44, -122.71), "Home", Optional.of("1 Main St"),
            Optional.<UUID>absent());
    private static final PlanLocation WORK = new PlanLocation(new LatLng(38.5, -122.8), "Work", Optional.<String>absent(),
            Optional.of(REGION_ID));

    @Test
    public void planLocationsRoundTripAsStoredWithTheirOptionals() throws Exception {
        List<PlanLocation> recents = ImmutableList.of(HOME, WORK);
        String json = mapper.writeValueAsString(recents);
        // Absent Optionals are written as explicit nulls; their keys are kept.
        assertEquals("[{\"location\":{\"lat\":38.44,\"lng\":-122.71},\"name\":\"Home\",\"address\":\"1 Main St\",\"stopId\":null},"
                + "{\"location\":{\"lat\":38.5,\"lng\":-122.8},\"name\":\"Work\",\"address\":null,\"stopId\":\"" + REGION_ID + "\"}]", json);
        assertEquals(recents, mapper.readValue(json, new TypeReference<List<PlanLocation>>() {}));
        // Keys left out entirely also read as absent.
        PlanLocation bare = mapper.readValue("{\"location\":{\"lat\":1.0,\"lng\":2.0},\"name\":\"X\"}", PlanLocation.class);
        assertFalse(bare.getAddress().isPresent());
        assertFalse(bare.getStopId().isPresent());
    }

    @Test
    public void requestBuildsOnlyWithRegionAndBothEndsAndTakesTheDayInTheRegionsZone() throws Exception {
        // Each withX call must return a new builder: the failing builds below, including the one
        // that clears the end point, leave this builder still able to build later.
        CommutePlanRequest.Builder builder = new CommutePlanRequest.Builder()
                .withRegionId(Optional.of(REGION_ID))
                .withStartPoint(Optional.of(Either.<CurrentLocation, PlanLocation>left(new CurrentLocation())))
                .withEndPoint(Optional.of(Either.<CurrentLocation, PlanLocation>right(WORK)))
                // 2024-03-11 05:00 UTC is still 2024-03-10 in Los Angeles
                .withDepartAt(Optional.of(new Date(1710133200000L)));
        ImmutableMap<UUID, Region> regions = ImmutableMap.of(REGION_ID, REGION);
        // The start point is CurrentLocation, but no current LatLng is given, so there is nothing
        // to build.
        assertFalse(builder.build(regions, Optional.<LatLng>absent()).isPresent());
        // A region id that is not in the regions map also gives absent.
        assertFalse(builder.build(ImmutableMap.<UUID, Region>of(), Optional.of(new LatLng(1, 2))).isPresent());
        // With no end point, the build gives absent.
        assertFalse(builder.withEndPoint(Optional.absent()).build(regions, Optional.of(new LatLng(1, 2))).isPresent());
        CommutePlanRequest request = builder.withTravelMode(Optional.of(CommuteTravelMode.BICYCLING))
                .build(regions, Optional.of(new LatLng(1, 2))).get();
        // Los Angeles is on UTC-7 at that instant, so 05:00 UTC is 22:00 local, still on the 10th,
        // and the day is taken in the region's zone.
        assertEquals(new LocalDate(2024, 3, 10), request.getDay());
        // CurrentLocation resolves to the given LatLng, named "Current Location", with no address
        // and no stop id.
        assertEquals(new PlanLocation(new LatLng(1, 2), "Current Location", Optional.<String>absent(), Optional.<UUID>absent()),
                request.getStartPoint());
        // The defaults are one passenger and directOnly false.
        assertEquals(1, request.getPassengers());
        assertFalse(request.isDirectOnly());
        String json = mapper.writeValueAsString(request);
        // departAt is written as a UTC instant, while day is the local date computed above.
        assertTrue(json, json.contains("\"travelMode\":\"Bicycling\"") && json.contains("\"day\":\"2024-03-10\"")
                && json.contains("\"departAt\":\"2024-03-11T05:00:00.000Z\""));
    }

    @Test
    public void onDemandRequestsComeFromEitherBuilderWithWalkingAndOnePassengerByDefault() throws Exception {
        // Only arriveBy is set, not departAt, and there are two wheelchair passengers; no travel
        // mode is given.
        CommutePlanRequest.Builder planBuilder = new CommutePlanRequest.Builder()
                .withRegionId(Optional.of(REGION_ID))
                .withStartPoint(Optional.of(Either.<CurrentLocation, PlanLocation>right(HOME)))
                .withEndPoint(Optional.of(Either.<CurrentLocation, PlanLocation>right(WORK)))
                .withArriveBy(Optional.of(new Date(0L)))
                .withWheelchairPassengers(Optional.of(2));
        OnDemandRideRequest request = planBuilder.buildOnDemandRideRequest(Optional.<LatLng>absent()).get();
        // The travel mode is unset, so the on-demand request defaults to WALKING.
        assertSame(CommuteTravelMode.WALKING, request.getTravelMode());
        assertEquals(1, request.getPassengers());
        assertEquals(2, request.getWheelchairPassengers());
        // arriveBy becomes the request's end time, and the start time stays absent.
        assertEquals(new Date(0L), request.getEndTime().get());
        assertFalse(request.getStartTime().isPresent());
        assertEquals(WORK, request.getEndPoint());
        // The OnDemandRideRequest.Builder made from the plan builder takes over its fields;
        // clearing the region id then makes the build absent.
        assertFalse(new OnDemandRideRequest.Builder(planBuilder).withRegionId(Optional.<UUID>absent())
                .build(Optional.<LatLng>absent()).isPresent());
    }

    @Test
    public void optionReservationStatusSumsUpTheReservationsOfItsScheduledRides() throws Exception {
        // Both ride ids are on the same day and differ only in their UUIDs.
        RideId first = new RideId(UUID.fromString("00000000-0000-0000-0000-000000000001"), new LocalDate(2024, 3, 10));
        RideId second = new RideId(UUID.fromString("00000000-0000-0000-0000-000000000002"), new LocalDate(2024, 3, 10));
        UUID planA = UUID.fromString("00000000-0000-0000-0000-00000000000a");
        UUID planB = UUID.fromString("00000000-0000-0000-0000-00000000000b");
        CommuteOption option = new CommuteOption(ImmutableList.<CommuteStep>of(
                step(first),
                new OffRouteStep(CommuteTravelMode.WALKING, new LatLng(1, 2), new Date(0L), new LatLng(1, 3), new Date(60000L), 80),
                step(second)));
        ReservationStatus roomy = new ReservationStatus(40, 10, 2, 1, 4, 4);
        // The expected capacity of 20 and seat surplus of 0 match this tighter ride, not the roomy
        // one.
        ReservationStatus tight = new ReservationStatus(20, 0, 2, 2, 2, 1);

        // Without any ride statuses, the option is UNRESERVABLE.
        CommuteOptionReservationStatus none = option.getReservationStatus(plan(ImmutableList.<RideReservationStatus>of(),
                ImmutableList.<Reservation>of()));
        assertSame(CommuteOptionReservationState.UNRESERVABLE, none.getState());

        ImmutableList<RideReservationStatus> statuses = ImmutableList.of(
                new RideReservationStatus(first, roomy), new RideReservationStatus(second, tight));
        // Both scheduled rides have a status and there are no reservations, so the option is
        // RESERVABLE; the walking step between them is not counted.
        CommuteOptionReservationStatus reservable = option.getReservationStatus(plan(statuses, ImmutableList.<Reservation>of()));
        assertSame(CommuteOptionReservationState.RESERVABLE, reservable.getState());
        assertEquals(0, reservable.getSeatSurplus());
        assertEquals(1, reservable.getWheelchairSurplus());
        assertEquals(20, reservable.getSeatCapacity());
        // If only the first ride has a status, the option is PARTIALLY_RESERVABLE.
        assertSame(CommuteOptionReservationState.PARTIALLY_RESERVABLE,
                option.getReservationStatus(plan(statuses.subList(0, 1), ImmutableList.<Reservation>of())).getState());

        // A reservation on only one of the two rides makes the option PARTIALLY_RESERVED.
        Reservation firstA = reservation(first, planA, ReservationState.WAITLISTED, 4);
        assertSame(CommuteOptionReservationState.PARTIALLY_RESERVED,
                option.getReservationStatus(plan(statuses, ImmutableList.of(firstA))).getState());
        // Both rides are waitlisted on plan A; the reported position is 4, the first ride's, not
        // the second ride's 2.
        CommuteOptionReservationStatus waitlisted = option.getReservationStatus(plan(statuses,
                ImmutableList.of(firstA, reservation(second, planA, ReservationState.WAITLISTED, 2))));
        assertSame(CommuteOptionReservationState.WAITLISTED, waitlisted.getState());
        assertEquals(planA, waitlisted.getPlanId().get());
        assertEquals(Integer.valueOf(4), waitlisted.getWaitlistPosition().get());
        // One plan but mixed waitlisted and confirmed states gives MULTIPLE_STATES.
        assertSame(CommuteOptionReservationState.MULTIPLE_STATES, option.getReservationStatus(plan(statuses,
                ImmutableList.of(firstA, reservation(second, planA, ReservationState.CONFIRMED, null)))).getState());
        // Reservations on two different plans give MULTIPLE_PLANS, and no plan id is reported.
        CommuteOptionReservationStatus twoPlans = option.getReservationStatus(plan(statuses,
                ImmutableList.of(firstA, reservation(second, planB, ReservationState.WAITLISTED, 1))));
        assertSame(CommuteOptionReservationState.MULTIPLE_PLANS, twoPlans.getState());
        assertFalse(twoPlans.getPlanId().isPresent());
    }

    /**
     * Only the ride id varies between steps; the other ids reuse REGION_ID and both times are the
     * epoch.
     */
    private static OnRouteScheduledStep step(RideId rideId) {
        return new OnRouteScheduledStep(REGION_ID, rideId, REGION_ID, new Date(0L), REGION_ID, new Date(0L));
    }

    /**
     * Each reservation gets a random id, and a null waitlist position becomes absent through
     * fromNullable.
     */
    private static Reservation reservation(RideId rideId, UUID planId, ReservationState state, Integer waitlistPosition) {
        return new Reservation(UUID.randomUUID(), planId, rideId, REGION_ID, new TimeOfDay(8, 0, 0), state, false, true,
                Optional.fromNullable(waitlistPosition));
    }

    /**
     * All the other plan lists and the map are empty, so only the statuses and reservations affect
     * getReservationStatus.
     */
    private static CommutePlan plan(List<RideReservationStatus> statuses, List<Reservation> reservations) {
        return new CommutePlan(HOME, WORK, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyMap(), statuses, reservations,
                Optional.absent());
    }
}
