/*
 * Bundles a V2Ride with its Route, Navigation and service days, plus four Optional parts: vehicle,
 * vehicleStatus, reservationStatus and reservation. Nothing here ties one Optional to another, so
 * callers must check each before use, even reservation when reservationStatus is present.
 * daysOfWeek is a Guava ImmutableSet, so it holds each day at most once and cannot be changed.
 */
package com.dorleno.common.models

import com.dorleno.common.reservations.Reservation
import com.dorleno.common.reservations.RideReservationStatus
import com.dorleno.common.utils.DayOfWeek
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import java.io.Serializable

/**
 * A ride with what the stop-on-ride screens show about it. daysOfWeek are the days its service runs.
 */
data class BundledRide @JsonCreator constructor(
    @JsonProperty("ride") @get:JsonProperty("ride") val ride: V2Ride,
    @JsonProperty("route") @get:JsonProperty("route") val route: Route,
    @JsonProperty("navigation") @get:JsonProperty("navigation") val navigation: Navigation,
    @JsonProperty("daysOfWeek") @get:JsonProperty("daysOfWeek") val daysOfWeek: ImmutableSet<DayOfWeek>,
    @JsonProperty("vehicle") @get:JsonProperty("vehicle") val vehicle: Optional<Vehicle>,
    @JsonProperty("vehicleStatus") @get:JsonProperty("vehicleStatus") val vehicleStatus: Optional<VehicleStatus>,
    @JsonProperty("reservationStatus") @get:JsonProperty("reservationStatus") val reservationStatus: Optional<RideReservationStatus>,
    @JsonProperty("reservation") @get:JsonProperty("reservation") val reservation: Optional<Reservation>
) : Serializable {
    companion object {
        /**
         * Fixed id for Java serialization.
         */
        private const val serialVersionUID = 1L
    }
}
