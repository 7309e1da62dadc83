/*
 * Carries new name and type details for one passenger, keyed by passengerId. Its JSON keys differ
 * from ResortPassenger's: "title" versus "passengerTitle", and "passengerType" versus "type".
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class ResortSplitPassengerUpdate @JsonCreator constructor(
    @JsonProperty("passengerId") val passengerId: UUID,
    @JsonProperty("title") val title: String = "",
    @JsonProperty("firstName") val firstName: String,
    @JsonProperty("lastName") val lastName: String,
    @JsonProperty("passengerType") val type: ResortPassengerType
) : Serializable
