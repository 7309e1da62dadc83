/*
 * Lists saved credit cards as tappable full-width rows and forwards a tap on a card to an optional
 * presenter. Submitted CreditCardListItem lists are matched by payment method id and compared by
 * data-class equality, and each bind updates the card view, gives it the theme's touch-feedback
 * background and installs a fresh click handler.
 */
package com.dorleno.android.rider.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.CreditCardListItemView
import com.dorleno.android.views.applyCellInsets
import com.dorleno.common.payments.CreditCard

class CreditCardAdapter(private val recyclerView: RecyclerView) :
    ListAdapter<CreditCardAdapter.CreditCardListItem,
        RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CreditCardListItem>() {
        override fun areItemsTheSame(oldItem: CreditCardListItem, newItem: CreditCardListItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CreditCardListItem, newItem:
        CreditCardListItem): Boolean {
            return oldItem == newItem
        }
    }) {
    // Only creditCard takes part in equals and hashCode; id lives in the body and is used just for
    // matching rows across lists.
    data class CreditCardListItem(
        val creditCard: CreditCard,
    ) {
        val id = creditCard.paymentMethodId
    }

    // A single view type, so viewType is not consulted.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CreditCardViewHolder(CreditCardListItemView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            applyCellInsets()
        })


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as CreditCardListItem
        val view = (holder as CreditCardViewHolder).view
        view.update(item.creditCard)
        // Resolves the theme's selectableItemBackground from the RecyclerView's context for touch
        // feedback, reading it anew on every bind; recycle returns the TypedArray after its one
        // drawable is read.
        val backgroundAttr = android.R.attr.selectableItemBackground
        val ta = recyclerView.context.obtainStyledAttributes(intArrayOf(backgroundAttr))
        view.background = ta.getDrawable(0)
        ta.recycle()
        view.isClickable = true
        // Captures this bind's item; a recycled row gets a new listener on its next bind, so taps
        // always report the card currently shown.
        view.setOnClickListener { presenter?.onItemSelected(item) }
    }

    // Read when a tap happens, not at bind time, so it can be assigned after the list is filled;
    // null means taps are ignored.
    var presenter: Presenter? = null

    interface Presenter {
        fun onItemSelected(item: CreditCardListItem)
    }

    private class CreditCardViewHolder(val view: CreditCardListItemView) :
        RecyclerView.ViewHolder(view)
}
