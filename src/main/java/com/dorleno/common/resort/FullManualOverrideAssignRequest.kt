/*
 * Carries a check-in assignment request for one stop and one on-demand ride, with its order item
 * requests, in a serializable JSON form.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.ondemand.OnDemandRideId
import java.io.Serializable
import java.util.UUID

data class FullManualOverrideAssignRequest @JsonCreator constructor(
  @get:JsonProperty("stopId")
  val stopId: UUID,
  @get:JsonProperty("onDemandRideId")
  val onDemandRideId: OnDemandRideId,
  @get:JsonProperty("requests")
  val orderItemRequests: List<ResortOrderItemCheckInRequest>
) : Serializable
