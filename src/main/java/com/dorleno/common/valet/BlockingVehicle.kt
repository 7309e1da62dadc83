/*
 * Identifies a vehicle by licence plate and a placard that, unlike in BlockedVehicle, may be null;
 * the same JSON keys serve reading and writing.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class BlockingVehicle @JsonCreator constructor(
    @param:JsonProperty("licensePlate")
    @get:JsonProperty("licensePlate")
    val licensePlate: String,
    @param:JsonProperty("placard")
    @get:JsonProperty("placard")
    val placard: String?
) : Serializable
