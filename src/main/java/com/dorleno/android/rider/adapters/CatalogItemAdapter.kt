/*
 * Lists purchasable catalog items as tappable full-width rows and reports taps to an optional
 * presenter. Submitted CatalogItemListItem lists are diffed by item id and by data-class equality,
 * and each bind refreshes the row view, its touch-feedback background and its click handler.
 */
package com.dorleno.android.rider.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.PassCatalogListItemView
import com.dorleno.android.views.applyCellInsets
import com.dorleno.common.payments.CatalogItem

class CatalogItemAdapter(private val recyclerView: RecyclerView) :
    ListAdapter<CatalogItemAdapter.CatalogItemListItem,
        RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CatalogItemListItem>() {
        override fun areItemsTheSame(oldItem: CatalogItemListItem, newItem: CatalogItemListItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CatalogItemListItem, newItem:
        CatalogItemListItem): Boolean {
            return oldItem == newItem
        }
    }) {
    // Because id is declared in the body, equals and hashCode use catalogItem alone; id is derived
    // from it and only serves areItemsTheSame.
    data class CatalogItemListItem(
        val catalogItem: CatalogItem,
    ) {
        val id = catalogItem.itemId
    }

    // There is one row type, so viewType is ignored.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CatalogItemViewHolder(PassCatalogListItemView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            applyCellInsets()
        })


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as CatalogItemListItem
        val view = (holder as CatalogItemViewHolder).view
        view.update(item.catalogItem)
        // Reads the theme's selectableItemBackground from the RecyclerView's context to give the
        // row touch feedback; the TypedArray must be recycled once the drawable is taken out.
        val backgroundAttr = android.R.attr.selectableItemBackground
        val ta = recyclerView.context.obtainStyledAttributes(intArrayOf(backgroundAttr))
        view.background = ta.getDrawable(0)
        ta.recycle()
        view.isClickable = true
        // The lambda captures the item bound now, and each rebind replaces it, so a tap reports
        // whatever item the row shows; with no presenter the tap is dropped.
        view.setOnClickListener { presenter?.onItemSelected(item) }
    }

    // Assigned by the owning screen; may be set or changed at any time, since listeners read it
    // only when a tap happens.
    var presenter: Presenter? = null

    interface Presenter {
        fun onItemSelected(item: CatalogItemListItem)
    }

    private class CatalogItemViewHolder(val view: PassCatalogListItemView) :
        RecyclerView.ViewHolder(view)
}
