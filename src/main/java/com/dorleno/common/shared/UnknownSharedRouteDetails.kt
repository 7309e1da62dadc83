/*
 * Gives a fallback route-details value that is one shared object whose fields are all empty or
 * null.
 */
package com.dorleno.common.shared

import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.RgbColor
import java.util.UUID

/**
 * Details of a route kind this client does not know: no timetables and no directions.
 */
data object UnknownSharedRouteDetails : SharedRouteDetails {
    override val description: String? = null
    override val url: String? = null
    override val displayName: String = ""
    override val timetables: List<SharedTimetable> = listOf()
    override val availableDirections: Set<SharedDirection> = setOf()
    override val routeColor: RgbColor? = null
    override val routeTextColor: RgbColor? = null
    override val effectiveThrough: LocalDate? = null
    override val favoriteSharedRouteId: UUID? = null

    /**
     * Both withers return this object unchanged, so a favorite id or live data set on it is
     * dropped and later reads still see null and empty lists.
     */
    override fun withFavoriteSharedRouteId(favoriteSharedRouteId: UUID?): SharedRouteDetails = this

    override fun withLiveData(liveData: SharedRouteLiveData): SharedRouteDetails = this
}
