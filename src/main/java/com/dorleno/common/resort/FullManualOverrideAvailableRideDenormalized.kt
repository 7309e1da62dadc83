/*
 * Bundles an on-demand ride id with its optional placeholder info, vehicle, driver and vendor, and
 * derives display strings from them that are trimmed and become null when blank. For make and
 * model, plate and driver name, the placeholder value wins over the vehicle or driver record. The
 * companion builds a case-insensitive search predicate that matches query tokens against these
 * derived fields.
 */
package com.dorleno.common.resort

import androidx.core.util.Predicate
import com.dorleno.common.models.FullVehicle
import com.dorleno.common.models.PlaceholderVehicleInfo
import com.dorleno.common.models.User
import com.dorleno.common.models.Vendor
import com.dorleno.common.ondemand.OnDemandRideId
import java.io.Serializable

data class FullManualOverrideAvailableRideDenormalized(
    val onDemandRideId: OnDemandRideId,
    val placeholderVehicleInfo: PlaceholderVehicleInfo?,
    val vehicle: FullVehicle?,
    val driver: User?,
    val vehicleVendor: Vendor?,
) : Serializable {
    /**
     * Unlike the getters below, this is computed once at construction; a blank name becomes null
     * and drops out of search.
     */
    val vehicleName = vehicle?.name?.trim()?.takeIf { it.isNotEmpty() }

    val makeAndModel: String?
        get() {
            val vehicleMake = placeholderVehicleInfo?.vehicleMake?.trim()?.takeIf { it.isNotEmpty() }
            val vehicleModel = placeholderVehicleInfo?.vehicleModel?.trim()?.takeIf { it.isNotEmpty() }
            // Make "Ford" with a blank model gives "Ford"; only when both are blank does it fall
            // back to the vehicle's formatted make and model.
            return listOfNotNull(vehicleMake, vehicleModel).takeIf { it.isNotEmpty() }
                ?.joinToString(separator = " ")
                ?: vehicle?.formattedMakeAndModel?.orNull()?.trim()?.takeIf { it.isNotEmpty() }
        }

    val vendorName: String?
        get() = vehicleVendor?.name?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * A non-blank placeholder plate takes priority over the vehicle's own plate.
     */
    val licensePlate: String?
        get() = placeholderVehicleInfo?.licensePlate?.trim()?.takeIf { it.isNotEmpty() }
            ?: vehicle?.licensePlate?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * The placeholder driver name takes priority over the driver's display name.
     */
    val driverName: String?
        get() = placeholderVehicleInfo?.driverName?.trim()?.takeIf { it.isNotEmpty() }
            ?: driver?.displayName?.trim()?.takeIf { it.isNotEmpty() }

    companion object {

        fun searchPredicate(query: String): Predicate<FullManualOverrideAvailableRideDenormalized> {
            val searchTokens = query.trim().let { term ->
                if (term.isEmpty()) {
                    // A blank query matches every ride.
                    return Predicate { _ -> true }
                }

                // The query is split on each single whitespace character, so "ford  smith" yields
                // an empty middle token, which contains() matches in any ride with at least one
                // non-null field.
                term.uppercase().split(Regex("\\s"))
            }
            // Each token must appear in at least one of the ride's descriptive fields.
            val tokenPredicates = searchTokens.map { token ->
                Predicate<FullManualOverrideAvailableRideDenormalized> { ride ->
                    listOfNotNull(
                        ride.vehicleName,
                        ride.vendorName,
                        ride.makeAndModel,
                        ride.licensePlate,
                        ride.driverName,
                    ).map { it.uppercase() }
                        .any { it.contains(token) }
                }
            }
            // Every token must match, though each may match a different field: "ford smith"
            // matches make and model "Ford Focus" with driver "Ann Smith".
            return Predicate { ride -> tokenPredicates.all { it.test(ride) } }
        }
    }
}
