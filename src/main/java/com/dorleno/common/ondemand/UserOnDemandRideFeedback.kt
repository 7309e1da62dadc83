package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A rating from 1 to 5 stars, with an optional comment.
 */
data class UserOnDemandRideFeedback @JsonCreator constructor(
    @JsonProperty("rating") @get:JsonProperty("rating") val rating: Int,
    @JsonProperty("comment") @get:JsonProperty("comment") val comment: String?,
) : Serializable
