/*
 * Holds one direction's timetable as Jackson reads it: shapes, stops, inexact time intervals and a
 * headway range. At construction it derives shared direction and stop views and lookup maps keyed
 * by stop id, shared stop id and shape id. bounds() turns stop and shape locations into a map
 * viewport.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLngBounds
import com.dorleno.android.utils.LatLngs
import com.dorleno.common.utils.Tuple2

import java.io.Serializable

data class GtfsInexactTimetable @JsonCreator constructor(
  @JsonProperty("directionId")
  override val directionId: GtfsDirection?,
  @JsonProperty("directionName")
  override val directionName: String?,
  @JsonProperty("navigations")
  override val navigations: List<GtfsShape>,
  @JsonProperty("stops")
  override val stops: List<GtfsStop>,
  @JsonProperty("timeIntervals")
  override val timeIntervals: List<InexactTimeInterval>,
  @JsonProperty("headwayRangeSec")
  override val headwayRangeSec: Tuple2<Int, Int>,
) : SharedInexactTimetable, GtfsTimetable, Serializable {

  override val sharedDirection = SharedDirection(id = directionId, name = directionName)
  override val sharedStops = stops.map { SharedTimetableStop(sharedStopId = it.sharedStopId, location = it.location, name = it.stopName) }
  /**
   * associateBy keeps the last element when two share a key, so a repeated id maps to its later
   * entry.
   */
  override val stopMap = stops.associateBy { it.stopId }
  override val sharedStopMap = sharedStops.associateBy { it.sharedStopId }
  override val navigationMap = navigations.associateBy { it.shapeId }

  override fun bounds(): LatLngBounds {
    val boundsBuilder = LatLngBounds.builder()
    stops.forEach { boundsBuilder.include(LatLngs.transform(it.location)) }
    val allNavigationPoints = navigations.flatMap { it.points }
    allNavigationPoints.forEach { boundsBuilder.include(LatLngs.transform(it.location)) }
    // With no stops and no shape points nothing was included, and build() throws.
    return boundsBuilder.build()
  }
}
