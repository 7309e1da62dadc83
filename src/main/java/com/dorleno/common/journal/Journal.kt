/*
 * Holds journal entries in received order; JournalEntry's type info picks each element's concrete
 * class.
 */
package com.dorleno.common.journal

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class Journal @JsonCreator constructor(
    @JsonProperty("entries") val entries: List<JournalEntry>,
) : Serializable
