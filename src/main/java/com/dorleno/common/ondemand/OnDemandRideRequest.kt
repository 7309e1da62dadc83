package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.CurrentLocation
import com.dorleno.common.plan.CommutePlanRequest
import com.dorleno.common.plan.CommuteTravelMode
import com.dorleno.common.plan.PlanLocation
import com.dorleno.common.utils.Either
import com.dorleno.common.utils.LatLng
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * An on-demand ride from startPoint to endPoint. startTime asks to leave at, endTime to arrive
 * by; with neither the ride leaves now. travelMode is how the rider reaches and leaves the
 * vehicle.
 */
data class OnDemandRideRequest @JsonCreator constructor(
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: Optional<UUID> = Optional.absent(),
    @JsonProperty("startPoint") @get:JsonProperty("startPoint") val startPoint: PlanLocation,
    @JsonProperty("endPoint") @get:JsonProperty("endPoint") val endPoint: PlanLocation,
    @JsonProperty("startTime") @get:JsonProperty("startTime") val startTime: Optional<Date> = Optional.absent(),
    @JsonProperty("endTime") @get:JsonProperty("endTime") val endTime: Optional<Date> = Optional.absent(),
    @JsonProperty("passengers") @get:JsonProperty("passengers") val passengers: Int,
    @JsonProperty("wheelchairPassengers") @get:JsonProperty("wheelchairPassengers") val wheelchairPassengers: Int,
    @JsonProperty("bicycles") @get:JsonProperty("bicycles") val bicycles: Int,
    @JsonProperty("travelMode") @get:JsonProperty("travelMode") val travelMode: CommuteTravelMode,
    @JsonProperty("pickupComment") @get:JsonProperty("pickupComment") val pickupComment: Optional<String> = Optional.absent(),
) : Serializable {

    /**
     * Collects an on-demand ride request as the rider edits it. Every field may be absent; each
     * with call returns a modified copy. A point is either the device's current location (left)
     * or a chosen place (right).
     */
    data class Builder(
        val regionId: Optional<UUID> = Optional.absent(),
        val userId: Optional<UUID> = Optional.absent(),
        val startPoint: Optional<Either<CurrentLocation, PlanLocation>> = Optional.absent(),
        val endPoint: Optional<Either<CurrentLocation, PlanLocation>> = Optional.absent(),
        val startTime: Optional<Date> = Optional.absent(),
        val endTime: Optional<Date> = Optional.absent(),
        val travelMode: Optional<CommuteTravelMode> = Optional.absent(),
        val passengers: Optional<Int> = Optional.absent(),
        val wheelchairPassengers: Optional<Int> = Optional.absent(),
        val bicycles: Optional<Int> = Optional.absent(),
        val pickupComment: Optional<String> = Optional.absent(),
    ) : Serializable {

        /**
         * The trip-planner request as an on-demand request: its user, points, times (depart at
         * and arrive by), travel mode and counts carry over.
         */
        constructor(commutePlanRequestBuilder: CommutePlanRequest.Builder) : this(
            regionId = commutePlanRequestBuilder.regionId,
            userId = commutePlanRequestBuilder.forUserId,
            startPoint = commutePlanRequestBuilder.startPoint,
            endPoint = commutePlanRequestBuilder.endPoint,
            startTime = commutePlanRequestBuilder.departAt,
            endTime = commutePlanRequestBuilder.arriveBy,
            travelMode = commutePlanRequestBuilder.travelMode,
            passengers = commutePlanRequestBuilder.passengers,
            wheelchairPassengers = commutePlanRequestBuilder.wheelchairPassengers,
            bicycles = commutePlanRequestBuilder.bicycles,
        )

        fun withRegionId(regionId: Optional<UUID>) = copy(regionId = regionId)
        fun withUserId(userId: Optional<UUID>) = copy(userId = userId)
        fun withStartPoint(startPoint: Optional<Either<CurrentLocation, PlanLocation>>) = copy(startPoint = startPoint)
        fun withEndPoint(endPoint: Optional<Either<CurrentLocation, PlanLocation>>) = copy(endPoint = endPoint)
        fun withStartTime(startTime: Optional<Date>) = copy(startTime = startTime)
        fun withEndTime(endTime: Optional<Date>) = copy(endTime = endTime)
        fun withTravelMode(travelMode: Optional<CommuteTravelMode>) = copy(travelMode = travelMode)
        fun withPassengers(passengers: Optional<Int>) = copy(passengers = passengers)
        fun withWheelchairPassengers(wheelchairPassengers: Optional<Int>) = copy(wheelchairPassengers = wheelchairPassengers)
        fun withBicycles(bicycles: Optional<Int>) = copy(bicycles = bicycles)
        fun withPickupComment(pickupComment: Optional<String>) = copy(pickupComment = pickupComment)

        /**
         * Absent until the region and both points are known, and until currentLocation is known
         * when a point is the current location. Defaults: walking, 1 passenger, no wheelchair
         * passengers, no bicycles.
         */
        fun build(currentLocation: Optional<LatLng>): Optional<OnDemandRideRequest> {
            val regionId = regionId.orNull() ?: return Optional.absent()
            val start = CommutePlanRequest.Builder.resolve(startPoint, currentLocation) ?: return Optional.absent()
            val end = CommutePlanRequest.Builder.resolve(endPoint, currentLocation) ?: return Optional.absent()
            return Optional.of(
                OnDemandRideRequest(
                    regionId = regionId,
                    userId = userId,
                    startPoint = start,
                    endPoint = end,
                    startTime = startTime,
                    endTime = endTime,
                    passengers = passengers.or(1),
                    wheelchairPassengers = wheelchairPassengers.or(0),
                    bicycles = bicycles.or(0),
                    travelMode = travelMode.or(CommuteTravelMode.WALKING),
                    pickupComment = pickupComment,
                )
            )
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
