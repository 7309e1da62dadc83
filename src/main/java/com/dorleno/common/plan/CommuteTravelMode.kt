package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * How the rider gets to and from the transit legs of a trip.
 */
enum class CommuteTravelMode(@get:JsonValue val rawValue: String) {
    WALKING("Walking"),
    BICYCLING("Bicycling"),
    DRIVING("Driving"),
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): CommuteTravelMode = values().find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
