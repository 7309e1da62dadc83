package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.io.Serializable
import java.util.Date

/** A log line a device sends. Each entry is wrapped in an object keyed by its type name. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes(JsonSubTypes.Type(MessageDeviceLogEntry::class))
abstract class DeviceLogEntry : Serializable {
    abstract val deviceId: String
    abstract val at: Date
}
