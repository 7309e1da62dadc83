/*
 * Carries one integer, passLeadTime, which Jackson fills from the JSON property of that name.
 */
package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class ReservationWalletConfig @JsonCreator constructor(
        @param:JsonProperty("passLeadTime")
        val passLeadTime: Int) : Serializable
{
    companion object
    {
        // A fixed version id keeps serialized instances readable across recompiles.
        private const val serialVersionUID = 1L
    }
}
