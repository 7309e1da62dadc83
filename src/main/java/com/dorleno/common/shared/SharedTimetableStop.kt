/*
 * Serializable timetable stop entry holding its shared id, coordinates and name.
 */
package com.dorleno.common.shared

import com.dorleno.common.utils.LatLng
import java.io.Serializable

data class SharedTimetableStop(
    val sharedStopId: SharedStopId,
    val location: LatLng,
    val name: String
) : Serializable
