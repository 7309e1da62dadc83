/*
 * Defines a serializable sealed base for lobby ride rows, which carry timing, active and paused
 * flags, an optional on-demand state, a vendor name and optional vehicle and driver details. Its
 * companion builds a free-text search predicate over the vendor, vehicle and driver names.
 */
package com.dorleno.common.lobby

import com.dorleno.common.ondemand.OnDemandRideState
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.Date
import java.util.function.Predicate

sealed class LobbyRideEntry : Serializable {
    abstract val id: String
    abstract val state: OnDemandRideState?
    abstract val day: LocalDate
    abstract val startTime: Date
    abstract val endTime: Date
    abstract val isActive: Boolean
    abstract val isPaused: Boolean
    abstract val vendorName: String
    abstract val vehicleInfo: LobbyRideEntryVehicleInfo?
    abstract val driverInfo: LobbyRideEntryDriverInfo?

    companion object {
        // Matches entries where every whitespace-separated term occurs (case-insensitively)
        // in the vehicle, driver or vendor name.
        fun searchPredicate(query: String, trueOnEmpty: Boolean): Predicate<LobbyRideEntry> {
            val trimmed = query.trim()
            // A blank or all-whitespace query skips matching, and every entry gets the caller's
            // trueOnEmpty answer.
            if (trimmed.isEmpty()) {
                return Predicate { _ -> trueOnEmpty }
            }
            // Each single whitespace character splits, so "red  van" gives ["RED", "", "VAN"], and
            // the empty term matches any entry.
            val terms = trimmed.uppercase().split("\\s".toRegex())
            return Predicate { rideEntry ->
                terms.all { term ->
                    val vehicleName = rideEntry?.vehicleInfo?.vehicleName
                    val driverName = rideEntry?.driverInfo?.driverName
                    val vendorName = rideEntry.vendorName
                    // vendorName is non-null, so this list always has at least one name to test.
                    val strs: List<String> = listOfNotNull(vehicleName, driverName, vendorName)
                    strs.any { it.uppercase().contains(term.uppercase()) }
                }
            }
        }
    }
}
