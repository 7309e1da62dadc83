package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * A restriction on where on-demand rides may pick up and drop off, with its zones. An absent zone
 * does not restrict that end of the ride.
 */
data class BundledOnDemandServiceRestriction @JsonCreator constructor(
    @JsonProperty("serviceRestrictionId") @get:JsonProperty("serviceRestrictionId") val serviceRestrictionId: UUID,
    @JsonProperty("pickupZone") @get:JsonProperty("pickupZone") val pickupZone: Optional<OnDemandZone> = Optional.absent(),
    @JsonProperty("dropoffZone") @get:JsonProperty("dropoffZone") val dropoffZone: Optional<OnDemandZone> = Optional.absent(),
) : Serializable
