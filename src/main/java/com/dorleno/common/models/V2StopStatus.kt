package com.dorleno.common.models

import com.dorleno.common.utils.TimeOfDay
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.io.Serializable
import java.util.Date

/**
 * Where a ride stands with respect to one scheduled visit to a stop. Each status is wrapped in an
 * object keyed by its name, e.g. {"Awaiting": {…}}; an unknown name fails to read.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes(
    JsonSubTypes.Type(value = V2StopStatus.Awaiting::class, name = "Awaiting"),
    JsonSubTypes.Type(value = V2StopStatus.Present::class, name = "Present"),
    JsonSubTypes.Type(value = V2StopStatus.Departed::class, name = "Departed"),
    JsonSubTypes.Type(value = V2StopStatus.Canceled::class, name = "Canceled")
)
sealed class V2StopStatus : Serializable {
    /** The scheduled departure in the region's zone, counted on the ride's day. */
    abstract val localScheduledDepartureTime: TimeOfDay
    /** Whether the scheduled time is exact rather than estimated. */
    abstract val isTimepoint: Boolean

    /** The ride has yet to reach the stop; expectedArrivalTime is its live estimate. */
    data class Awaiting @JsonCreator constructor(
        @JsonProperty("localScheduledDepartureTime") @get:JsonProperty("localScheduledDepartureTime") override val localScheduledDepartureTime: TimeOfDay,
        @JsonProperty("isTimepoint") @get:JsonProperty("isTimepoint") override val isTimepoint: Boolean,
        @JsonProperty("scheduledDepartureTime") @get:JsonProperty("scheduledDepartureTime") val scheduledDepartureTime: Date,
        @JsonProperty("expectedArrivalTime") @get:JsonProperty("expectedArrivalTime") val expectedArrivalTime: Date
    ) : V2StopStatus()

    /** The vehicle is at the stop. */
    data class Present @JsonCreator constructor(
        @JsonProperty("localScheduledDepartureTime") @get:JsonProperty("localScheduledDepartureTime") override val localScheduledDepartureTime: TimeOfDay,
        @JsonProperty("isTimepoint") @get:JsonProperty("isTimepoint") override val isTimepoint: Boolean
    ) : V2StopStatus()

    /** The vehicle has left the stop. */
    data class Departed @JsonCreator constructor(
        @JsonProperty("localScheduledDepartureTime") @get:JsonProperty("localScheduledDepartureTime") override val localScheduledDepartureTime: TimeOfDay,
        @JsonProperty("isTimepoint") @get:JsonProperty("isTimepoint") override val isTimepoint: Boolean
    ) : V2StopStatus()

    /** The visit will not take place. */
    data class Canceled @JsonCreator constructor(
        @JsonProperty("localScheduledDepartureTime") @get:JsonProperty("localScheduledDepartureTime") override val localScheduledDepartureTime: TimeOfDay,
        @JsonProperty("isTimepoint") @get:JsonProperty("isTimepoint") override val isTimepoint: Boolean
    ) : V2StopStatus()

    companion object {
        private const val serialVersionUID = 1L
    }
}
