/*
 * Carries the data for checking in one order item: its id, phone and email, two lists of contact
 * methods, and free-text notes.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class ResortOrderItemCheckInRequest @JsonCreator constructor(
    @JsonProperty("orderItemId")
    val orderItemId: UUID,

    @JsonProperty("phoneNumber")
    val phoneNumber: String,

    @JsonProperty("emailAddress")
    val emailAddress: String,

    @JsonProperty("additionalContactMethods")
    val additionalContactMethods: List<ResortContactMethod>,

    @JsonProperty("marketingContactMethods")
    val marketingContactMethods: List<ResortContactMethod>,

    @JsonProperty("notes")
    val notes: String,
) : Serializable
