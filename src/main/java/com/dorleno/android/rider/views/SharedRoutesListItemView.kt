package com.dorleno.android.rider.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewSharedRoutesListItemBinding
import com.dorleno.common.models.Route
import com.dorleno.common.shared.GtfsRoute
import com.dorleno.common.shared.SharedRoute
import com.dorleno.common.utils.RgbColor

/**
 * A row of the routes list. A route with a short name (GTFS routes) shows it in a badge in the
 * route's colours; the long name follows. In the condensed style a route with a short name shows
 * the badge alone. Routes of the app's own service show their name and are marked by a stop icon
 * in the route's colour.
 */
class SharedRoutesListItemView : FrameLayout {

    private lateinit var viewBinding: ViewSharedRoutesListItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewSharedRoutesListItemBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.vehicleIcon.setImageResource(R.drawable.ic_stop_marker_fixed_18)
    }

    fun update(sharedRoute: SharedRoute, useCondensedRouteView: Boolean) {
        var shortName: String? = null
        var longName: String? = sharedRoute.displayName
        var color: RgbColor? = null
        var textColor: RgbColor? = null
        when (sharedRoute) {
            is GtfsRoute -> {
                shortName = sharedRoute.routeShortName?.takeIf { it.isNotBlank() }
                longName = sharedRoute.routeLongName?.takeIf { it.isNotBlank() }
                color = sharedRoute.rgbColor
                textColor = sharedRoute.rgbTextColor ?: sharedRoute.rgbColor?.contrastingTextColor
            }
            is Route -> {
                color = sharedRoute.color
            }
        }

        if (shortName != null) {
            viewBinding.shortName.text = shortName
            val badgeColor = color ?: RgbColor.BLACK
            viewBinding.shortNamePanel.background = GradientDrawable().apply {
                cornerRadius = 4 * resources.displayMetrics.density
                setColor(badgeColor.toArgbInt(255))
            }
            viewBinding.shortName.setTextColor((textColor ?: badgeColor.contrastingTextColor).toArgbInt(255))
            viewBinding.shortNamePanel.visibility = View.VISIBLE
        } else {
            viewBinding.shortNamePanel.visibility = View.GONE
        }

        // The long name is always shown when there is no badge, so every row has a label.
        if (longName != null && (shortName == null || !useCondensedRouteView)) {
            viewBinding.longName.text = longName
            viewBinding.longName.visibility = View.VISIBLE
        } else {
            viewBinding.longName.visibility = View.GONE
        }

        if (color != null) {
            viewBinding.vehicleIcon.setColorFilter(color.toArgbInt(255))
        } else {
            viewBinding.vehicleIcon.clearColorFilter()
        }
    }
}
