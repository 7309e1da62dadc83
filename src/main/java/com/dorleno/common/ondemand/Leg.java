/*
 * Describes one routed segment between two coordinates: its ordered route steps plus a nominal and
 * an optional traffic-adjusted travel time, both in seconds. Jackson creates it through the
 * annotated constructor, which validates the times and freezes the step list. The annotated
 * getters drive serialization, while the derived distance is left out. Equality and hashing cover
 * the same five values, so legs with equal content compare equal.
 */
package com.dorleno.common.ondemand;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.dorleno.common.models.RouteStep;
import com.dorleno.common.utils.LatLng;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public final class Leg implements Serializable {

	private static final long serialVersionUID = 1L;

	private final LatLng startPoint;
	private final LatLng endPoint;
	private final ImmutableList<RouteStep> steps;
	private final int transitNominalSec;
	@Nullable
	private final Integer transitInTrafficSec;
	
	@JsonCreator
	public Leg(
		@JsonProperty("startPoint") LatLng startPoint, 
		@JsonProperty("endPoint") LatLng endPoint, 
		@JsonProperty("steps") List<RouteStep> steps,
		@JsonProperty("transitNominalSec") int transitNominalSec,
		@JsonProperty("transitInTrafficSec") Optional<Integer> transitInTrafficSec) {
		
		// Both durations must be zero or more. For example, a present traffic time of -5 throws
		// IllegalArgumentException before any field is set, while an absent traffic time skips the
		// second check.
		checkArgument(transitNominalSec >= 0, "transitNominalSec must be >= 0");
		if (transitInTrafficSec.isPresent()) {
			checkArgument(transitInTrafficSec.get() >= 0, "transitInTrafficSec must be >= 0");
		}
		
		this.startPoint = checkNotNull(startPoint);
		this.endPoint = checkNotNull(endPoint);
		// Takes an immutable copy, so later changes to the caller's list do not reach this leg. A
		// null list or a null element throws NullPointerException.
		this.steps = ImmutableList.copyOf(steps);
		this.transitNominalSec = transitNominalSec;
		this.transitInTrafficSec = transitInTrafficSec.orNull();
	}

	@JsonProperty
	public LatLng getStartPoint() {
		return startPoint;
	}

	@JsonProperty
	public LatLng getEndPoint() {
		return endPoint;
	}

	@JsonProperty
	public ImmutableList<RouteStep> getSteps() {
		return steps;
	}

	@JsonProperty
	public int getTransitNominalSec() {
		return transitNominalSec;
	}

	@JsonProperty
	public Optional<Integer> getTransitInTrafficSec() {
		return Optional.fromNullable(transitInTrafficSec);
	}

	/**
	 * Computed on each call by summing the steps' distances. For example, steps of 120 and 80
	 * meters give 200, and an empty step list gives 0. JsonIgnore keeps this value out of the
	 * JSON, since it is derived rather than stored.
	 */
	@JsonIgnore
	public int getDistanceMeters() {
		int distanceMeters = 0;
		for (RouteStep step : steps) {
			distanceMeters += step.getDistanceMeters();
		}
		return distanceMeters;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getStartPoint(), getEndPoint(), getSteps(), getTransitNominalSec(), getTransitInTrafficSec());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}

		Leg that = (Leg) obj;
		// Compares the same values that hashCode uses. The traffic time compares as an Optional,
		// so two absent values are equal.
		return Objects.equal(getStartPoint(), that.getStartPoint()) &&
			Objects.equal(getEndPoint(), that.getEndPoint()) &&
			Objects.equal(getSteps(), that.getSteps()) &&
			Objects.equal(getTransitNominalSec(), that.getTransitNominalSec()) &&
			Objects.equal(getTransitInTrafficSec(), that.getTransitInTrafficSec());
	}
	
}
