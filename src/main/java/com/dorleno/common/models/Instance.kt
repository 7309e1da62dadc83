/*
 * Describes a customer deployment: its numeric id, names, the login methods it allows, whether
 * self signup is allowed, and on/off switches for flex, reservations, vouchers and
 * gtfsSourcesEnabled. Since AuthMethod.fromRawValue turns every unknown string into UNKNOWN and
 * this is a Set, ["UsernamePin", "X", "Y"] reads as {USERNAME_PIN, UNKNOWN}.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A customer deployment of the service, chosen before login.
 */
data class Instance @JsonCreator constructor(
    @JsonProperty("instanceId") @get:JsonProperty("instanceId") val instanceId: Int,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("displayName") @get:JsonProperty("displayName") val displayName: String,
    @JsonProperty("userAllowedAuthMethods") @get:JsonProperty("userAllowedAuthMethods") val userAllowedAuthMethods: Set<AuthMethod>,
    @JsonProperty("allowSelfSignup") @get:JsonProperty("allowSelfSignup") val allowSelfSignup: Boolean,
    @JsonProperty("isFlexEnabled") @get:JsonProperty("isFlexEnabled") val isFlexEnabled: Boolean,
    @JsonProperty("isReservationsEnabled") @get:JsonProperty("isReservationsEnabled") val isReservationsEnabled: Boolean,
    @JsonProperty("isVouchersEnabled") @get:JsonProperty("isVouchersEnabled") val isVouchersEnabled: Boolean,
    @JsonProperty("gtfsSourcesEnabled") @get:JsonProperty("gtfsSourcesEnabled") val gtfsSourcesEnabled: Boolean
) : Serializable {
    companion object {
        /**
         * Kept at 1 so Java serialization accepts stored copies after compatible changes.
         */
        private const val serialVersionUID = 1L
    }
}
