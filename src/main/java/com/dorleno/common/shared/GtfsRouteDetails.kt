/*
 * Adapts a GTFS route and its exact and inexact timetables to the shared route-details view,
 * copying name, description, url and colors from the route at construction.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.RgbColor
import java.io.Serializable
import java.util.UUID

data class GtfsRouteDetails @JsonCreator constructor(
        @JsonProperty("effectiveThrough") override val effectiveThrough: LocalDate?,
        @JsonProperty("exactTimetables") val exactTimetables: List<GtfsExactTimetable>,
        @JsonProperty("inexactTimetables") val inexactTimetables: List<GtfsInexactTimetable>,
        @JsonProperty("route") val route: GtfsRoute,
        @JsonProperty("sharedRouteId") val sharedRouteId: String,
        @JsonProperty("favoriteSharedRouteId") override val favoriteSharedRouteId: UUID?
) : SharedRouteDetails, Serializable {

    override val displayName: String = route.displayName
    override val description: String? = route.routeDescription
    override val url: String? = route.routeUrl
    override val routeColor: RgbColor? = route.rgbColor
    override val routeTextColor: RgbColor? = route.rgbTextColor
    /**
     * Exact timetables come before inexact ones; directions are then collected from every
     * timetable, with duplicates merged by the set.
     */
    override val timetables: List<SharedTimetable> = exactTimetables + inexactTimetables
    override val availableDirections: Set<SharedDirection> = timetables.map { it.sharedDirection }.toSet()

    /**
     * Live data is ignored here and the same instance is returned.
     */
    override fun withLiveData(liveData: SharedRouteLiveData): SharedRouteDetails {
        return this
    }

    /**
     * The copy rebuilds the derived fields from the same route and timetables, changing only the
     * favorite id.
     */
    override fun withFavoriteSharedRouteId(favoriteSharedRouteId: UUID?): GtfsRouteDetails {
        return copy(favoriteSharedRouteId = favoriteSharedRouteId)
    }

}
