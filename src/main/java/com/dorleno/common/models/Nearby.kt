package com.dorleno.common.models

/** Something shown in the list of places near the rider, ordered by distance. */
interface Nearby {
    fun getDistanceMeters(): Double
}
