/*
 * Holds the driver name that the lobby ride search matches against.
 */
package com.dorleno.common.lobby

data class LobbyRideEntryDriverInfo(
    val driverName: String
)
