package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.CurrentLocation
import com.dorleno.common.models.Region
import com.dorleno.common.ondemand.OnDemandRideRequest
import com.dorleno.common.utils.Either
import com.dorleno.common.utils.LatLng
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeZones
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * A trip to plan on day. At most one of departAt and arriveBy is expected; with neither the trip
 * leaves now. Without a travelMode the server plans walking.
 */
data class CommutePlanRequest @JsonCreator constructor(
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("day") @get:JsonProperty("day") val day: LocalDate,
    @JsonProperty("startPoint") @get:JsonProperty("startPoint") val startPoint: PlanLocation,
    @JsonProperty("endPoint") @get:JsonProperty("endPoint") val endPoint: PlanLocation,
    @JsonProperty("departAt") @get:JsonProperty("departAt") val departAt: Optional<Date> = Optional.absent(),
    @JsonProperty("arriveBy") @get:JsonProperty("arriveBy") val arriveBy: Optional<Date> = Optional.absent(),
    @JsonProperty("travelMode") @get:JsonProperty("travelMode") val travelMode: Optional<CommuteTravelMode> = Optional.absent(),
    @JsonProperty("passengers") @get:JsonProperty("passengers") val passengers: Int,
    @JsonProperty("wheelchairPassengers") @get:JsonProperty("wheelchairPassengers") val wheelchairPassengers: Int,
    @JsonProperty("bicycles") @get:JsonProperty("bicycles") val bicycles: Int,
    @JsonProperty("directOnly") @get:JsonProperty("directOnly") val isDirectOnly: Boolean,
    @JsonProperty("forUserId") @get:JsonProperty("forUserId") val forUserId: Optional<UUID> = Optional.absent(),
    @JsonProperty("forReservationPlan") @get:JsonProperty("forReservationPlan") val forReservationPlan: Boolean,
) : Serializable {

    /**
     * Collects a trip request as the rider edits it. Every field may be absent; each with call
     * returns a modified copy. A point is either the device's current location (left) or a
     * chosen place (right).
     */
    data class Builder(
        val regionId: Optional<UUID> = Optional.absent(),
        val day: Optional<LocalDate> = Optional.absent(),
        val startPoint: Optional<Either<CurrentLocation, PlanLocation>> = Optional.absent(),
        val endPoint: Optional<Either<CurrentLocation, PlanLocation>> = Optional.absent(),
        val departAt: Optional<Date> = Optional.absent(),
        val arriveBy: Optional<Date> = Optional.absent(),
        val travelMode: Optional<CommuteTravelMode> = Optional.absent(),
        val passengers: Optional<Int> = Optional.absent(),
        val wheelchairPassengers: Optional<Int> = Optional.absent(),
        val bicycles: Optional<Int> = Optional.absent(),
        val isDirectOnly: Optional<Boolean> = Optional.absent(),
        val forUserId: Optional<UUID> = Optional.absent(),
        val forReservationPlan: Optional<Boolean> = Optional.absent(),
    ) : Serializable {
        fun withRegionId(regionId: Optional<UUID>) = copy(regionId = regionId)
        fun withDay(day: Optional<LocalDate>) = copy(day = day)
        fun withStartPoint(startPoint: Optional<Either<CurrentLocation, PlanLocation>>) = copy(startPoint = startPoint)
        fun withEndPoint(endPoint: Optional<Either<CurrentLocation, PlanLocation>>) = copy(endPoint = endPoint)
        fun withDepartAt(departAt: Optional<Date>) = copy(departAt = departAt)
        fun withArriveBy(arriveBy: Optional<Date>) = copy(arriveBy = arriveBy)
        fun withTravelMode(travelMode: Optional<CommuteTravelMode>) = copy(travelMode = travelMode)
        fun withPassengers(passengers: Optional<Int>) = copy(passengers = passengers)
        fun withWheelchairPassengers(wheelchairPassengers: Optional<Int>) = copy(wheelchairPassengers = wheelchairPassengers)
        fun withBicycles(bicycles: Optional<Int>) = copy(bicycles = bicycles)
        fun withDirectOnly(directOnly: Optional<Boolean>) = copy(isDirectOnly = directOnly)
        fun withForUserId(forUserId: Optional<UUID>) = copy(forUserId = forUserId)
        fun withForReservationPlan(forReservationPlan: Optional<Boolean>) = copy(forReservationPlan = forReservationPlan)

        /**
         * Absent until the region (looked up in regionMap) and both points are known, and until
         * currentLocation is known when a point is the current location. Without a day, the day
         * of departAt, else of arriveBy, else of now is taken in the region's time zone. Counts
         * default to 1 passenger, no wheelchair passengers and no bicycles.
         */
        fun build(regionMap: Map<UUID, Region>, currentLocation: Optional<LatLng>): Optional<CommutePlanRequest> {
            val region = regionId.orNull()?.let { regionMap[it] } ?: return Optional.absent()
            val start = resolve(startPoint, currentLocation) ?: return Optional.absent()
            val end = resolve(endPoint, currentLocation) ?: return Optional.absent()
            val day = day.orNull()
                ?: LocalDate.fromDate(departAt.or(arriveBy).or(Date()), TimeZones.getTimeZoneForRegion(region))
            return Optional.of(
                CommutePlanRequest(
                    regionId = regionId.get(),
                    day = day,
                    startPoint = start,
                    endPoint = end,
                    departAt = departAt,
                    arriveBy = arriveBy,
                    travelMode = travelMode,
                    passengers = passengers.or(1),
                    wheelchairPassengers = wheelchairPassengers.or(0),
                    bicycles = bicycles.or(0),
                    isDirectOnly = isDirectOnly.or(false),
                    forUserId = forUserId,
                    forReservationPlan = forReservationPlan.or(false),
                )
            )
        }

        /**
         * The same trip as an on-demand ride request; absent on the same terms as
         * OnDemandRideRequest.Builder.build.
         */
        fun buildOnDemandRideRequest(currentLocation: Optional<LatLng>): Optional<OnDemandRideRequest> =
            OnDemandRideRequest.Builder(this).build(currentLocation)

        companion object {
            private const val serialVersionUID = 1L

            /**
             * A current-location point becomes a place named "Current Location" at the given
             * location; null when that location or the point is unknown.
             */
            internal fun resolve(point: Optional<Either<CurrentLocation, PlanLocation>>, currentLocation: Optional<LatLng>): PlanLocation? {
                val either = point.orNull() ?: return null
                return if (either.isLeft) {
                    currentLocation.orNull()?.let { PlanLocation(it, "Current Location", Optional.absent(), Optional.absent()) }
                } else {
                    either.asRight()
                }
            }
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
