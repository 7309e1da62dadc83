package com.dorleno.common.models

import com.dorleno.common.utils.TimeOfDay
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * A run of a route on a day. viaStops lists the stops it visits in order, each with its status.
 */
data class V2Ride @JsonCreator constructor(
    @JsonProperty("rideId") @get:JsonProperty("rideId") val rideId: RideId,
    @JsonProperty("routeId") @get:JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("routeServiceId") @get:JsonProperty("routeServiceId") val routeServiceId: UUID,
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("state") @get:JsonProperty("state") val state: RideState,
    @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: Optional<UUID>,
    @JsonProperty("scheduledStart") @get:JsonProperty("scheduledStart") val scheduledStart: Date,
    @JsonProperty("viaStops") @get:JsonProperty("viaStops") val viaStops: List<Via>,
    /** Whether live vehicle data is available for this ride, so its expected times can be shown. */
    @JsonProperty("isLiveDataAvailable") @get:JsonProperty("isLiveDataAvailable") val isLiveDataAvailable: Boolean
) : Serializable {
    /** The stops of viaStops by id. */
    val stopMap: Map<UUID, Stop>
        get() = viaStops.filterIsInstance<Via.ViaStop>().associate { it.stop.stopId to it.stop }

    /**
     * The status of the visit to stopId at scheduledDepartureTime; with a null time, of the first
     * visit to that stop.
     */
    fun getStopStatus(stopId: UUID, scheduledDepartureTime: TimeOfDay?): Optional<V2StopStatus> =
        Optional.fromNullable(
            viaStops.filterIsInstance<Via.ViaStop>().firstOrNull {
                it.stop.stopId == stopId &&
                    (scheduledDepartureTime == null || it.stopStatus.localScheduledDepartureTime == scheduledDepartureTime)
            }?.stopStatus
        )

    companion object {
        private const val serialVersionUID = 1L
    }
}
