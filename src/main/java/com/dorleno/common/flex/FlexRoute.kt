/*
 * Immutable route record holding a UUID and a name, built by Jackson through the annotated
 * constructor.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class FlexRoute
@JsonCreator constructor(
    @JsonProperty("onDemandFlexRouteId")
    val onDemandFlexRouteId: UUID,
    @JsonProperty("name")
    val name: String,
) : Serializable
