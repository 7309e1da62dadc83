/*
 * Turns an on-demand ride and its optional vehicle, driver and vendor names into the common lobby
 * ride shape. Every field is fixed once, from the wrapped ride, when the object is built.
 */
package com.dorleno.common.lobby

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.ondemand.OnDemandRide
import com.dorleno.common.ondemand.OnDemandRideState

data class LobbyOnDemandRideEntry @JsonCreator constructor(
    @JsonProperty("onDemandRide") val onDemandRide: OnDemandRide,
    @JsonProperty("vehicleName") val vehicleName: String?,
    @JsonProperty("driverName") val driverName: String?,
    @JsonProperty("vendorName") private val _vendorName: String?,
): LobbyRideEntry() {
    override val id = onDemandRide.onDemandRideId.toString()
    override val vehicleInfo = LobbyRideEntryVehicleInfo(
        vehicleName ?: "",
        onDemandRide.placeholderVehicleInfo.orNull()?.formattedMakeAndModel() ?: "",
        onDemandRide.placeholderVehicleInfo.orNull()?.licensePlate?.trim() ?: "",
    )

    /**
     * The placeholder vehicle's driver name takes priority over the driverName argument. If both
     * are absent, the name is "".
     */
    override val driverInfo = LobbyRideEntryDriverInfo(
        onDemandRide.placeholderVehicleInfo.orNull()?.driverName ?: driverName ?: ""
    )

    override val vendorName = _vendorName ?: ""

    /**
     * Building an entry throws NullPointerException if the ride has no start or end time, so only
     * rides with both can be wrapped.
     */
    override val startTime = onDemandRide.startTime!!
    override val endTime = onDemandRide.endTime!!
    /**
     * Comparing with == tolerates a null state here, but the state field below uses !! and would
     * throw on null.
     */
    override val isActive = onDemandRide.state == OnDemandRideState.ACTIVE
    override val day = onDemandRide.onDemandRideId.day!!

    override val state = onDemandRide.state!!
    /**
     * Only the presence of paused counts; its contents are not read.
     */
    override val isPaused = onDemandRide.paused.isPresent
}
