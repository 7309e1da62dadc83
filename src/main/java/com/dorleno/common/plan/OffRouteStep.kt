package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.utils.LatLng
import java.util.Date

/**
 * Walking, cycling or driving between two points off any route.
 */
@JsonTypeName("OffRouteStep")
data class OffRouteStep @JsonCreator constructor(
    @JsonProperty("travelMode") @get:JsonProperty("travelMode") val travelMode: CommuteTravelMode,
    @JsonProperty("startPoint") @get:JsonProperty("startPoint") val startPoint: LatLng,
    @JsonProperty("startTime") @get:JsonProperty("startTime") val startTime: Date,
    @JsonProperty("endPoint") @get:JsonProperty("endPoint") val endPoint: LatLng,
    @JsonProperty("endTime") @get:JsonProperty("endTime") val endTime: Date,
    @JsonProperty("distanceMeters") @get:JsonProperty("distanceMeters") val distanceMeters: Int,
) : CommuteStep
