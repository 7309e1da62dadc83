package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.io.Serializable

/**
 * A point a ride passes through. Each is wrapped in an object keyed by its kind, e.g.
 * {"ViaStop": {…}}; an unknown kind becomes Unrecognized.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT, defaultImpl = Via.Unrecognized::class)
@JsonSubTypes(
    JsonSubTypes.Type(value = Via.ViaStop::class, name = "ViaStop"),
    JsonSubTypes.Type(value = Via.Unrecognized::class, name = "Unrecognized")
)
sealed class Via : Serializable {
    /** A scheduled visit to a stop, with its status. */
    data class ViaStop @JsonCreator constructor(
        @JsonProperty("stop") @get:JsonProperty("stop") val stop: Stop,
        @JsonProperty("stopStatus") @get:JsonProperty("stopStatus") val stopStatus: V2StopStatus
    ) : Via()

    data object Unrecognized : Via() { private fun readResolve(): Any = Unrecognized }

    companion object {
        private const val serialVersionUID = 1L
    }
}
