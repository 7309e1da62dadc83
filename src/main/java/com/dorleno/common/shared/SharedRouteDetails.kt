/*
 * Route details covering description, colours, timetables, directions and favourite id, with
 * methods returning details updated with a favourite id or live data.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.RgbColor
import java.util.UUID

/**
 * The JSON form is {"TypeName": {...}}, with the subtype name as the only key; unrecognized names
 * deserialize to UnknownSharedRouteDetails instead of failing.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = UnknownSharedRouteDetails::class,
    include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes(
    JsonSubTypes.Type(value = GtfsRouteDetails::class),
    JsonSubTypes.Type(value = InternalRouteDetails::class),
    JsonSubTypes.Type(value = InternalRouteGroupDetails::class))
sealed interface SharedRouteDetails {
    val description: String?
    val url: String?
    val displayName: String
    val timetables: List<SharedTimetable>
    val availableDirections: Set<SharedDirection>
    val routeColor: RgbColor?
    val routeTextColor: RgbColor?
    val effectiveThrough: LocalDate?
    val favoriteSharedRouteId: UUID?

    fun withFavoriteSharedRouteId(favoriteSharedRouteId: UUID?): SharedRouteDetails

    fun withLiveData(liveData: SharedRouteLiveData): SharedRouteDetails
}
