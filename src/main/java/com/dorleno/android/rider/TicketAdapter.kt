/*
 * Lists tickets in a RecyclerView and passes the tapped ticket to a presenter. Callers submit
 * TicketListItem values, each pairing a ticket with a Region. The diff callback keys rows on
 * ticketId and uses full item equality for content. Rows are TicketListItemView instances styled
 * the same way as the pass rows.
 */
package com.dorleno.android.rider

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.TicketListItemView
import com.dorleno.common.models.Region
import com.dorleno.common.payments.Ticket

class TicketAdapter(
  private val recyclerView: RecyclerView
) : ListAdapter<TicketAdapter.TicketListItem, RecyclerView.ViewHolder>(diffCallback) {
  interface Presenter {
    fun onTicketSelected(ticket: Ticket)
  }

  /**
   * Region is part of data-class equality, so a change in region alone rebinds the row, although
   * update receives only the ticket.
   */
  data class TicketListItem(val ticket: Ticket, val region: Region)

  var presenter: Presenter? = null

  private val context: Context = recyclerView.context

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val density: Float = recyclerView.context.resources.displayMetrics.density
    val paddingVertical = (8f * density + 0.5f).toInt()
    // Adding 0.5 before truncating rounds to the nearest pixel. At density 1.5, 8 * 1.5 + 0.5 =
    // 12.5 gives 12, and 16 * 1.5 + 0.5 = 24.5 gives 24.
    val paddingHorizontal = (16f * density + 0.5f).toInt()

    val view = TicketListItemView(parent.context).apply {
      layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT,
      )
      setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
      val array = recyclerView.context.obtainStyledAttributes(
          intArrayOf(android.R.attr.selectableItemBackground)
      )
      // Reads the theme's selectable background for touch feedback, then recycles the TypedArray
      // right after the single read.
      background = array.getDrawable(0)
      array.recycle()
      isClickable = true
      setOnClickListener {
        // The position is resolved when the click happens, and NO_POSITION skips the callback so a
        // stale index is never used.
        recyclerView.getChildAdapterPosition(this).let { position ->
          if (position != RecyclerView.NO_POSITION) {
            (getItem(position))?.let {
              presenter?.onTicketSelected(it.ticket)
            }
          }
        }
      }
    }

    return TicketViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    val viewHolder = holder as TicketViewHolder
    // The cast relies on onCreateViewHolder returning only TicketViewHolder.
    viewHolder.view.update(item.ticket)
  }

  private class TicketViewHolder(val view: TicketListItemView) : RecyclerView.ViewHolder(view)

  companion object {
    private val diffCallback = object : DiffUtil.ItemCallback<TicketListItem>() {
      override fun areItemsTheSame(oldItem: TicketListItem, newItem: TicketListItem): Boolean {
        // Rows with the same ticketId count as one moving or updating row, even if other ticket
        // fields or the region changed.
        return oldItem.ticket.ticketId == newItem.ticket.ticketId
      }

      override fun areContentsTheSame(oldItem: TicketListItem, newItem: TicketListItem): Boolean {
        return oldItem == newItem
      }
    }
  }
}
