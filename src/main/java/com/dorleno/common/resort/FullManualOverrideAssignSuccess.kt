/*
 * Successful assignment result, carrying the user's on-demand ride id, bound from JSON through the
 * annotated constructor.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

data class FullManualOverrideAssignSuccess @JsonCreator constructor(
  @JsonProperty("userOnDemandRideId")
  val userOnDemandRideId: UUID,
) : FullManualOverrideAssignResponse()
