package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.UUID

/**
 * Update order request.
 */
data class UpdateResortOrderRequest @JsonCreator constructor(
    @param:JsonProperty("orderId") @get:JsonProperty("orderId") val orderId: UUID,
    @param:JsonProperty("passengers") @get:JsonProperty("passengers") val passengers: List<ResortPassenger>,
    @param:JsonProperty("leadPassengerId") @get:JsonProperty("leadPassengerId") val leadPassengerId: UUID,
    @param:JsonProperty("phoneNumber") @get:JsonProperty("phoneNumber") val phoneNumber: String,
    @param:JsonProperty("emailAddress") @get:JsonProperty("emailAddress") val emailAddress: String,
    @param:JsonProperty("additionalContactMethods") @get:JsonProperty("additionalContactMethods") val additionalContactMethods: List<ResortContactMethod>,
    @param:JsonProperty("marketingContactMethods") @get:JsonProperty("marketingContactMethods") val marketingContactMethods: List<ResortContactMethod>
) {

}
