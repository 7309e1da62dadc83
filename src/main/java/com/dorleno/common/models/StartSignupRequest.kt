package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * appType and appId name the app that asks, e.g. "android" and "com.dorleno.rider".
 */
data class StartSignupRequest @JsonCreator constructor(
    @JsonProperty("emailAddress") @get:JsonProperty("emailAddress") val emailAddress: String,
    @JsonProperty("appType") @get:JsonProperty("appType") val appType: String,
    @JsonProperty("appId") @get:JsonProperty("appId") val appId: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
