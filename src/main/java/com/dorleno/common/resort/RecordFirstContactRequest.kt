/*
 * Carries a batch of per-order-item first-contact requests as one JSON body, using the key
 * requests both when read and when written.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class RecordFirstContactRequest @JsonCreator constructor(
    @param:JsonProperty("requests") @get:JsonProperty("requests") val requests: List<ResortOrderItemRecordFirstContactRequest>
) : Serializable
