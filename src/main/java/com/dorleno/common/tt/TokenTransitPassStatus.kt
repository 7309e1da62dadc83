package com.dorleno.common.tt

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** The state of a Token Transit pass. UNACIVATED (sic) is a pass not yet activated. */
enum class TokenTransitPassStatus(@field:JsonValue val rawValue: String) {
    UNACIVATED("Unactivated"),
    ACTIVE("Active"),
    ACTIVE_ON_ANOTHER_DEVICE("ActiveOnAnotherDevice"),
    STALE_TICKET("StaleTicket"),
    EXPIRED("Expired"),
    REFUNDED("Refunded"),
    UNKNOWN("Unknown");

    companion object {
        /** A value matching no rawValue exactly becomes UNKNOWN instead of failing. */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): TokenTransitPassStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
