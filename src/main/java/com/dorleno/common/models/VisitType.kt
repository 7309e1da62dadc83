package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** What a ride does at a stop it visits. */
enum class VisitType(@field:JsonValue val rawValue: String) {
    PICKUP_AND_DROPOFF("PickupAndDropoff"),
    PICKUP_ONLY("PickupOnly"),
    DROPOFF_ONLY("DropoffOnly"),
    UNKNOWN("Unknown");

    companion object {
        /** A value matching no rawValue exactly becomes UNKNOWN instead of failing. */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): VisitType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
