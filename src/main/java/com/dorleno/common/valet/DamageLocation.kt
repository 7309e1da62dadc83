/*
 * A point given as x and y floats, read and written under the same JSON keys and listed in an
 * Inspection.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class DamageLocation @JsonCreator constructor(
    @param:JsonProperty("x")
    @get:JsonProperty("x")
    val x: Float,
    @param:JsonProperty("y")
    @get:JsonProperty("y")
    val y: Float
) : Serializable
