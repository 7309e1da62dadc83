package com.dorleno.common.tt

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Opens a Token Transit session for the device androidId. acceptTOS is true once after the rider accepts new terms; forceDeviceTransfer asks to move passes active on another device here (the app sends false).
 */
data class LoginRequest @JsonCreator constructor(
    @JsonProperty("acceptTOS") @get:JsonProperty("acceptTOS") val acceptTOS: Boolean,
    @JsonProperty("forceDeviceTransfer") @get:JsonProperty("forceDeviceTransfer") val forceDeviceTransfer: Boolean,
    @JsonProperty("androidId") @get:JsonProperty("androidId") val androidId: String,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("appId") @get:JsonProperty("appId") val appId: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
