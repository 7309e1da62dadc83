/*
 * Describes one catalog item by id, description and Price; Jackson builds it through the annotated
 * constructor and writes each field under the same key.
 */
package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.Price
import java.io.Serializable
import java.util.UUID

data class CatalogItem @JsonCreator constructor(
    @JsonProperty("itemId") @get:JsonProperty("itemId") val itemId: UUID,
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
    @JsonProperty("price") @get:JsonProperty("price") val price: Price,
) : Serializable
