/*
 * Carries an optional horizon date of the project's own LocalDate type. Jackson binds it by key,
 * and the class supports Java serialization.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import java.io.Serializable

data class ParkingReservationBootData @JsonCreator constructor(
    @param:JsonProperty("horizon") @get:JsonProperty("horizon") val horizon: LocalDate?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
