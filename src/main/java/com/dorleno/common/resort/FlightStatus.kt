/*
 * Maps the status strings found in flight JSON to enum constants and back.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class FlightStatus(@JsonValue val rawValue: String) {
    SCHEDULED("Scheduled"),
    ON_RUNWAY("OnRunway"),
    IN_AIR("InAir"),
    LANDED("Landed"),
    ARRIVED("Arrived"),
    DEPARTING_ON_TIME("DepartingOnTime"),
    DEPARTING_LATE("DepartingLate"),
    ARRIVING_ON_TIME("ArrivingOnTime"),
    ARRIVING_LATE("ArrivingLate"),
    ARRIVED_ON_TIME("ArrivedOnTime"),
    ARRIVED_LATE("ArrivedLate"),
    CANCELED("Canceled"),
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): FlightStatus =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
