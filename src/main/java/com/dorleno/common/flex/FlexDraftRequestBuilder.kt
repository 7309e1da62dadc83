/*
 * Immutable, Jackson-deserializable holder that collects trip-draft fields one at a time and turns
 * them into a FlexDraftRequest. Each with-method returns a changed copy, so callers chain calls
 * and keep the last result. build resolves each endpoint: a left CurrentLocation is replaced by
 * the coordinates passed in, and a right PlanLocation is used as is. A round trip yields a second,
 * reversed leg with the same passenger and bicycle counts.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.CurrentLocation
import com.dorleno.common.plan.PlanLocation
import com.dorleno.common.utils.Either
import com.dorleno.common.utils.LatLng
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.UUID

data class FlexDraftRequestBuilder @JsonCreator constructor(
    @JsonProperty("regionId") val regionId: UUID?,
    @JsonProperty("day") val day: LocalDate?,
    @JsonProperty("userId") val userId: UUID?,
    @JsonProperty("pickupPoint") val pickupPoint: Either<CurrentLocation, PlanLocation>? = null,
    @JsonProperty("dropoffPoint") val dropoffPoint: Either<CurrentLocation, PlanLocation>? = null,
    @JsonProperty("roundTrip") val roundTrip: Boolean,
    @JsonProperty("seatedPassengers") val seatedPassengers: Int,
    @JsonProperty("wheelchairPassengers") val wheelchairPassengers: Int,
    @JsonProperty("bicycles") val bicycles: Int
) : Serializable {
    /**
     * Each with-method leaves this instance untouched and returns a copy with one field replaced.
     */
    fun withDay(day: LocalDate?): FlexDraftRequestBuilder = copy(day = day)

    /**
     * Sets pickupPoint; the start/end names here map to pickup/dropoff fields.
     */
    fun withStartPoint(startPoint: Either<CurrentLocation, PlanLocation>?): FlexDraftRequestBuilder = copy(pickupPoint = startPoint)

    fun withEndPoint(endPoint: Either<CurrentLocation, PlanLocation>?): FlexDraftRequestBuilder = copy(dropoffPoint = endPoint)

    fun withRoundTrip(roundTrip: Boolean): FlexDraftRequestBuilder = copy(roundTrip = roundTrip)

    fun withSeatedPassengers(seatedPassengers: Int): FlexDraftRequestBuilder = copy(seatedPassengers = seatedPassengers)

    fun withWheelchairPassengers(wheelchairPassengers: Int): FlexDraftRequestBuilder = copy(wheelchairPassengers = wheelchairPassengers)

    fun withBicycles(bicycles: Int): FlexDraftRequestBuilder = copy(bicycles = bicycles)

    /**
     * Returns null rather than throwing whenever the draft is incomplete or cannot be resolved.
     */
    fun build(currentLocation: LatLng?): FlexDraftRequest? {
        // All five nullable fields must be set; otherwise control goes straight to the final
        // return null.
        if (regionId != null && day != null && userId != null && pickupPoint != null && dropoffPoint != null) {
            val pickupLocation = if (pickupPoint.isLeft)
                // A left pickup needs the device position: with none, build returns null at once.
                // For example, a left pickup with a position becomes a PlanLocation at that point
                // labelled "Current Location", with both optional parts absent.
                if (currentLocation == null) return null else
                    PlanLocation(currentLocation, "Current Location", Optional.absent(), Optional.absent())
            else
                pickupPoint.asRight()
            // Dropoff is resolved by the same rule as pickup, so a left value on either side
            // requires currentLocation.
            val dropoffLocation = if (dropoffPoint.isLeft)
                if (currentLocation == null) return null else
                    PlanLocation(currentLocation, "Current Location", Optional.absent(), Optional.absent())
            else
                dropoffPoint.asRight()

            // Legs are built only when both resolved locations are non-null; otherwise control
            // falls through to null.
            if (pickupLocation != null && dropoffLocation != null) {
                val legs: MutableList<FlexDraftRequestLeg> = ArrayList()
                legs.add(FlexDraftRequestLeg(pickupLocation, dropoffLocation, seatedPassengers, wheelchairPassengers, bicycles))
                // Pickup A and dropoff B give legs [A→B, B→A], each with the same counts.
                if (roundTrip) {
                    legs.add(FlexDraftRequestLeg(dropoffLocation, pickupLocation, seatedPassengers, wheelchairPassengers, bicycles))
                }
                return FlexDraftRequest(regionId, day, userId, legs)
            }
        }
        return null
    }
}
