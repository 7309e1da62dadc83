/*
 * Carries the data recorded at first contact for one order item: id, phone, email, two
 * contact-method lists and notes.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Fields and JSON names match ResortOrderItemCheckInRequest exactly, yet the two stay distinct
 * types, so one cannot be passed where the other is expected.
 */
data class ResortOrderItemRecordFirstContactRequest @JsonCreator constructor(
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
