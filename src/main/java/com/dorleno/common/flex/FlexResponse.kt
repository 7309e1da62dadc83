/*
 * Holds the answer to a flex request as a list of rides and an error, each of which may be null.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.ErrorResponse
import java.io.Serializable

data class FlexResponse
@JsonCreator constructor(
    @param:JsonProperty("rides") val rides: List<FlexUserRideRequest>?,
    @param:JsonProperty("error") val error: ErrorResponse?
) : Serializable
