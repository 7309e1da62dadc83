package com.dorleno.common.models

import com.dorleno.common.utils.LocalDate
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import java.io.Serializable
import java.util.UUID

/**
 * A scheduled ride on one day. Its text and JSON form is "uuid:yyyy-MM-dd", so it can also be a
 * JSON map key.
 */
data class RideId(val scheduledRideId: UUID, val day: LocalDate) : Comparable<RideId>, Serializable {

    override fun compareTo(other: RideId): Int =
        compareValuesBy(this, other, { it.scheduledRideId }, { it.day })

    @JsonValue
    override fun toString(): String = "$scheduledRideId:$day"

    companion object {
        private const val serialVersionUID = 1L

        /** Parses the toString form; anything else throws IllegalArgumentException. */
        @JvmStatic
        @JsonCreator
        fun fromString(string: String): RideId {
            val parts = string.split(":")
            require(parts.size == 2) { "expecting uuid:yyyy-MM-dd: $string" }
            return RideId(UUID.fromString(parts[0]), LocalDate.fromString(parts[1]))
        }
    }
}
