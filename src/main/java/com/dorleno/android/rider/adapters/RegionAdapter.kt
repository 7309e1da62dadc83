/*
 * Shows regions in a RecyclerView, one row per Region, and passes taps to an optional Presenter.
 * DiffUtil treats rows with the same regionId as the same row and rebinds them when the wrapped
 * Region is no longer equal. Row views get full-width layout, cell insets and the theme's
 * selectable background when created. Each bind updates the view and attaches a click handler for
 * the bound item.
 */
package com.dorleno.android.rider.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.RegionListItemView
import com.dorleno.android.views.applyCellInsets
import com.dorleno.common.models.Region

class RegionAdapter(private val recyclerView: RecyclerView) :
    ListAdapter<RegionAdapter.RegionListItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<RegionListItem>() {
            override fun areItemsTheSame(
                oldItem: RegionListItem,
                newItem: RegionListItem
            ) = oldItem.id == newItem.id

            /**
             * Compares only region, the single constructor property; id is derived from it.
             */
            override fun areContentsTheSame(
                oldItem: RegionListItem,
                newItem: RegionListItem
            ) = oldItem == newItem
        }
    ) {
    interface Presenter {
        fun onItemSelected(item: RegionListItem)
    }

    data class RegionListItem(val region: Region) {
        val id = region.regionId
    }

    var presenter: Presenter? = null

    private class RegionViewHolder(val view: RegionListItemView) : RecyclerView.ViewHolder(view)

    // Taken once from the RecyclerView and used to resolve the background attribute on every bind.
    private val context = recyclerView.context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RegionViewHolder(RegionListItemView(parent.context).also { view ->
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.applyCellInsets()

            val attributes = recyclerView.context.obtainStyledAttributes(
                intArrayOf(android.R.attr.selectableItemBackground)
            )
            view.background = attributes.getDrawable(0)
            attributes.recycle()
            view.isClickable = true
            view.setOnClickListener {
                // Finds the row when the tap happens; NO_POSITION means the view is not tied to a
                // current item, so nothing is reported.
                val position = recyclerView.getChildAdapterPosition(it)
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        presenter?.onItemSelected(it)
                    }
                }
            }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val regionListItem = getItem(position)
        val view = (holder as RegionViewHolder).view
        view.update(regionListItem.region)
        // The background is resolved again on each bind, and the TypedArray is recycled right
        // after it is read.
        context.obtainStyledAttributes(
            intArrayOf(android.R.attr.selectableItemBackground)
        ).run {
            view.background = getDrawable(0)
            recycle()
        }
        view.isClickable = true
        // Captures the bound item directly; a later bind of this holder sets a new listener.
        view.setOnClickListener {
            presenter?.onItemSelected(regionListItem)
        }
    }
}
