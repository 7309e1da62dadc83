/*
 * A DeviceLogEntry carrying a text message for a device at a given time. JsonTypeName gives
 * Jackson a subtype name for polymorphic DeviceLogEntry handling.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.util.Date

@JsonTypeName("MessageDeviceLogEntry")
data class MessageDeviceLogEntry @JsonCreator constructor(
    @get:JsonProperty("deviceId")
    @JsonProperty("deviceId")
    override val deviceId: String,
    @get:JsonProperty("at")
    @JsonProperty("at")
    override val at: Date,
    @get:JsonProperty("message")
    @JsonProperty("message")
    val message: String
) : DeviceLogEntry()
