/*
 * Lists tickets in a RecyclerView, matching rows by ticket id and comparing contents by item
 * equality. Each row's selectable background and click listener are set once when the view is
 * created, so binding only pushes the ticket into the view. A tap resolves the row's current
 * adapter position and reports that item to the presenter, if one is set.
 */
package com.dorleno.android.rider.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.TicketListItemView
import com.dorleno.android.views.applyCellInsets
import com.dorleno.common.payments.Ticket

class TicketAdapter(private val recyclerView: RecyclerView) : ListAdapter<TicketAdapter.TicketListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TicketListItem>() {
    override fun areItemsTheSame(oldItem: TicketListItem, newItem: TicketListItem) =
        oldItem.ticket.ticketId == newItem.ticket.ticketId

    override fun areContentsTheSame(oldItem: TicketListItem, newItem: TicketListItem) =
        oldItem == newItem
}) {
    interface Presenter {
        fun onItemSelected(item: TicketListItem)
    }

    data class TicketListItem(val ticket: Ticket)

    private class TicketViewHolder(val view: TicketListItemView): RecyclerView.ViewHolder(view)

    var presenter: Presenter? = null
    private val context = recyclerView.context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TicketListItemView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            applyCellInsets()
            this.background = with (recyclerView.context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))) {
                getDrawable(0).also { recycle() }
            }

            this.isClickable = true
            this.setOnClickListener {
                // The position is looked up at tap time rather than captured at creation, since a
                // recycled view shows different tickets over its life.
                val pos = recyclerView.getChildAdapterPosition(this)

                // NO_POSITION comes back when the view is no longer tied to an adapter row, for
                // example while it is being removed, so such taps are dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    val item = getItem(pos)
                    if (item != null) {
                        presenter?.onItemSelected(item)
                    }
                }
            }
        }

        return TicketViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowData = getItem(position)
        val view = (holder as TicketViewHolder).view

        view.update(rowData.ticket)
    }

}
