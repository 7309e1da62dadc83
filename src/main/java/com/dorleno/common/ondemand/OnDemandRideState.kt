package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonValue

/**
 * The state of a vehicle's on-demand ride (a run carrying one or more riders). Read and written
 * as rawValue. Callers switch over every constant, so there is no catch-all constant and an
 * unknown value fails to parse.
 */
enum class OnDemandRideState(@get:JsonValue val rawValue: String) {
    PENDING("Pending"),
    SCHEDULED("Scheduled"),
    ACCEPTED("Accepted"),
    ACTIVE("Active"),
    COMPLETE("Complete"),
    CANCELLED("Cancelled"),
}
