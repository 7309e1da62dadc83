package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonValue

/**
 * The state of one rider's on-demand ride request. Read and written as rawValue. Callers switch
 * over every constant, so there is no catch-all constant and an unknown value fails to parse.
 */
enum class UserOnDemandRideState(@get:JsonValue val rawValue: String) {
    ACTIVE("Active"),
    COMPLETE("Complete"),
    CANCELLED("Cancelled"),
}
