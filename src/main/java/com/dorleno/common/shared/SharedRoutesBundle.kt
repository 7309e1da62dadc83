/*
 * Bundles GTFS agencies with routes for Jackson and Java serialization; each route element is
 * decoded by SharedRoute's own deserializer rather than the default one.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.Serializable

data class SharedRoutesBundle @JsonCreator constructor(
    @JsonProperty("agencies")
    val agencies: List<GtfsAgency>,

    @JsonProperty("routes") @JsonDeserialize(contentUsing = SharedRoute.JacksonDeserializer::class)
    val routes: List<SharedRoute>
) : Serializable
