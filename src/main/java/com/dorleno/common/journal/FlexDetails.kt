/*
 * Holds just a flex ride request's UUID, so NormalizedFlexEntry can refer to the request without
 * embedding it.
 */
package com.dorleno.common.journal

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class FlexDetails @JsonCreator constructor(
	@JsonProperty("onDemandFlexUserRideRequestId") val onDemandFlexUserRideRequestId: UUID
) : Serializable
