package com.dorleno.common.models

import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction
import com.dorleno.common.ondemand.OnDemandZone
import com.dorleno.common.utils.LatLng
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import java.io.Serializable
import java.util.UUID

/**
 * A place vehicles stop. usage says which services use it. photoIds is an ImmutableList so it can go into an Intent as it is.
 */
data class Stop @JsonCreator constructor(
    @JsonProperty("stopId") @get:JsonProperty("stopId") val stopId: UUID,
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("location") @get:JsonProperty("location") val location: LatLng,
    @JsonProperty("name") @get:JsonProperty("name") val name: String?,
    @JsonProperty("publicName") @get:JsonProperty("publicName") val publicName: String?,
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
    @JsonProperty("address") @get:JsonProperty("address") val address: StopAddress,
    @JsonProperty("photoIds") @get:JsonProperty("photoIds") val photoIds: ImmutableList<UUID>,
    @JsonProperty("isYard") @get:JsonProperty("isYard") val isYard: Boolean,
    @JsonProperty("isTerminal") @get:JsonProperty("isTerminal") val isTerminal: Boolean,
    @JsonProperty("isParkingAvailable") @get:JsonProperty("isParkingAvailable") val isParkingAvailable: Boolean,
    @JsonProperty("airportInfo") @get:JsonProperty("airportInfo") val airportInfo: Optional<StopAirportInfo>,
    @JsonProperty("usage") @get:JsonProperty("usage") val usage: ImmutableSet<StopUsedBy>
) : Serializable {
    /** The public name, else the name, else the description. */
    val displayName: String
        get() = publicName?.takeIf { it.isNotBlank() } ?: name?.takeIf { it.isNotBlank() } ?: description

    val isOnDemandStop: Boolean
        get() = usage.contains(StopUsedBy.USED_BY_ON_DEMAND)

    /**
     * Whether any of the restrictions serves this stop at either end of a ride: a zone that is
     * absent does not restrict, and a present zone serves the stop when the stop lies inside its
     * geofence.
     */
    fun allowedByServiceRestrictions(restrictions: List<BundledOnDemandServiceRestriction>): Boolean =
        restrictions.any { restriction -> serves(restriction.pickupZone) || serves(restriction.dropoffZone) }

    private fun serves(zone: Optional<OnDemandZone>): Boolean =
        !zone.isPresent || insideRing(location, zone.get().geofence)

    companion object {
        private const val serialVersionUID = 1L

        /**
         * Ray casting on latitude and longitude: counts the ring's edges crossed by a ray from point
         * towards increasing longitude. Whether the ring repeats its first point does not matter.
         */
        private fun insideRing(point: LatLng, ring: List<LatLng>): Boolean {
            var inside = false
            var j = ring.size - 1
            for (i in ring.indices) {
                val a = ring[i]
                val b = ring[j]
                if ((a.lat > point.lat) != (b.lat > point.lat) &&
                    point.lng < (b.lng - a.lng) * (point.lat - a.lat) / (b.lat - a.lat) + a.lng
                ) {
                    inside = !inside
                }
                j = i
            }
            return inside
        }
    }
}
