/*
 * Records one inspection: a damage version number, the damage points as DamageLocation values,
 * free-text notes and the UUIDs of photos, all bound to JSON keys of the same names in both
 * directions.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class Inspection @JsonCreator constructor(
    @param:JsonProperty("damageVersion")
    @get:JsonProperty("damageVersion")
    val damageVersion: Int,
    @param:JsonProperty("damageLocations")
    @get:JsonProperty("damageLocations")
    val damageLocations: List<DamageLocation>,
    @param:JsonProperty("notes")
    @get:JsonProperty("notes")
    val notes: String,
    @param:JsonProperty("photoIds")
    @get:JsonProperty("photoIds")
    val photoIds: List<UUID>
) :
    Serializable
