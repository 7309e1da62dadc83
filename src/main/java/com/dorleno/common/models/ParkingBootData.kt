/*
 * Wraps an optional parking reservation section, where null means the section is absent. Jackson
 * builds it through the annotated constructor.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class ParkingBootData @JsonCreator constructor(
    @param:JsonProperty("parkingReservationBootData") @get:JsonProperty("parkingReservationBootData") val parkingReservationBootData: ParkingReservationBootData?
) : Serializable {
    companion object {
        /**
         * Fixed serial version, so Java deserialization accepts streams written by any build of
         * this class that declares the same value.
         */
        private const val serialVersionUID = 1L
    }
}
