/*
 * Jackson-bound Luminator settings for three vehicle states, each declared non-nullable, which
 * Headsigns chooses among.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class LuminatorHeadsigns @JsonCreator constructor(
    @JsonProperty("active") val active: ActiveLuminatorHeadsigns,
    @JsonProperty("awayFromStop") val awayFromStop: AwayFromStopLuminatorHeadsigns,
    @JsonProperty("notOnTrip") val notOnTrip: NotOnTripLuminatorHeadsigns
)
