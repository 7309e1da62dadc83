/*
 * Shows one catalog item as a row, with its description as the title and its price formatted with
 * its currency. The detail line is hidden at inflation, and update never shows it.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewPassCatalogListItemBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.payments.CatalogItem

/**
 * A pass for sale in the catalog: its name and price. Catalog items carry no further detail.
 */
class PassCatalogListItemView : FrameLayout {

    private lateinit var viewBinding: ViewPassCatalogListItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewPassCatalogListItemBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.detail.visibility = View.GONE
    }

    /**
     * Can be called again on the same view; each call overwrites the title and the price.
     */
    fun update(catalogItem: CatalogItem) {
        viewBinding.title.text = catalogItem.description
        viewBinding.price.text = Utils.formatCurrency(catalogItem.price.money, catalogItem.price.currency)
    }
}
