/*
 * Carries what is needed to create a valet ticket. Jackson builds it from JSON through the
 * annotated constructor, and Serializable lets it also pass through Java serialization.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * The JSON key licensePlateNumber fills the licensePlate property. Only driverUserId, keyboxId,
 * parkingLotId and inspection accept null. A null for any other parameter makes Kotlin's parameter
 * checks reject the constructor call.
 */
data class ValetTicketCreate @JsonCreator constructor(
        @JsonProperty("ticketId") val ticketId: UUID,
        @JsonProperty("valetServiceId") val valetServiceId: UUID,
        @JsonProperty("licensePlateNumber") val licensePlate: String,
        @JsonProperty("vehicleMake") val vehicleMake: String,
        @JsonProperty("vehicleModel") val vehicleModel: String,
        @JsonProperty("vehicleColor") val vehicleColor: String,
        @JsonProperty("driverName") val driverName: String,
        @JsonProperty("driverUserId") val driverUserId: UUID?,
        @JsonProperty("phoneNumber") val phoneNumber: String,
        @JsonProperty("evChargingRequested") val evChargingRequested: Boolean,
        @JsonProperty("placard") val placard: String,
        @JsonProperty("keyboxId") val keyboxId: UUID?,
        @JsonProperty("parkingLotId") val parkingLotId: UUID?,
        @JsonProperty("stall") val stall: String,
        @JsonProperty("blockedVehicles") val blockedVehicles: List<BlockedVehicle>,
        @JsonProperty("inspection") val inspection: Inspection?,
) : Serializable
