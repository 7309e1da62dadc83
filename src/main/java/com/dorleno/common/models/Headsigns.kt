/*
 * Holds per-vendor headsign settings read by Jackson and picks which configured variant a sign
 * should show from trip, stop and driver state. Each getter returns null when its vendor block is
 * absent. The code getters try notOnTrip, then awayFromStop, then fall back to active. The
 * Transign entry getter instead keys on driver login and deadhead entries.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Headsigns @JsonCreator constructor(
    @JsonProperty("transign") val transign: TransignHeadsigns?,
    @JsonProperty("twinVision") val twinVision: TwinVisionHeadsigns?,
    @JsonProperty("luminator") val luminator: LuminatorHeadsigns?
) {
    /**
     * The first matching rule wins. With onTrip=false and notOnTrip enabled, its codes are used
     * whatever atStop is. With onTrip=true, atStop=false and awayFromStop disabled, active is
     * used.
     */
    fun getLuminatorCodes(onTrip: Boolean, atStop: Boolean): LuminatorCodes? {
        if (luminator != null) {
            if (luminator.notOnTrip.enabled && !onTrip) {
                return LuminatorCodes(
                    routeCode = luminator.notOnTrip.luminatorRouteCode,
                    runNumber = luminator.notOnTrip.luminatorRunNumber,
                    destinationA = luminator.notOnTrip.luminatorDestinationA
                )
            } else if (luminator.awayFromStop.enabled && onTrip && !atStop) {
                return LuminatorCodes(
                    routeCode = luminator.awayFromStop.luminatorRouteCode,
                    runNumber = luminator.awayFromStop.luminatorRunNumber,
                    destinationA = luminator.awayFromStop.luminatorDestinationA
                )
            } else {
                return LuminatorCodes(
                    routeCode = luminator.active.luminatorRouteCode,
                    runNumber = luminator.active.luminatorRunNumber,
                    destinationA = luminator.active.luminatorDestinationA
                )
            }
        } else {
            return null
        }
    }

    /**
     * Uses the same order as the Luminator codes and returns only the chosen variant's destination
     * code. Active is also the fallback when the vehicle is off trip but notOnTrip is disabled.
     */
    fun getTransignDestinationCode(onTrip: Boolean, atStop: Boolean): Int? {
        if (transign != null) {
            if (transign.notOnTrip.enabled && !onTrip) {
                return transign.notOnTrip.destinationCode
            } else if (transign.awayFromStop.enabled && onTrip && !atStop) {
                return transign.awayFromStop.destinationCode
            } else {
                return transign.active.destinationCode
            }
        } else {
            return null
        }
    }

    /**
     * Unlike the other getters, this ignores enabled flags and awayFromStop. A present logged-out
     * entry wins when no driver is logged in, then a present deadhead entry when off trip, else
     * the active entry. atStop and epochMs are only passed to current().
     */
    fun getTransignEntry(onTrip: Boolean, atStop: Boolean, loggedInDriver: Boolean, epochMs: Long): CurrentTransignEntry? {
        if (transign != null) {
            if (transign.notOnTrip.loggedOutDriverEntry != null && !loggedInDriver) {
                return transign.notOnTrip.loggedOutDriverEntry.current(atStop, epochMs)
            } else if (transign.notOnTrip.deadheadEntry != null && !onTrip) {
                return transign.notOnTrip.deadheadEntry.current(atStop, epochMs)
            } else {
                // Returns null when the active block has no entry, even though transign is set.
                return transign.active.entry?.current(atStop, epochMs)
            }
        } else {
            return null
        }
    }

    /**
     * Wraps the chosen variant's destination code in TwinVisionCodes, in the same order as the
     * other code getters.
     */
    fun getTwinVisionCodes(onTrip: Boolean, atStop: Boolean): TwinVisionCodes? {
        if (twinVision != null) {
            if (twinVision.notOnTrip.enabled && !onTrip) {
                return TwinVisionCodes(twinVision.notOnTrip.destinationCode)
            } else if (twinVision.awayFromStop.enabled && onTrip && !atStop) {
                return TwinVisionCodes(twinVision.awayFromStop.destinationCode)
            } else {
                return TwinVisionCodes(twinVision.active.destinationCode)
            }
        } else {
            return null
        }
    }
}
