/*
 * Holds the flex options found for one region and day, optionally tied to a user, as a
 * serializable value that Jackson builds through its annotated constructor.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.UUID

data class FlexDraftResponse @JsonCreator constructor(
    @JsonProperty("regionId")
    val regionId: UUID,

    @JsonProperty("day")
    val day: LocalDate,

    @JsonProperty("userId")
    val userId: UUID?,

    @JsonProperty("options")
    val options: List<FlexDraftResponseLeg>
) : Serializable {}
