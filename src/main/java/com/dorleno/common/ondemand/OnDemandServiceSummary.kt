package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Whether on-demand service runs for the user on the day asked about.
 */
data class OnDemandServiceSummary @JsonCreator constructor(
    @JsonProperty("active") @get:JsonProperty("active") val active: Boolean,
) : Serializable
