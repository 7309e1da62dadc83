package com.dorleno.android.rider

import com.dorleno.common.models.Region
import com.dorleno.common.shared.GtfsRide
import com.dorleno.common.shared.GtfsStop
import com.dorleno.common.shared.GtfsStopTime
import com.dorleno.common.shared.SharedStopOnRideKey
import com.dorleno.common.utils.RgbColor

data class GtfsStopOnRideDetail(
    val region: Region,
    val key: SharedStopOnRideKey,
    val routeColor: RgbColor,
    val routeTextColor: RgbColor,
    val ride: GtfsRide,
    val stop: GtfsStop,
    val stopTime: GtfsStopTime
) {

    /**
     * Expands this detail into one detail record for each stop time of the ride, in stop time order.
     *
     * @return one detail per stop time of the ride
     */
    fun unroll(): List<GtfsStopOnRideDetail> {
        // Keyed by stopId; if two stops share an id, the later one in ride.stops wins.
        val stopsById = ride.stops.associateBy { stop -> stop.stopId }

        // Every stop time's stopId must match a stop in ride.stops, or the !! lookup below throws.
        return ride.stopTimes.map { stopTime ->
            val stop = stopsById[stopTime.stopId]!!

            // Day and trip come from this key; stop id and times come from each stop time.
            return@map GtfsStopOnRideDetail(
                region = region,
                key = SharedStopOnRideKey(
                    key.day,
                    key.sharedTripId,
                    stop.sharedStopId,
                    stopTime.arrivalTime,
                    stopTime.departureTime
                ),
                routeColor = routeColor,
                routeTextColor = routeTextColor,
                ride = ride,
                stop = stop,
                stopTime = stopTime
            )
        }
    }
}
