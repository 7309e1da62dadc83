/*
 * Holds an immutable snapshot of a proposed on-demand ride: region, optional user, start and end
 * locations, an optional requested time window, rider counts, computed times, pickup and dropoff
 * stops, travel mode and an optional board option. Jackson builds it through the annotated
 * constructor. Optional inputs arrive as Guava Optional, are stored unwrapped as nullable fields,
 * and are rewrapped by the getters. The two with methods copy every value through the getters and
 * change one count, so each copy passes the same constructor checks as the original.
 */
package com.dorleno.common.ondemand;

import static com.google.common.base.Preconditions.checkNotNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.dorleno.common.payments.PreboardOption;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.plan.PlanLocation;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import javax.annotation.Nullable;

public class DraftUserOnDemandRide implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private final UUID regionId;
	
	/**
	 * Null when the ride has no user; getUserId exposes this as Optional.absent().
	 */
	@Nullable
	private final UUID userId;
	
	private final PlanLocation startPoint;
	
	private final PlanLocation endPoint;
	
	/**
	 * The two request bounds are independent: either, both or neither may be null, and no ordering
	 * between them is checked.
	 */
	@Nullable
	private final Date requestStartTime;
	
	@Nullable
	private final Date requestEndTime;

	/**
	 * The three counts are stored exactly as given, with no range check, so zero or negative
	 * values pass through unchanged.
	 */
	private final int passengers;
	
	private final int wheelchairPassengers;
	
	private final int bicycles;
	
	private final Date startTime;
	
	private final Date expectedArrivalTime;
	
	private final Date scheduledPickupTime;
	
	private final Date scheduledDropoffTime;
	
	private final boolean hasPrePickupLeg;
	
	private final boolean hasPostDropoffLeg;
	
	private final DraftUserOnDemandStop pickupStop;
	
	private final DraftUserOnDemandStop dropoffStop;
	
	private final CommuteTravelMode travelMode;
	
	@Nullable
	private final PreboardOption boardOption;

	/**
	 * Every non-Optional object argument is null-checked and throws NullPointerException if null.
	 * The Optional arguments must themselves be non-null because orNull is called on them; an
	 * absent value becomes a null field. The primitive counts and flags need no check.
	 */
	@JsonCreator
	public DraftUserOnDemandRide(
		@JsonProperty("regionId") UUID regionId,	
		@JsonProperty("userId") Optional<UUID> userId,
		@JsonProperty("startPoint") PlanLocation startPoint,
		@JsonProperty("endPoint") PlanLocation endPoint,
		@JsonProperty("requestStartTime") Optional<Date> requestStartTime,
		@JsonProperty("requestEndTime") Optional<Date> requestEndTime,
		@JsonProperty("passengers") int passengers,
		@JsonProperty("wheelchairPassengers") int wheelchairPassengers,
		@JsonProperty("bicycles") int bicycles,
		@JsonProperty("startTime") Date startTime,
		@JsonProperty("expectedArrivalTime") Date expectedArrivalTime,
		@JsonProperty("scheduledPickupTime") Date scheduledPickupTime,
		@JsonProperty("scheduledDropoffTime") Date scheduledDropoffTime,
		@JsonProperty("hasPrePickupLeg") boolean hasPrePickupLeg,
		@JsonProperty("hasPostDropoffLeg") boolean hasPostDropoffLeg,
		@JsonProperty("pickupStop") DraftUserOnDemandStop pickupStop,
		@JsonProperty("dropoffStop") DraftUserOnDemandStop dropoffStop,
		@JsonProperty("travelMode") CommuteTravelMode travelMode,
		@JsonProperty("boardOption") Optional<PreboardOption> boardOption) {
		
		this.regionId = checkNotNull(regionId);
		this.userId = userId.orNull();
		this.startPoint = checkNotNull(startPoint);
		this.endPoint = checkNotNull(endPoint);
		this.requestStartTime = requestStartTime.orNull();
		this.requestEndTime = requestEndTime.orNull();
		this.passengers = passengers;
		this.wheelchairPassengers = wheelchairPassengers;
		this.bicycles = bicycles;
		this.startTime = checkNotNull(startTime);
		this.expectedArrivalTime = checkNotNull(expectedArrivalTime);
		this.scheduledPickupTime = checkNotNull(scheduledPickupTime);
		this.scheduledDropoffTime = checkNotNull(scheduledDropoffTime);
		this.hasPrePickupLeg = hasPrePickupLeg;
		this.hasPostDropoffLeg = hasPostDropoffLeg;
		this.pickupStop = checkNotNull(pickupStop);
		this.dropoffStop = checkNotNull(dropoffStop);
		this.travelMode = checkNotNull(travelMode);
		this.boardOption = boardOption.orNull();
	}
	
	public UUID getRegionId() {
		return regionId;
	}

	/**
	 * Rewraps the nullable field on each call, so callers get an Optional and never a raw null.
	 */
	public Optional<UUID> getUserId() {
		return Optional.fromNullable(userId);
	}

	public PlanLocation getStartPoint() {
		return startPoint;
	}

	public PlanLocation getEndPoint() {
		return endPoint;
	}

	public Optional<Date> getRequestStartTime() {
		return Optional.fromNullable(requestStartTime);
	}
	
	public Optional<Date> getRequestEndTime() {
		return Optional.fromNullable(requestEndTime);
	}

	public int getPassengers() {
		return passengers;
	}

	public int getWheelchairPassengers() {
		return wheelchairPassengers;
	}

	public int getBicycles() {
		return bicycles;
	}

	public Date getStartTime() {
		return startTime;
	}
	
	public Date getExpectedArrivalTime() {
		return expectedArrivalTime;
	}

	public Date getScheduledPickupTime() {
		return scheduledPickupTime;
	}

	public Date getScheduledDropoffTime() {
		return scheduledDropoffTime;
	}

	public boolean getHasPrePickupLeg() {
		return hasPrePickupLeg;
	}

	public boolean getHasPostDropoffLeg() {
		return hasPostDropoffLeg;
	}

	public DraftUserOnDemandStop getPickupStop() {
		return pickupStop;
	}

	public DraftUserOnDemandStop getDropoffStop() {
		return dropoffStop;
	}

	public CommuteTravelMode getTravelMode() {
		return travelMode;
	}

	public Optional<PreboardOption> getBoardOption() {
		return Optional.fromNullable(boardOption);
	}

	/**
	 * Returns a new ride equal to this one except for the wheelchair count, and leaves this ride
	 * unchanged. Date, location and stop objects are shared by reference, not copied. The Optional
	 * getters feed straight back into the constructor's Optional parameters, so absent values stay
	 * absent.
	 */
	public DraftUserOnDemandRide withWheelchairPassengers(int newWheelchairPassengers) {
		return new DraftUserOnDemandRide(getRegionId(), getUserId(), getStartPoint(), getEndPoint(), 
			getRequestStartTime(), getRequestEndTime(), getPassengers(), newWheelchairPassengers, getBicycles(),
			getStartTime(), getExpectedArrivalTime(), getScheduledPickupTime(), getScheduledDropoffTime(), 
			getHasPrePickupLeg(), getHasPostDropoffLeg(), getPickupStop(), getDropoffStop(), getTravelMode(), getBoardOption());
	}
	
	/**
	 * Uses the same copy pattern as withWheelchairPassengers but changes only the bicycle count.
	 * For example, a ride with 2 bicycles calling withBicycles(0) yields a copy with 0 bicycles
	 * and every other value identical.
	 */
	public DraftUserOnDemandRide withBicycles(int newBicycles) {
		return new DraftUserOnDemandRide(getRegionId(), getUserId(), getStartPoint(), getEndPoint(), 
			getRequestStartTime(), getRequestEndTime(), getPassengers(), getWheelchairPassengers(), newBicycles,
			getStartTime(), getExpectedArrivalTime(), getScheduledPickupTime(), getScheduledDropoffTime(), 
			getHasPrePickupLeg(), getHasPostDropoffLeg(), getPickupStop(), getDropoffStop(), getTravelMode(), getBoardOption());
	}
}
