package com.dorleno.common.utils

import com.dorleno.common.models.Region
import java.util.TimeZone
import java.util.UUID

object TimeZones {
    /** The region's zone, or the device's default zone when there is no region. */
    @JvmStatic
    fun getTimeZoneForRegion(region: Region?): TimeZone =
        if (region == null) TimeZone.getDefault() else TimeZone.getTimeZone(region.timeZone)

    /** Looks the region up by id; an unknown id gives the device's default zone. */
    @JvmStatic
    fun getTimeZoneForRegion(regionId: UUID, regionMap: Map<UUID, Region>): TimeZone =
        getTimeZoneForRegion(regionMap[regionId])
}
