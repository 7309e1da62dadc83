/*
 * Immutable, serializable description of one route for a flex ride request, built by Jackson from
 * the named JSON fields; either scheduled time may be null.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

data class FlexUserRideRequestRoute @JsonCreator constructor(
    @JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("scheduledPickupTime") val scheduledPickupTime: Date?,
    @JsonProperty("scheduledDropoffTime") val scheduledDropoffTime: Date?,
    @JsonProperty("waitlistPosition") val waitlistPosition: Int,
) : Serializable
