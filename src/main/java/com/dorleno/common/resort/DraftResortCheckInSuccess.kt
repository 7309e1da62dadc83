/*
 * Carries a successful draft check-in's candidates, vehicles, drivers and vendors, built from JSON
 * by Jackson. The three candidate lists are filtered once at construction, in a fixed order: ride
 * candidates first, then make-way candidates without those rides, then nearby non-candidates
 * without either.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.FullUser
import com.dorleno.common.models.FullVehicle
import com.dorleno.common.models.Vendor
import com.dorleno.common.ondemand.MakeWayCandidate
import com.dorleno.common.ondemand.NearbyNonCandidate
import com.dorleno.common.ondemand.UserOnDemandRideCandidate

data class DraftResortCheckInSuccess @JsonCreator constructor(
        @JsonProperty("userOnDemandRideCandidates")
        private val unfilteredUserOnDemandRideCandidates: List<UserOnDemandRideCandidate>,

        @JsonProperty("makeWayCandidates")
        private val unfilteredMakeWayCandidates: List<MakeWayCandidate> = emptyList(),

        @JsonProperty("nearbyNonCandidates")
        private val unfilteredNearbyNonCandidates: List<NearbyNonCandidate> = emptyList(),

        @JsonProperty("vehicles")
        val vehicles: List<FullVehicle>,

        @JsonProperty("drivers")
        val drivers: List<FullUser>,

        @JsonProperty("vehicleVendors")
        val vehicleVendors: List<Vendor>
) {

    /**
     * Drops a candidate if any of its rides has a conflict; a candidate with no rides is kept.
     */
    val userOnDemandRideCandidates =
            unfilteredUserOnDemandRideCandidates
                    .filter { candidate ->
                        !candidate.userRides.any { it.conflict }
                    }

    /**
     * Must stay below userOnDemandRideCandidates, since initializers run top to bottom and this
     * one reads that filtered list.
     */
    val makeWayCandidates =
            unfilteredMakeWayCandidates
                    .filter { candidate ->
                        !candidate.impactedUserRides.isEmpty() &&
                                !userOnDemandRideCandidates.any { candidate.onDemandRideId == it.onDemandRideId }
                    }

    /**
     * For example, a ride id in both the filtered make-way list and here is kept only as a
     * make-way candidate.
     */
    val nearbyNonCandidates =
            unfilteredNearbyNonCandidates
                    .filter { nc ->
                        !userOnDemandRideCandidates.any { it.onDemandRideId == nc.onDemandRideId } &&
                                !makeWayCandidates.any { it.onDemandRideId == nc.onDemandRideId }
                    }

}
