/*
 * Holds the on-demand settings that OnDemandBootData carries; supportBikeRequests is read from the
 * JSON property of that name.
 */
package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class OnDemandConfig @JsonCreator constructor(
    @JsonProperty("supportBikeRequests") @get:JsonProperty("supportBikeRequests") val supportBikeRequests: Boolean,
) : Serializable
