/*
 * Holds the deserialized details of a route group with its exact and inexact timetables, and
 * merges live ride data into them. Construction derives the combined timetable list, the set of
 * directions and the display name from the constructor values. A data-class copy runs the
 * constructor again, so each copy made by withLiveData or withFavoriteSharedRouteId recomputes
 * these derived fields from its new values.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.Route
import com.dorleno.common.models.RouteGroup
import com.dorleno.common.models.RouteType
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.RgbColor
import java.io.Serializable
import java.util.UUID

/**
 * Several JSON keys differ from the Kotlin names: routeColor reads routeGroupColor, description
 * reads routeGroupDescription and url reads routeGroupUrl.
 */
data class InternalRouteGroupDetails @JsonCreator constructor(
    @JsonProperty("effectiveThrough") public override val effectiveThrough: LocalDate?,
    @JsonProperty("exactTimetables") val exactTimetables: List<InternalExactTimetable>,
    @JsonProperty("inexactTimetables") val inexactTimetables: List<InternalInexactTimetable>,
    @JsonProperty("routeGroup") val routeGroup: RouteGroup,
    @JsonProperty("routes") val routes: List<Route>,
    @JsonProperty("sharedRouteId") val sharedRouteId: String,
    @JsonProperty("favoriteSharedRouteId") override val favoriteSharedRouteId: UUID?,
    @JsonProperty("routeGroupColor") override val routeColor: RgbColor?,
    @JsonProperty("routeGroupType") val routeGroupType: RouteType?,
    @JsonProperty("routeGroupShortName") val routeGroupShortName: String?,
    @JsonProperty("routeGroupDescription") override val description: String?,
    @JsonProperty("routeGroupUrl") override val url: String?
) : SharedRouteDetails, Serializable {

    /**
     * Typed Nothing?, so it can only ever be null.
     */
    override val routeTextColor: Nothing? = null
    override val displayName: String = routeGroup.displayName
    override val timetables: List<SharedTimetable> = exactTimetables + inexactTimetables
    /**
     * Directions go into a set, so two timetables with the same direction give one entry.
     */
    override val availableDirections: Set<SharedDirection> = timetables.map { it.sharedDirection }.toSet()

    // Attaches the live rides of the matching direction to each timetable.
    override fun withLiveData(liveData: SharedRouteLiveData): SharedRouteDetails {
        // Live data of any other type, such as InternalRouteLiveData, is ignored and this instance
        // is returned unchanged.
        return if (liveData is InternalRouteGroupLiveData) {
            copy(
                exactTimetables = exactTimetables.map { timetable ->
                    val matchingLiveData = liveData.exactLiveData.firstOrNull {
                        // Only the first entry with a matching direction is used, and exact live
                        // data is matched only against exact timetables.
                        it.direction == timetable.direction
                    }

                    val liveRides = matchingLiveData?.liveRides

                    // With no matching entry, the timetable keeps the live rides it already had.
                    if (liveRides != null) {
                        timetable.copy(liveRides = liveRides)
                    } else {
                        timetable
                    }
                },
                inexactTimetables = inexactTimetables.map { timetable ->
                    val matchingLiveData = liveData.inexactLiveData.firstOrNull {
                        it.direction == timetable.direction
                    }

                    val liveRides = matchingLiveData?.liveRides

                    if (liveRides != null) {
                        timetable.copy(liveRides = liveRides)
                    } else {
                        timetable
                    }
                },
            )
        } else {
            this
        }
    }

    override fun withFavoriteSharedRouteId(favoriteSharedRouteId: UUID?) = copy(
        favoriteSharedRouteId = favoriteSharedRouteId
    )
}
