/*
 * JSON envelope for an admin ride draft. It holds a nullable list of ride candidates under
 * "success" and a nullable error under "error".
 */
package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.ErrorResponse

data class DraftOnDemandRideResponseForAdmin
@JsonCreator
constructor(
    @JsonProperty("success") val success: List<UserOnDemandRideCandidate>?,
    @JsonProperty("error") val error: ErrorResponse?
)
