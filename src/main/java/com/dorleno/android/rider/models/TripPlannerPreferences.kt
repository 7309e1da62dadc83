package com.dorleno.android.rider.models

import com.dorleno.common.models.CurrentLocation
import com.dorleno.common.plan.CommuteTravelMode
import com.dorleno.common.plan.PlanLocation
import com.dorleno.common.utils.Either
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The last trip the rider planned, kept so the planner opens where it was left. */
data class TripPlannerPreferences @JsonCreator constructor(
  @JsonProperty("from")
  @get:JsonProperty("from")
  val from: Either<CurrentLocation, PlanLocation>?,

  @JsonProperty("to")
  @get:JsonProperty("to")
  val to: Either<CurrentLocation, PlanLocation>?,

  @JsonProperty("wheelchairAccessRequired")
  @get:JsonProperty("wheelchairAccessRequired")
  val isWheelchairAccessRequired: Boolean,

  @JsonProperty("travelMode")
  @get:JsonProperty("travelMode")
  val travelMode: CommuteTravelMode,

  @JsonProperty("noTransfers")
  @get:JsonProperty("noTransfers")
  val noTransfers: Boolean,
) : Serializable
