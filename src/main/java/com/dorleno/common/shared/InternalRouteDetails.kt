/*
 * Holds a route's exact and inexact timetables and binds its JSON fields through the annotated
 * constructor; display fields come from the wrapped Route. Merging live data or a favorite id
 * returns a copy rather than changing this instance.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.Route
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.RgbColor
import java.io.Serializable
import java.util.UUID

data class InternalRouteDetails @JsonCreator constructor(
  @param:JsonProperty("effectiveThrough") override val effectiveThrough: LocalDate?,
  @param:JsonProperty("exactTimetables") val exactTimetables: List<InternalExactTimetable>,
  @param:JsonProperty("inexactTimetables") val inexactTimetables: List<InternalInexactTimetable>,
  @param:JsonProperty("route") val route: Route,
  @param:JsonProperty("sharedRouteId") val sharedRouteId: String,
  @param:JsonProperty("favoriteSharedRouteId") override val favoriteSharedRouteId: UUID?
) : SharedRouteDetails, Serializable {
  override val displayName: String = route.displayName
  override val description: String = route.description
  override val url: String? = route.routeUrl.orNull()
  override val routeColor: RgbColor = route.color
  override val routeTextColor: RgbColor = route.color.contrastingTextColor
  /**
   * Exact timetables come before inexact ones. Because these are body properties, every copy
   * recomputes them, so merged live rides show up here too.
   */
  override val timetables: List<SharedTimetable> = exactTimetables + inexactTimetables
  /**
   * Several timetables sharing a direction give one entry in this set.
   */
  override val availableDirections = timetables.map { it.sharedDirection }.toSet()

  override fun withLiveData(
      liveData: SharedRouteLiveData
  ): SharedRouteDetails {
    // Each timetable takes the liveRides of the first live entry with its direction. Timetables
    // with no matching entry, and live data of any other type, stay unchanged.
    return when (liveData) {
      is InternalRouteLiveData -> copy(
          exactTimetables = exactTimetables.map { timetable ->
            liveData.exactLiveData
              .firstOrNull { liveDirectionData -> liveDirectionData.direction == timetable.direction }
              ?.let(InternalRouteDirectionLiveData::liveRides)
              ?.let { liveRides -> timetable.copy(liveRides = liveRides) }
              ?: timetable
          },
          inexactTimetables = inexactTimetables.map { timetable ->
            liveData.inexactLiveData
              .firstOrNull { liveDirectionData -> liveDirectionData.direction == timetable.direction }
              ?.let(InternalRouteDirectionLiveData::liveRides)
              ?.let { liveRides -> timetable.copy(liveRides = liveRides) }
              ?: timetable
          }
      )
      else -> this
    }
  }

  override fun withFavoriteSharedRouteId(favoriteSharedRouteId: UUID?) = copy(favoriteSharedRouteId = favoriteSharedRouteId)
}
