/*
 * Carries the result of drafting a full manual override, deserialized by Jackson from JSON.
 * Candidates refer to vehicles, drivers and vendors by id, and those entities come in separate
 * lookup lists. On first read, `candidates` builds an id map for each list and joins every
 * candidate to its entities. Until then only the normalized lists are held.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.FullVehicle
import com.dorleno.common.models.User
import com.dorleno.common.models.Vendor
import java.io.Serializable

/**
 * Equality, hashing and copy cover only the four constructor properties, so the lazily derived
 * `candidates` never affects equals or hashCode.
 */
data class FullManualOverrideDraftSuccess
    @JsonCreator
    constructor(
        @JsonProperty("fullManualOverrideCandidates")
        val candidatesNormalized: List<FullManualOverrideCandidate>,
        @JsonProperty("vehicles")
        val vehicles: List<FullVehicle>, // lookup table for computed candidates
        @JsonProperty("drivers")
        val drivers: List<User>, // lookup table for computed candidates
        @JsonProperty("vehicleVendors")
        val vehicleVendors: List<Vendor> // lookup table for computed candidates
    ): FullManualOverrideDraftResponse(), Serializable {

        // The join runs on the first read and is then cached, so later reads return the same list.
        val candidates: List<FullManualOverrideCandidateDenormalized> by lazy {
            toDenormalized()
        }

        /**
        * Map normalized data into a form that's easier to work with.
        */
        private fun toDenormalized(): List<FullManualOverrideCandidateDenormalized> {
            // If two entries share an id, associateBy keeps the last one, so a later duplicate
            // vehicle, driver or vendor silently replaces an earlier one.
            val vehicles = vehicles.associateBy { it.vehicleId }

            val drivers =
                drivers.associateBy { it.userId }

            val vendors =
                vehicleVendors.associateBy { it.vendorId }

            // The output has one entry per candidate, in the same order. An id missing from its
            // lookup list yields null rather than an error, so a candidate with vehicleId 7 and no
            // vehicle 7 gets a null vehicle and a null vendor.
            return candidatesNormalized.map { candidateNormalized ->
                FullManualOverrideCandidateDenormalized(
                    vehicle = candidateNormalized.vehicleId?.let { vehicles[it] },
                    driver = candidateNormalized.driverId?.let { drivers[it] },
                    vehicleVendor =
                        candidateNormalized.vehicleId?.let { vehicles[it]?.vendorId?.orNull() }
                            ?.let {
                                // The vendor is reached only through the resolved vehicle's
                                // vendorId. It is null when the vehicle, its vendor id or the
                                // vendor entry is absent.
                                vendors[it]
                            },
                    startTime = candidateNormalized.startTime,
                    expectedArrivalTime = candidateNormalized.expectedArrivalTime,
                    pickupTime = candidateNormalized.pickupTime,
                    dropoffTime = candidateNormalized.dropoffTime,
                    pickupLocation = candidateNormalized.pickupLocation,
                    dropoffLocation = candidateNormalized.dropoffLocation,
                    onDemandRideId = candidateNormalized.onDemandRideId,
                    shiftId = candidateNormalized.shiftId,
                    shiftName = candidateNormalized.shiftName,
                    impactedUserRides =
                        candidateNormalized.impactedUserRides,
                    placeholderVehicleInfo = candidateNormalized.placeholderVehicleInfo,
                )
            }
        }
    }
