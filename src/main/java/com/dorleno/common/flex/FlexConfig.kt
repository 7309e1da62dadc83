/*
 * Immutable settings with two flags, read from JSON and written back under the same keys, and
 * serializable as a Java object.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class FlexConfig
/**
 * The param and get targets bind each key both when Jackson builds the object and when it reads
 * the getters.
 */
@JsonCreator
constructor(
    @param:JsonProperty("enabled")
    @get:JsonProperty("enabled")
    val enabled: Boolean,
    @param:JsonProperty("hidePassengerOptions")
    @get:JsonProperty("hidePassengerOptions")
    val hidePassengerOptions: Boolean,
) : Serializable
