/*
 * Holds a successful manual-override result in normalized form: rides point at vehicles and
 * drivers by id, and the vehicle, driver and vendor records come as separate lists. The first read
 * of availableRides indexes those lists and joins each ride to its records, and the result is
 * reused after that.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.FullVehicle
import com.dorleno.common.models.User
import com.dorleno.common.models.Vendor
import java.io.Serializable

data class FullManualOverrideAvailableRidesSuccess @JsonCreator constructor(
  @JsonProperty("availableRides") val availableRidesNormalized: List<FullManualOverrideAvailableRide>,
  @JsonProperty("vehicles") val vehicles: List<FullVehicle>,
  @JsonProperty("drivers") val drivers: List<User>,
  @JsonProperty("vehicleVendors") val vehicleVendors: List<Vendor>,
) : FullManualOverrideAvailableRidesResponse(), Serializable {

  // Rides joined with their vehicle, driver and vendor, built on first access.
  val availableRides: List<FullManualOverrideAvailableRideDenormalized> by lazy {
    toDenormalized()
  }

  /**
   * Builds the three id maps once, then one denormalized entry per ride, in ride order; if two
   * records share an id, associateBy keeps the last one.
   */
  private fun toDenormalized() = run {
    val vehicleMap = vehicles.associateBy { it.vehicleId }
    val driverMap = drivers.associateBy { it.userId }
    val vendorMap = vehicleVendors.associateBy { it.vendorId }

    availableRidesNormalized.map { ride ->
      val vehicle = ride.vehicleId?.let { vehicleMap[it] }
      val onDemandRideId = ride.onDemandRideId
      val placeholderVehicleInfo = ride.placeholderVehicleInfo
      val driver = ride.driverId?.let { driverMap[it] }
      // The vendor is found through the vehicle, not the ride, so a ride with no matched vehicle
      // never gets a vendor.
      val vendor = vehicle?.vendorId?.orNull()?.let { vendorMap[it] }
      FullManualOverrideAvailableRideDenormalized(
          onDemandRideId,
          placeholderVehicleInfo,
          vehicle,
          driver,
          vendor,
      )
    }
  }

}
