/*
 * Lists transactions in a RecyclerView, treating two rows as the same item when their transaction
 * ids match and as unchanged when the wrapped transactions are equal. Rows are built full-width
 * with standard cell insets. Each bind fills the summary view, reapplies the theme's selectable
 * background and replaces the click listener. A tap reports the bound item to the presenter, or
 * does nothing while no presenter is set.
 */
package com.dorleno.android.rider.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.models.DenormalizedTransaction
import com.dorleno.android.rider.views.TransactionSummaryView
import com.dorleno.android.views.applyCellInsets

class TransactionAdapter(private val recyclerView: RecyclerView) : ListAdapter<TransactionAdapter.TransactionListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TransactionListItem>() {
    override fun areItemsTheSame(oldItem: TransactionListItem, newItem: TransactionListItem) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TransactionListItem, newItem: TransactionListItem) =
        oldItem == newItem
}) {
    interface Presenter {
        fun onItemSelected(item: TransactionListItem)
    }

    data class TransactionListItem(val denormalizedTransaction: DenormalizedTransaction) {
        /**
         * Kept outside the constructor, so equality rests on the wrapped transaction alone; the id
         * serves only the item-identity check.
         */
        val id = denormalizedTransaction.transaction.transactionId
    }

    private class TransactionViewHolder(val view: TransactionSummaryView): RecyclerView.ViewHolder(view)

    var presenter: Presenter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TransactionSummaryView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            applyCellInsets()
        }

        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowData = getItem(position)
        val view = (holder as TransactionViewHolder).view

        view.update(rowData.denormalizedTransaction)

        // Index 0 matches the single requested attribute; the array is recycled once its drawable
        // has been read.
        view.background = with (recyclerView.context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))) {
            getDrawable(0).also { recycle() }
        }

        view.isClickable = true
        view.setOnClickListener {
            presenter?.onItemSelected(rowData)
        }
    }

}
