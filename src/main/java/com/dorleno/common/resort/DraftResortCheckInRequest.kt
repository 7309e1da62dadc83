/*
 * Groups the per-item check-in requests for one stop with a flag to relax constraints. It binds
 * the same JSON names on both constructor parameters and getters, and implements Serializable.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class DraftResortCheckInRequest @JsonCreator constructor(
    @param:JsonProperty("stopId")
    @get:JsonProperty("stopId")
    val stopId: UUID,
    @param:JsonProperty("requests")
    @get:JsonProperty("requests")
    val requests: List<ResortOrderItemCheckInRequest>,
    @param:JsonProperty("relaxConstraints")
    @get:JsonProperty("relaxConstraints")
    val relaxConstraints: Boolean
) : Serializable
