/*
 * A trip's visit to a stop, built by Jackson from named JSON fields, with optional timing details
 * and visit type.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.VisitType
import java.io.Serializable

/**
 * Kotlin callers may omit overflow, which then defaults to false.
 */
data class SharedStopVisit @JsonCreator constructor(
    @JsonProperty("sharedStopId")
    val sharedStopId: SharedStopId,

    @JsonProperty("sharedTripId")
    val sharedTripId: SharedTripId,

    @JsonProperty("visitDetails")
    val visitDetails: SharedStopVisitDetails?,

    @JsonProperty("overflow")
    val overflow: Boolean = false,

    @JsonProperty("visitType")
    val visitType: VisitType?
) : Serializable
