package com.dorleno.android.rider

import android.content.Context
import com.dorleno.android.rider.models.SharedRoutesSourceSettings
import com.dorleno.common.models.MobileBootData
import com.dorleno.common.models.Namespace
import com.dorleno.common.models.Region
import com.dorleno.common.models.Route
import com.dorleno.common.models.RouteGroup
import com.dorleno.common.models.User
import com.dorleno.common.shared.SharedRoutesBundle
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.Tuple2
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Loads the routes of the routes list for date, from the boot data and the region's stored
 * source settings: the shared (GTFS) sources switched on in the settings are asked for, and the
 * instance's own routes are kept unless the settings switch the internal source off. Of the
 * instance's routes, those of another region are left out. Anonymous users use the public endpoint.
 */
class RefreshSharedRoutesFunction(
    private val user: User,
    context: Context,
    private val date: LocalDate,
    private val region: Region,
) : Function<Tuple2<MobileBootData, List<SharedRoutesSourceSettings>>, ObservableSource<SharedRoutesBundle>> {
    private val dorlenoService = (context.applicationContext as RiderApplication).dorlenoService

    override fun apply(input: Tuple2<MobileBootData, List<SharedRoutesSourceSettings>>): ObservableSource<SharedRoutesBundle> {
        val settings = input.b
        val sources = settings
            .filterIsInstance<SharedRoutesSourceSettings.Shared>()
            .filter { it.enabled }
            .map { it.sourceId }
        // With nothing stored the internal source counts as on, as on the settings screen.
        val internalEnabled =
            settings.filterIsInstance<SharedRoutesSourceSettings.Internal>().firstOrNull()?.enabled ?: true
        val includeInactive = input.a.experiments.contains("RIDERMIDNIGHTRIDES")

        val bundle = if (user.namespace == Namespace.ANON) {
            dorlenoService.getSharedRoutesPublic(date, null, user.userId, sources, includeInactive)
        } else {
            dorlenoService.getSharedRoutes(date, null, user.userId, sources, includeInactive)
        }
        return bundle.map { routesBundle ->
            SharedRoutesBundle(
                routesBundle.agencies,
                routesBundle.routes.filter { route ->
                    when (route) {
                        is Route -> internalEnabled && route.regionId == region.regionId
                        is RouteGroup -> internalEnabled
                        else -> true
                    }
                }
            )
        }
    }
}
