/*
 * Shows one saved credit card as two text lines, built from the card's type, last four digits and
 * expiration. Both constructors inflate the binding into this FrameLayout before update() can be
 * called.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewCreditCardListItemBinding
import com.dorleno.common.payments.CreditCard

/**
 * A saved card in the payment methods list, e.g. "Visa ending in 4242" and "Expires 04/27".
 */
class CreditCardListItemView : FrameLayout {

    private lateinit var viewBinding: ViewCreditCardListItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewCreditCardListItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun update(creditCard: CreditCard) {
        // Each property goes in through its string form with no padding or reformatting, so
        // lastFour and expiration must already be in display form.
        viewBinding.description.text = "${creditCard.cardType} ending in ${creditCard.lastFour}"
        viewBinding.expiration.text = "Expires ${creditCard.expiration}"
    }
}
