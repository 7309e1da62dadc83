package com.dorleno.common.models

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/** Something shown in the list of places near the rider, ordered by distance. The server sends stops. */
@JsonDeserialize(`as` = NearbyStop::class)
interface Nearby {
    fun getDistanceMeters(): Double
}
