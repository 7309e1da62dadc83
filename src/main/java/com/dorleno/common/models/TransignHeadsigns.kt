/*
 * Holds the Transign headsign sets for three cases: an active trip, away from a stop, and not on a
 * trip. Jackson builds it from the JSON fields active, awayFromStop and notOnTrip.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class TransignHeadsigns @JsonCreator constructor(
    @JsonProperty("active") @get:JsonProperty("active") val active: ActiveTransignHeadsigns,
    @JsonProperty("awayFromStop") @get:JsonProperty("awayFromStop") val awayFromStop: AwayFromStopTransignHeadsigns,
    @JsonProperty("notOnTrip") @get:JsonProperty("notOnTrip") val notOnTrip: NotOnTripTransignHeadsigns
)
