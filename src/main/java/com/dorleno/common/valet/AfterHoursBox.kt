/*
 * Describes an after-hours box by UUID, name and description; the JSON key id is read into
 * afterHoursBoxId when deserializing.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class AfterHoursBox @JsonCreator constructor(
    @param:JsonProperty("id")
    val afterHoursBoxId: UUID,
    @param:JsonProperty("name")
    val name: String,
    @param:JsonProperty("description")
    val description: String
) : Serializable
