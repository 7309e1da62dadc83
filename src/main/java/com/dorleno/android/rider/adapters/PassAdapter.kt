/*
 * Lists groups of passes in a RecyclerView, one row per group, and reports taps to an optional
 * Presenter. Only a group whose first pass is manually activatable can be tapped. DiffUtil keys
 * rows by their set of pass ids and compares content by pass lists ordered by id, so the order of
 * passes within a group does not affect diffing.
 */
package com.dorleno.android.rider.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.PassListItemView
import com.dorleno.android.views.applyCellInsets
import com.dorleno.common.payments.BundledPass
import java.util.TimeZone

class PassAdapter(private val recyclerView: RecyclerView) :
    ListAdapter<PassAdapter.PassListItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<PassListItem>() {
            override fun areItemsTheSame(
                oldItem: PassListItem,
                newItem: PassListItem
            ) = oldItem.ids == newItem.ids

            override fun areContentsTheSame(
                oldItem: PassListItem,
                newItem: PassListItem
            ) = oldItem.sorted == newItem.sorted
        }
    ) {

    interface Presenter {
        fun onItemSelected(item: PassListItem)
    }

    data class PassListItem(
        val passes: List<BundledPass>,
        val timeZone: TimeZone?
    ) {
        /**
         * Used only for the content comparison; timeZone is in neither check, so a change to
         * timeZone alone does not rebind the row.
         */
        val sorted = passes.sortedBy { it.pass.passId }
        /**
         * A sorted set ignores order and duplicates: passes with ids b, a and a, b give the same
         * key.
         */
        val ids = passes.map { it.pass.passId }.toSortedSet()
    }

    var presenter: Presenter? = null

    private class PassViewHolder(val view: PassListItemView) : RecyclerView.ViewHolder(view)

    private val context = recyclerView.context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PassViewHolder(PassListItemView(parent.context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            it.applyCellInsets()
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = (holder as PassViewHolder).view
        // A null timeZone falls back to the device default.
        view.update(item.passes, item.timeZone ?: TimeZone.getDefault())
        // Needs a non-empty passes list, because first() throws on an empty one.
        if (item.passes.first().pass.isManuallyActivatable) {
            context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground)).also {
                view.background = it.getDrawable(0)
                it.recycle()
            }
            view.isClickable = true
            view.setOnClickListener {
                presenter?.onItemSelected(item)
            }
        } else {
            // A recycled holder may have been clickable before, so its background and listener are
            // cleared explicitly.
            view.background = null
            view.isClickable = false
            view.setOnClickListener(null)
        }

    }
}
