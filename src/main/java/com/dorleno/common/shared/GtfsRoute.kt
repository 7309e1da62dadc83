/*
 * Models one GTFS route row plus its feed source id, and derives shared route and agency ids, a
 * display name, parsed colors and an ordering from it. The name and colors are lazy and computed
 * once.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.RgbColor
import java.io.Serializable
import java.text.ParseException
import kotlin.comparisons.compareValues

data class GtfsRoute @JsonCreator constructor(
        @JsonProperty("agency_id") val agencyId: String?,
        @JsonProperty("route_id") val routeId: String,
        @JsonProperty("route_long_name") val routeLongName: String?,
        @JsonProperty("route_short_name") val routeShortName: String?,
        @JsonProperty("route_url") val routeUrl: String?,
        @JsonProperty("route_desc") val routeDescription: String?,
        @JsonProperty("route_sort_order") val routeSortOrder: Int?,
        @JsonProperty("route_color") val routeColor: String?,
        @JsonProperty("route_text_color") val routeTextColor: String?,
        @JsonProperty("route_type") val routeType: GtfsRouteType,
        @JsonProperty("sourceId") val sourceId: String
) : Serializable, SharedRoute, Comparable<GtfsRoute> {

    override val sharedRouteId = SharedRouteId.fromGtfs(sourceId,routeId)

    val sharedAgencyId = SharedAgencyId.fromGtfs(sourceId,agencyId)

    /**
     * An empty name counts as missing: short name "" with long name "Main Line" shows "Main Line";
     * with neither it gives an empty string.
     */
    override val displayName by lazy {
        if (!routeShortName.isNullOrEmpty()) {
            routeShortName
        } else if (!routeLongName.isNullOrEmpty()) {
            routeLongName
        } else {
            ""
        }
    }

    /**
     * GTFS colors omit the leading #, so one is prepended; an unparsable value yields null, not an
     * exception.
     */
    val rgbColor by lazy {
        if (routeColor != null) try {
            RgbColor.parse("#$routeColor")
        } catch(e: ParseException) {
            null
        } else null
    }

    val rgbTextColor by lazy {
        if (routeTextColor != null) try {
            RgbColor.parse("#$routeTextColor")
        } catch(e: ParseException) {
            null
        } else null
    }

    /**
     * Keys are sort order, short name, long name, then externalized route id, each used only on a
     * tie. Nulls sort first, so a route without sort order precedes one with 1; names compare as
     * text, so "10" precedes "9".
     */
    override fun compareTo(other: GtfsRoute): Int {
        var result = compareValues(routeSortOrder, other.routeSortOrder)
        if (result == 0) {
            result = compareValues(routeShortName, other.routeShortName)
        }
        if (result == 0) {
            result = compareValues(routeLongName, other.routeLongName)
        }
        if (result == 0) {
            result = compareValues(sharedRouteId.externalized, other.sharedRouteId.externalized)
        }
        return result
    }

}
