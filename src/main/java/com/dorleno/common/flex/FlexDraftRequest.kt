package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.UUID

/**
 * Both constructor parameters and getters carry the JSON names, so Jackson reads and writes the
 * same keys. Only userId may be null.
 */
data class FlexDraftRequest @JsonCreator constructor(
    /**
     * The region this user is scheduling a trip for.
     */
    @JsonProperty("regionId")
    @get:JsonProperty("regionId")
    val regionId: UUID,
    @JsonProperty("day")
    @get:JsonProperty("day")
    /**
     * The day the user is scheduling a ride for.
     */
    val day: LocalDate,
    @JsonProperty("userId")
    @get:JsonProperty("userId")
    /**
     * The user ID.
     */
    val userId: UUID?,
    /**
     * The legs of this ride.
     */
    @JsonProperty("legs")
    @get:JsonProperty("legs")
    val legs: List<FlexDraftRequestLeg>) : Serializable
