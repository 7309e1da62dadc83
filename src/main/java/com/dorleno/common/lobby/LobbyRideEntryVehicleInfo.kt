/*
 * Describes a ride's vehicle; the ride search reads only vehicleName.
 */
package com.dorleno.common.lobby

data class LobbyRideEntryVehicleInfo(
    val vehicleName: String,
    val makeAndModel: String,
    val licensePlate: String
)
