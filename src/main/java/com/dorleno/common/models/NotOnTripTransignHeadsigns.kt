/*
 * Jackson-bound settings that pair an enabled flag with a nullable integer code and two nullable
 * TransignEntry values, one for deadhead use and one for a logged-out driver.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class NotOnTripTransignHeadsigns @JsonCreator constructor(
    @param:JsonProperty("destinationCode") val destinationCode: Int?,
    @param:JsonProperty("enabled") val enabled: Boolean,
    @param:JsonProperty("deadheadEntry") val deadheadEntry: TransignEntry?,
    @param:JsonProperty("loggedOutDriverEntry") val loggedOutDriverEntry: TransignEntry?
)
