/*
 * Describes a keybox by UUID, name and description; as in AfterHoursBox, JSON names are set only
 * on the constructor parameters.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class Keybox @JsonCreator constructor(
    @param:JsonProperty("keyboxId")
    val keyboxId: UUID,
    @param:JsonProperty("name")
    val name: String,
    @param:JsonProperty("description")
    val description: String
) : Serializable
