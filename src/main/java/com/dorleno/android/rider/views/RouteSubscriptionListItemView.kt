package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewRouteSubscriptionListItemBinding
import com.dorleno.common.models.BundledRouteSubscription

/**
 * A route subscription: the route, the stop and the time of the ride whose updates the rider
 * gets.
 */
class RouteSubscriptionListItemView : FrameLayout {

    private lateinit var viewBinding: ViewRouteSubscriptionListItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewRouteSubscriptionListItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun update(bundledRouteSubscription: BundledRouteSubscription) {
        viewBinding.routeName.text = bundledRouteSubscription.route.displayName
        viewBinding.stopName.text = bundledRouteSubscription.stop.displayName
        // The stop's local time of day, as stored with the subscription.
        viewBinding.departureTime.text = bundledRouteSubscription.routeSubscription.arrivalTime.formatNominal()
    }
}
