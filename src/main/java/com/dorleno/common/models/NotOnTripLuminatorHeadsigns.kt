/*
 * Jackson-bound settings holding an enabled flag and three nullable text values, each read from
 * the JSON key named in its constructor annotation.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class NotOnTripLuminatorHeadsigns @JsonCreator constructor(
    @param:JsonProperty("enabled") val enabled: Boolean,
    @param:JsonProperty("luminatorDestinationA") val luminatorDestinationA: String?,
    @param:JsonProperty("luminatorRouteCode") val luminatorRouteCode: String?,
    @param:JsonProperty("luminatorRunNumber") val luminatorRunNumber: String?
)
