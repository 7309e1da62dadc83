package com.dorleno.android.rider

import com.dorleno.common.shared.SharedRoute
import java.util.Locale

/**
 * Routes by display name, ignoring case; routes of the same name by their shared id.
 */
class SharedRouteOrder : Comparator<SharedRoute> {
    override fun compare(a: SharedRoute, b: SharedRoute): Int {
        val result = a.displayName.uppercase(Locale.ROOT).compareTo(b.displayName.uppercase(Locale.ROOT))
        if (result != 0) {
            return result
        }
        return a.sharedRouteId.externalized.compareTo(b.sharedRouteId.externalized)
    }
}
