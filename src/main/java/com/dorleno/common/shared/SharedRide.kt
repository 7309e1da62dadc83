/*
 * Holds a GTFS ride and/or a bundled internal ride, each nullable, under the JSON keys "GtfsTrip"
 * and "InternalTrip".
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.BundledRide
import java.io.Serializable

data class SharedRide @JsonCreator constructor(
    @JsonProperty("GtfsTrip")
    val gtfsRide: GtfsRide?,
    @JsonProperty("InternalTrip")
    val internalRide: BundledRide?
) : Serializable {
    /**
     * Both fields come from ride, and the receiver's own fields are not used.
     */
    fun withLiveStatus(ride: SharedRide) : SharedRide = SharedRide(ride.gtfsRide, ride.internalRide)
}
