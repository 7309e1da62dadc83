/*
 * Shows Instance entries, each paired with a display name, as rows in a RecyclerView and reports
 * taps to an optional Presenter. Lists arrive through ListAdapter.submitList, and DiffUtil matches
 * rows by a combined id. Each row view is set up once when created, and each bind fills it and
 * wires its click to the bound item.
 */
package com.dorleno.android.rider.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.InstanceListItemView
import com.dorleno.android.views.applyCellInsets
import com.dorleno.common.models.Instance

class InstanceAdapter(private val recyclerView: RecyclerView) :
    ListAdapter<InstanceAdapter.InstanceListItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<InstanceListItem>() {
            /**
             * Rows count as the same row when their derived id strings match.
             */
            override fun areItemsTheSame(
                oldItem: InstanceListItem,
                newItem: InstanceListItem
            ) = oldItem.id == newItem.id

            /**
             * Data class equality compares instance and displayName; id lives in the class body,
             * so it is not compared, but it follows from those two.
             */
            override fun areContentsTheSame(
                oldItem: InstanceListItem,
                newItem: InstanceListItem
            ) = oldItem == newItem
        }
    ) {
    interface Presenter {
        fun onItemSelected(item: InstanceListItem)
    }

    data class InstanceListItem(
        val instance: Instance,
        val displayName: String
    ) {
        /**
         * Joins instanceId and displayName, e.g. instanceId 7 with "Main" gives "7-Main", so one
         * instance shown under two names makes two rows.
         */
        val id = "${instance.instanceId}-$displayName"
    }

    // Nullable; taps do nothing until a presenter is set.
    var presenter: Presenter? = null

    private class InstanceViewHolder(val view: InstanceListItemView) : RecyclerView.ViewHolder(view)

    private val context = recyclerView.context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InstanceViewHolder(InstanceListItemView(parent.context).also { view ->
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
                // NO_POSITION means the view has no current adapter position, so the tap is
                // ignored.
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
        val instanceListItem = getItem(position)
        val view = (holder as InstanceViewHolder).view
        view.update(instanceListItem.instance, instanceListItem.displayName)
        context.obtainStyledAttributes(
            intArrayOf(android.R.attr.selectableItemBackground)
        ).run {
            view.background = getDrawable(0)
            recycle()
        }
        view.isClickable = true
        // Captures the bound item directly; binding the holder again replaces this listener.
        view.setOnClickListener {
            presenter?.onItemSelected(instanceListItem)
        }
    }
}
