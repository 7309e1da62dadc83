/*
 * Route kinds whose rawValue strings are the JSON form in both directions.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class RouteType(@get:JsonValue val rawValue: String) {
    TRAM("Tram"),
    SUBWAY("Subway"),
    RAIL("Rail"),
    BUS("Bus"),
    FERRY("Ferry"),
    CABLE_CAR("CableCar"),
    GONDOLA("Gondola"),
    FUNICULAR("Funicular"),
    TROLLEYBUS("Trolleybus"),
    MONORAIL("Monorail"),
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): RouteType {
            // Any string that does not match a rawValue exactly, case included, becomes UNKNOWN
            // instead of failing. For example, "bus" yields UNKNOWN and "Bus" yields BUS.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
