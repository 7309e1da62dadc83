package com.dorleno.android.rider

import com.dorleno.common.shared.GtfsAgency
import java.util.Locale

/**
 * Agencies by name, ignoring case; agencies of the same name by source, then by agency id.
 */
class GtfsAgencyOrder : Comparator<GtfsAgency> {
    override fun compare(a: GtfsAgency, b: GtfsAgency): Int {
        var result = a.agencyName.uppercase(Locale.ROOT).compareTo(b.agencyName.uppercase(Locale.ROOT))
        if (result == 0) {
            result = a.sourceId.compareTo(b.sourceId)
        }
        if (result == 0) {
            result = compareValues(a.agencyId, b.agencyId)
        }
        return result
    }
}
