/*
 * Read-only timetable view: stops and shapes as lists and keyed maps, plus optional direction.
 */
package com.dorleno.common.shared

interface GtfsTimetable {
  val stops: List<GtfsStop>

  val stopMap: Map<String, GtfsStop>

  val navigations: List<GtfsShape>

  val navigationMap: Map<String, GtfsShape>

  val directionName: String?

  val directionId: GtfsDirection?
}
