package com.dorleno.android.rider.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import com.dorleno.android.models.TripLegType
import com.dorleno.android.views.TripSummaryStepView
import com.dorleno.common.models.Route
import com.dorleno.common.plan.CommuteOption
import com.dorleno.common.plan.CommutePlan
import com.dorleno.common.plan.CommuteStep
import com.dorleno.common.plan.CommuteTravelMode
import com.dorleno.common.plan.OffRouteStep
import com.dorleno.common.plan.OnRouteEstimatedLoop
import com.dorleno.common.plan.OnRouteEstimatedStep
import com.dorleno.common.plan.OnRouteScheduledStep
import java.util.Date
import java.util.UUID

// Helpers shared by the views that draw the steps of a commute option (the trip summary rows, the
// trip detail summary and the step views of the timetable).

/** When the step starts: leaving on foot (or bike, or car), or the vehicle's departure. */
internal fun CommuteStep.startTime(): Date = when (this) {
    is OffRouteStep -> startTime
    is OnRouteScheduledStep -> departureTime
    is OnRouteEstimatedStep -> departureTime
    is OnRouteEstimatedLoop -> departureTime
}

/** When the step ends: arriving on foot, or the vehicle's arrival. */
internal fun CommuteStep.endTime(): Date = when (this) {
    is OffRouteStep -> endTime
    is OnRouteScheduledStep -> arrivalTime
    is OnRouteEstimatedStep -> arrivalTime
    is OnRouteEstimatedLoop -> arrivalTime
}

/** The route a step rides on; null for steps off any route. */
internal fun CommuteStep.routeId(): UUID? = when (this) {
    is OffRouteStep -> null
    is OnRouteScheduledStep -> routeId
    is OnRouteEstimatedStep -> routeId
    is OnRouteEstimatedLoop -> routeId
}

/**
 * A span of time in whole minutes, rounded, e.g. "7 min", "1 hr" or "1 hr 25 min". A negative
 * span counts as 0.
 */
internal fun formatDurationMinutes(fromTime: Date, toTime: Date): String {
    val minutes = Math.max(0L, Math.round((toTime.time - fromTime.time) / 60000.0))
    val hours = minutes / 60
    val rest = minutes % 60
    return when {
        hours == 0L -> "$rest min"
        rest == 0L -> "$hours hr"
        else -> "$hours hr $rest min"
    }
}

internal fun legTypeFor(travelMode: CommuteTravelMode): TripLegType = when (travelMode) {
    CommuteTravelMode.DRIVING -> TripLegType.DRIVING
    CommuteTravelMode.BICYCLING -> TripLegType.BICYCLING
    else -> TripLegType.WALKING
}

internal fun verbFor(travelMode: CommuteTravelMode): String = when (travelMode) {
    CommuteTravelMode.DRIVING -> "Drive"
    CommuteTravelMode.BICYCLING -> "Bike"
    else -> "Walk"
}

/**
 * A route's name on a rounded badge in the route's colour, with text in the contrasting colour.
 */
internal fun routeBadge(context: Context, route: Route): TextView {
    val badge = TextView(context)
    val density = context.resources.displayMetrics.density
    badge.text = route.displayName
    badge.setSingleLine(true)
    badge.setTextColor(route.color.contrastingTextColor.toArgbInt(255))
    badge.background = GradientDrawable().apply {
        cornerRadius = 4 * density
        setColor(route.color.toArgbInt(255))
    }
    val padding = (4 * density + 0.5f).toInt()
    badge.setPadding(padding, 0, padding, 0)
    return badge
}

/**
 * Fills container with the option's steps, in order and joined by arrows: an icon for each step
 * off a route and a route badge for each ride. Earlier children are removed first, so a reused
 * row does not stack legs. A ride whose route is missing from the plan shows "Route".
 */
internal fun fillLegs(container: LinearLayout, plan: CommutePlan, option: CommuteOption) {
    val context = container.context
    container.removeAllViews()
    for (step in option.steps) {
        if (container.childCount > 0) {
            val arrow = TextView(context)
            arrow.text = " \u2192 "
            arrow.setSingleLine(true)
            arrow.contentDescription = "Then"
            container.addView(arrow)
        }
        if (step is OffRouteStep) {
            val legView = TripSummaryStepView(context)
            legView.setup(legTypeFor(step.travelMode), "")
            container.addView(legView)
        } else {
            val route = step.routeId()?.let { plan.routeMap[it] }
            if (route != null) {
                container.addView(routeBadge(context, route))
            } else {
                val name = TextView(context)
                name.text = "Route"
                name.setSingleLine(true)
                container.addView(name)
            }
        }
    }
}
