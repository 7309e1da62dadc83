package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.Stop
import com.dorleno.common.utils.LatLng
import java.io.Serializable
import java.util.UUID

/**
 * A named point a trip starts or ends at. stopId is present when the point is a stop; address is
 * present for places with a street address. Equality covers every field, so the same point with
 * and without an address differs.
 */
data class PlanLocation @JsonCreator constructor(
    @JsonProperty("location") @get:JsonProperty("location") val location: LatLng,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("address") @get:JsonProperty("address") val address: Optional<String> = Optional.absent(),
    @JsonProperty("stopId") @get:JsonProperty("stopId") val stopId: Optional<UUID> = Optional.absent(),
) : Serializable {

    /**
     * The stop's location under its display name.
     */
    constructor(stop: Stop) : this(stop.location, stop.displayName, Optional.absent(), Optional.of(stop.stopId))

    fun withAddress(address: Optional<String>): PlanLocation = copy(address = address)

    companion object {
        private const val serialVersionUID = 1L
    }
}
