package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * JSON keys are fixed by annotation, so renaming properties keeps the wire format.
 */
data class SharedRoutesBundle @JsonCreator constructor(
    @JsonProperty("agencies")
    val agencies: List<GtfsAgency>,

    @JsonProperty("routes")
    val routes: List<SharedRoute>
) : Serializable
