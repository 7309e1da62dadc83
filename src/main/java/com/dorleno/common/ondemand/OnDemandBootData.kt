package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * userRideCancellationReasons is null when the instance lists none.
 */
data class OnDemandBootData @JsonCreator constructor(
    @JsonProperty("config") @get:JsonProperty("config") val config: OnDemandConfig,
    @JsonProperty("userRideCancellationReasons") @get:JsonProperty("userRideCancellationReasons") val userRideCancellationReasons: List<OnDemandCancellationReason>?,
) : Serializable
