package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Request to create a new resort order, but not order items.
 */
data class CreateResortOrderRequest @JsonCreator constructor(
    @JsonProperty("orderId") val orderId: UUID,
    @JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("passengers") val passengers: List<ResortPassenger>,
    @JsonProperty("leadPassengerId") val leadPassengerId: UUID,
    @JsonProperty("phoneNumber") val phoneNumber: String,
    @JsonProperty("emailAddress") val emailAddress: String,
    @JsonProperty("additionalContactMethods") val additionalContactMethods: List<ResortContactMethod>,
    @JsonProperty("marketingContactMethods") val marketingContactMethods: List<ResortContactMethod>
) : Serializable
