package com.dorleno.android.models

/** How a leg of a trip is travelled, as shown by a trip summary step. */
enum class TripLegType {
    DRIVING,
    BICYCLING,
    WALKING,
    FLEX,
    ON_DEMAND
}
