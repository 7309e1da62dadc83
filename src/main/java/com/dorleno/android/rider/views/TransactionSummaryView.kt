/*
 * Renders one transaction as a list row: its description, its time in the device's default zone
 * and its price in the price's currency. Both constructors inflate the binding before update can
 * run.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewTransactionSummaryBinding
import com.dorleno.android.rider.models.DenormalizedTransaction
import com.dorleno.android.utils.Utils
import java.util.TimeZone

/**
 * A row of the transactions list: what kind of transaction it was, when (in the device's zone)
 * and its amount.
 */
class TransactionSummaryView : FrameLayout {

    private lateinit var viewBinding: ViewTransactionSummaryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewTransactionSummaryBinding.inflate(LayoutInflater.from(context), this)
    }

    fun update(denormalizedTransaction: DenormalizedTransaction) {
        // Only the wrapped transaction is read here.
        val transaction = denormalizedTransaction.transaction
        viewBinding.type.text = transaction.description
        // The zone is read on each update, so a row shows times in whatever zone the device has
        // when it is bound.
        viewBinding.time.text = Utils.formatDateTime(transaction.time, TimeZone.getDefault())
        viewBinding.cost.text = Utils.formatCurrency(transaction.price.money, transaction.price.currency)
    }
}
