/*
 * Describes a valet service: its region, location, linked lot, keybox and after-hours box ids,
 * capacity, EV charging flag and per-day operating hours. Jackson reads and writes every field
 * through the constructor and getter annotations. The hours map can also be turned into a list of
 * intervals sorted by weekday.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.TimeOfDayInterval
import com.dorleno.common.models.WeekdayTimeOfDayInterval
import com.dorleno.common.utils.DayOfWeek
import com.dorleno.common.utils.LatLng
import java.io.Serializable
import java.util.UUID

/**
 * The Kotlin property associatedLotIds is bound to the JSON key associatedLotsIds in both
 * directions, so payloads must use that spelling.
 */
data class ValetService @JsonCreator constructor(
    @param:JsonProperty("valetServiceId") @get:JsonProperty("valetServiceId") val valetServiceId: UUID,
    @param:JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @param:JsonProperty("name") @get:JsonProperty("name") val name: String,
    @param:JsonProperty("riderFacingName") @get:JsonProperty("riderFacingName") val riderFacingName: String,
    @param:JsonProperty("description") @get:JsonProperty("description") val description: String,
    @param:JsonProperty("coordinates") @get:JsonProperty("coordinates") val coordinates: LatLng,
    @param:JsonProperty("address") @get:JsonProperty("address") val address: String?,
    @param:JsonProperty("associatedLotsIds") @get:JsonProperty("associatedLotsIds") val associatedLotIds: List<UUID>,
    @param:JsonProperty("keyboxIds") @get:JsonProperty("keyboxIds") val keyboxIds: List<UUID>,
    @param:JsonProperty("afterHoursBoxIds") @get:JsonProperty("afterHoursBoxIds") val afterHoursBoxIds: List<UUID>,
    @param:JsonProperty("capacity") @get:JsonProperty("capacity") val capacity: Int,
    @param:JsonProperty("evCharging") @get:JsonProperty("evCharging") val evCharging: Boolean,
    @param:JsonProperty("operatingHours") @get:JsonProperty("operatingHours") val operatingHours: Map<DayOfWeek, TimeOfDayInterval>
) : Serializable {

    /** Operating hours as weekday intervals, ordered by weekday. */
    fun getWeekdayTimeOfDayIntervals(): List<WeekdayTimeOfDayInterval> {
        // Emits one interval per map entry, so each DayOfWeek key appears at most once and an
        // empty map yields an empty list; sortedBy is stable and orders by weekday value.
        return operatingHours.map { (day, interval) -> WeekdayTimeOfDayInterval(day.dayOfWeek, interval) }
            .sortedBy { it.weekday }
    }
}
