/*
 * Shows route subscriptions in a RecyclerView. Rows are matched by subscription id, so a submitted
 * list only rebinds rows whose wrapped subscription changed. Each row view is created full-width
 * with squat insets. On each bind, the row is filled from its item, given the theme's selectable
 * background and wired to report taps to the presenter, which does nothing while it is null.
 */
package com.dorleno.android.rider.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.RouteSubscriptionListItemView
import com.dorleno.android.views.applySquatCellInsets
import com.dorleno.common.models.BundledRouteSubscription

class RouteSubscriptionAdapter(private val recyclerView: RecyclerView) : ListAdapter<RouteSubscriptionAdapter.RouteSubscriptionListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RouteSubscriptionListItem>() {
    override fun areItemsTheSame(oldItem: RouteSubscriptionListItem, newItem: RouteSubscriptionListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RouteSubscriptionListItem, newItem: RouteSubscriptionListItem): Boolean {
        return oldItem == newItem
    }
}) {
    interface Presenter {
        fun onItemSelected(item: RouteSubscriptionListItem)
    }

    data class RouteSubscriptionListItem(val bundledRouteSubscriptions: BundledRouteSubscription) {
        /**
         * Declared in the body, so it is left out of the data-class equals; equality still holds
         * up, since the id comes from the wrapped subscription that equals compares.
         */
        val id = bundledRouteSubscriptions.routeSubscription.routeSubscriptionId
    }

    private class RouteSubscriptionViewHolder(val view: RouteSubscriptionListItemView): RecyclerView.ViewHolder(view)

    var presenter: Presenter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = RouteSubscriptionListItemView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            applySquatCellInsets()
        }

        return RouteSubscriptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowData = getItem(position)
        val view = (holder as RouteSubscriptionViewHolder).view

        view.update(rowData.bundledRouteSubscriptions)

        // The styled array holds one attribute, so index 0 is the selectable background; also
        // returns that drawable after the array is recycled.
        view.background = with (recyclerView.context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))) {
            getDrawable(0).also { recycle() }
        }

        view.isClickable = true
        // The listener captures the item bound at this moment; each rebind replaces it, so a tap
        // reports the row's latest bound item.
        view.setOnClickListener {
            presenter?.onItemSelected(rowData)
        }
    }
}
