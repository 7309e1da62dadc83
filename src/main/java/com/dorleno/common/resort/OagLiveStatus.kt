package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date

/**
 * API model type representing part of the live status for a flight from OAG.
 */
data class OagLiveStatus @JsonCreator constructor(
    @param:JsonProperty("arrival") val arrival: OagArrival,
    @param:JsonProperty("departure") val departure: OagDeparture,
    @param:JsonProperty("state") val state: OagFlightState,
    @param:JsonProperty("lastUpdatedAt") val lastUpdatedAt: Date,
) : Serializable
