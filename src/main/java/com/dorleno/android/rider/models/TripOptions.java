package com.dorleno.android.rider.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.dorleno.common.flex.FlexDraftRequestBuilder;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.plan.CommutePlanRequest;
import com.dorleno.common.plan.CommuteTravelMode;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nullable;

/**
 * The rider's trip options as the options and departure time dialogs show and edit them: party
 * size, travel mode, no transfers, and when to leave or arrive. It travels as JSON in dialog
 * arguments and as a Serializable in intents.
 */
public final class TripOptions implements Serializable {
  private static final long serialVersionUID = 1L;

  private final int seatedPassengers;
  private final int wheelchairPassengers;
  private final int bicycles;
  private final CommuteTravelMode travelMode;
  private final boolean noTransfers;
  /**
   * Absent optionals are stored as null and wrapped again by the getters.
   */
  @Nullable private final Date departAt;
  @Nullable private final Date arriveBy;

  @JsonCreator
  public TripOptions(
      @JsonProperty("seatedPassengers") int seatedPassengers,
      @JsonProperty("wheelchairPassengers") int wheelchairPassengers,
      @JsonProperty("bicycles") int bicycles,
      @JsonProperty("travelMode") CommuteTravelMode travelMode,
      @JsonProperty("noTransfers") boolean noTransfers,
      @JsonProperty("departAt") Optional<Date> departAt,
      @JsonProperty("arriveBy") Optional<Date> arriveBy) {
    this.seatedPassengers = seatedPassengers;
    this.wheelchairPassengers = wheelchairPassengers;
    this.bicycles = bicycles;
    this.travelMode = Preconditions.checkNotNull(travelMode);
    this.noTransfers = noTransfers;
    // Jackson passes null for a missing key, which counts as absent.
    this.departAt = departAt == null ? null : departAt.orNull();
    this.arriveBy = arriveBy == null ? null : arriveBy.orNull();
  }

  /**
   * Unset values take the planner's defaults: 1 passenger, no wheelchair passengers, no
   * bicycles, walking, transfers allowed.
   */
  public TripOptions(CommutePlanRequest.Builder request) {
    this(
        request.getPassengers().or(1),
        request.getWheelchairPassengers().or(0),
        request.getBicycles().or(0),
        request.getTravelMode().or(CommuteTravelMode.WALKING),
        request.isDirectOnly().or(false),
        request.getDepartAt(),
        request.getArriveBy());
  }

  /**
   * An on-demand request has no transfers to avoid; its start and end times are the depart-at and
   * arrive-by times.
   */
  public TripOptions(OnDemandRideRequest.Builder request) {
    this(
        request.getPassengers().or(1),
        request.getWheelchairPassengers().or(0),
        request.getBicycles().or(0),
        request.getTravelMode().or(CommuteTravelMode.WALKING),
        false,
        request.getStartTime(),
        request.getEndTime());
  }

  /**
   * A flex request picks a day, not a time, and has no travel mode or transfers: those stay at
   * walking, transfers allowed, and no times.
   */
  public TripOptions(FlexDraftRequestBuilder request) {
    this(
        request.getSeatedPassengers(),
        request.getWheelchairPassengers(),
        request.getBicycles(),
        CommuteTravelMode.WALKING,
        false,
        Optional.absent(),
        Optional.absent());
  }

  @JsonProperty("seatedPassengers")
  public int getSeatedPassengers() {
    return seatedPassengers;
  }

  @JsonProperty("wheelchairPassengers")
  public int getWheelchairPassengers() {
    return wheelchairPassengers;
  }

  @JsonProperty("bicycles")
  public int getBicycles() {
    return bicycles;
  }

  @JsonProperty("travelMode")
  public CommuteTravelMode getTravelMode() {
    return travelMode;
  }

  @JsonProperty("noTransfers")
  public boolean getNoTransfers() {
    return noTransfers;
  }

  @JsonProperty("departAt")
  public Optional<Date> getDepartAt() {
    return Optional.fromNullable(departAt);
  }

  @JsonProperty("arriveBy")
  public Optional<Date> getArriveBy() {
    return Optional.fromNullable(arriveBy);
  }

  /**
   * True when any bicycle comes along.
   */
  @JsonIgnore
  public boolean isBikeRackRequired() {
    return bicycles > 0;
  }

  /**
   * True when any passenger travels in a wheelchair.
   */
  @JsonIgnore
  public boolean isWheelchairAccessRequired() {
    return wheelchairPassengers > 0;
  }
}
