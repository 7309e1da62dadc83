/*
 * Holds the editable details of one valet ticket as an immutable value that Jackson reads from and
 * writes to JSON, and that Java serialization can also carry. Each property is bound by an
 * explicit key on both the constructor parameter and the getter, so reading and writing use the
 * same names. Three Kotlin names differ from their keys: afterHoursSlot is "slot", afterHoursCode
 * is "pin" and afterHoursNotes is "notes".
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Only the five UUID or inspection properties marked with a question mark may be null, and Kotlin
 * rejects a null passed to any other reference-typed parameter. Java serialization succeeds only
 * if the BlockedVehicle and Inspection values inside are themselves serializable.
 */
data class ValetTicketUpdate @JsonCreator constructor(
  @param:JsonProperty("ticketId") @get:JsonProperty("ticketId") val ticketId: UUID,
  @param:JsonProperty("valetServiceId") @get:JsonProperty("valetServiceId") val valetServiceId: UUID,
  @param:JsonProperty("licensePlateNumber") @get:JsonProperty("licensePlateNumber") val licensePlateNumber: String,
  @param:JsonProperty("vehicleMake") @get:JsonProperty("vehicleMake") val vehicleMake: String,
  @param:JsonProperty("vehicleModel") @get:JsonProperty("vehicleModel") val vehicleModel: String,
  @param:JsonProperty("vehicleColor") @get:JsonProperty("vehicleColor") val vehicleColor: String,
  @param:JsonProperty("driverName") @get:JsonProperty("driverName") val driverName: String,
  @param:JsonProperty("driverUserId") @get:JsonProperty("driverUserId") val driverUserId: UUID?,
  @param:JsonProperty("phoneNumber") @get:JsonProperty("phoneNumber") val phoneNumber: String,
  @param:JsonProperty("evChargingRequested") @get:JsonProperty("evChargingRequested") val evChargingRequested: Boolean,
  @param:JsonProperty("placard") @get:JsonProperty("placard") val placard: String,
  @param:JsonProperty("keyboxId") @get:JsonProperty("keyboxId") val keyboxId: UUID?,
  @param:JsonProperty("parkingLotId") @get:JsonProperty("parkingLotId") val parkingLotId: UUID?,
  @param:JsonProperty("stall") @get:JsonProperty("stall") val stall: String,
  @param:JsonProperty("blockedVehicles") @get:JsonProperty("blockedVehicles") val blockedVehicles: List<BlockedVehicle>,
  @param:JsonProperty("inspection") @get:JsonProperty("inspection") val inspection: Inspection?,
  @param:JsonProperty("afterHoursBoxId") @get:JsonProperty("afterHoursBoxId") val afterHoursBoxId: UUID?,
  @param:JsonProperty("slot") @get:JsonProperty("slot") val afterHoursSlot: String,
  @param:JsonProperty("pin") @get:JsonProperty("pin") val afterHoursCode: String,
  @param:JsonProperty("notes") @get:JsonProperty("notes") val afterHoursNotes: String
) : Serializable
