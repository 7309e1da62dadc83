/*
 * Holds one push registration as an immutable value. Jackson reads it through the annotated
 * constructor and writes it through the getters under the same names. deviceId alone may be null.
 */
package com.dorleno.android.services

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/** A device's push token, registered for a user with DorlenoService.registerGcmClient. */
data class GcmInfo @JsonCreator constructor(
    @JsonProperty("token") @get:JsonProperty("token") val token: String,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("deviceId") @get:JsonProperty("deviceId") val deviceId: String?,
    @JsonProperty("deviceName") @get:JsonProperty("deviceName") val deviceName: String,
    @JsonProperty("appId") @get:JsonProperty("appId") val appId: String
) : Serializable {
    companion object {
        /**
         * Java serialization compares this number when reading an instance back, and a mismatch
         * fails the read.
         */
        private const val serialVersionUID = 1L
    }
}
