/*
 * Shows groups of passes in a RecyclerView, one row per group, and hands the tapped group's passes
 * to a presenter. Callers submit a list of PassListItem. The diff callback treats two rows as the
 * same row when they hold the same set of pass ids, and rebinds a row only when its item data
 * differs. Each row is a padded, clickable PassListItemView built in onCreateViewHolder and filled
 * in onBindViewHolder.
 */
package com.dorleno.android.rider

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.PassListItemView
import com.dorleno.common.payments.Pass
import java.util.SortedSet
import java.util.UUID

class PassAdapter(
  private val recyclerView: RecyclerView
) : ListAdapter<PassAdapter.PassListItem, RecyclerView.ViewHolder>(diffCallback) {
  interface Presenter {
    fun onPassSelected(passes: List<Pass>)
  }

  data class PassListItem(val passes: List<Pass>) {
    /**
     * The ids are sorted, so the same passes in any order give equal sets and areItemsTheSame
     * still matches a reordered group. Because ids is declared outside the constructor, data-class
     * equality ignores it and compares only passes.
     */
    val ids: SortedSet<UUID> = passes.map { it.passId }.toSortedSet()
  }

  var presenter: Presenter? = null

  private val context: Context = recyclerView.context

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val density: Float = recyclerView.context.resources.displayMetrics.density
    // Converts dp to pixels, rounded to the nearest pixel. At density 2.75, 8 * 2.75 + 0.5 = 22.5
    // gives 22, and 16 * 2.75 + 0.5 = 44.5 gives 44.
    val paddingVertical = (8f * density + 0.5f).toInt()
    val paddingHorizontal = (16f * density + 0.5f).toInt()

    val view = PassListItemView(parent.context).apply {
      layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT,
      )
      setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
      val array = recyclerView.context.obtainStyledAttributes(
          intArrayOf(android.R.attr.selectableItemBackground)
      )
      background = array.getDrawable(0)
      array.recycle()
      isClickable = true
      setOnClickListener {
        // The position is read at click time rather than at bind time, so the row reports its
        // current item after inserts or moves. A view with no adapter position is ignored.
        recyclerView.getChildAdapterPosition(this).let { position ->
          if (position != RecyclerView.NO_POSITION) {
            (getItem(position))?.let {
              // Clicks that arrive before a presenter is set are dropped.
              presenter?.onPassSelected(it.passes)
            }
          }
        }
      }
    }

    return PassViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    // This cast holds because onCreateViewHolder only ever creates PassViewHolder.
    val viewHolder = holder as PassViewHolder
    viewHolder.view.update(item.passes)
  }

  private class PassViewHolder(val view: PassListItemView) : RecyclerView.ViewHolder(view)

  companion object {
    private val diffCallback = object : DiffUtil.ItemCallback<PassListItem>() {
      override fun areItemsTheSame(oldItem: PassListItem, newItem: PassListItem): Boolean {
        return oldItem.ids == newItem.ids
      }

      override fun areContentsTheSame(oldItem: PassListItem, newItem: PassListItem): Boolean {
        return oldItem == newItem
      }
    }
  }
}
