package com.dorleno.common.plan

/**
 * The reservation state of a whole commute option, summed up from its scheduled rides. Computed
 * by CommuteOption.getReservationStatus, never read from JSON.
 */
enum class CommuteOptionReservationState {
    /** Every scheduled ride takes reservations and none is reserved. */
    RESERVABLE,
    /** Some scheduled rides take reservations, others do not, and none is reserved. */
    PARTIALLY_RESERVABLE,
    /** Some scheduled rides are reserved and others are not. */
    PARTIALLY_RESERVED,
    /** Every scheduled ride is reserved through one plan, in states that differ. */
    MULTIPLE_STATES,
    /** Every scheduled ride is reserved, through more than one plan. */
    MULTIPLE_PLANS,
    // Every scheduled ride is reserved through one plan, all in this state.
    REQUESTED,
    WAITLISTED,
    CONFIRMED,
    CANCELED,
    USED,
    EXPIRED,
    SUSPENDED,
    UNKNOWN,
    /** No scheduled ride takes reservations, or the option has no scheduled ride. */
    UNRESERVABLE,
}
