package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.ErrorResponse
import java.io.Serializable

/**
 * The answer to whether a ride could be requested; error is absent when it could.
 */
data class CheckOnDemandRideResponse @JsonCreator constructor(
    @JsonProperty("error") @get:JsonProperty("error") val error: Optional<ErrorResponse> = Optional.absent(),
) : Serializable
