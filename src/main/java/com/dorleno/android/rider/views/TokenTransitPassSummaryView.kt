/*
 * Shows a summary row for a transit pass: the pass name, one date line, and which of an alert
 * label, instructions, a pill-shaped "active" badge or a refunded marker appear. The constructors
 * call init, which inflates the layout and styles the badge once. update can then be called any
 * number of times. Every status branch sets the visibility of all five status views (alert, date,
 * instructions, active, refunded), so a reused view keeps nothing from the pass it showed before.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewTokenTransitPassSummaryBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.tt.TokenTransitPass
import com.dorleno.common.tt.TokenTransitPassStatus
import java.util.TimeZone

/**
 * Both constructors run init, so the view is built the same way whether it is created in code or
 * from XML.
 */
class TokenTransitPassSummaryView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Assigned in init, which both constructors call, so it is set before update can be reached.
     */
    private lateinit var viewBinding: ViewTokenTransitPassSummaryBinding

    private fun init() {
        // Inflates the generated layout binding with this frame as the parent of its views.
        viewBinding = ViewTokenTransitPassSummaryBinding.inflate(LayoutInflater.from(context), this)

        // The shape combines the Material3 small-component shape style with the pill overlay and
        // is used only as the active badge's background.
        val shape = MaterialShapeDrawable(
            ShapeAppearanceModel.builder(
                context,
                R.style.ShapeAppearance_Material3_SmallComponent,
                R.style.ShapeAppearanceOverlay_Pill,
            ).build()
        )
        viewBinding.active.background = shape
    }

    fun update(pass: TokenTransitPass) {
        viewBinding.name.setText(pass.details.name)

        // Branches differ in which timestamp feeds the date line and its wording, and in which
        // single status view, if any, is made visible.
        when (pass.status) {
            // A pass that is active on another device is shown exactly like one active here.
            TokenTransitPassStatus.ACTIVE, TokenTransitPassStatus.ACTIVE_ON_ANOTHER_DEVICE -> {
                // The alert label shows only for active statuses; for example, a null label hides
                // the alert even when the pass is active.
                if (pass.details.alertLabel != null) {
                    viewBinding.alert.setText(pass.details.alertLabel)
                    viewBinding.alert.visibility = VISIBLE
                } else {
                    viewBinding.alert.visibility = GONE
                }
                if (pass.endTimestamp != null) {
                    // The end time is formatted in the device's default time zone and placed into
                    // the "valid until" string.
                    viewBinding.date.setText(resources.getString(R.string.token_transit_valid_until, Utils.formatDateTime(pass.endTimestamp, TimeZone.getDefault())))
                    viewBinding.date.visibility = VISIBLE
                } else {
                    viewBinding.date.visibility = GONE
                }
                viewBinding.instructions.visibility = GONE
                viewBinding.active.visibility = VISIBLE
                viewBinding.refunded.visibility = GONE
            }

            // Expired passes reuse the end time, now worded as "expired on", and show none of the
            // status views.
            TokenTransitPassStatus.EXPIRED -> {
                viewBinding.alert.visibility = GONE
                if (pass.endTimestamp != null) {
                    viewBinding.date.setText(resources.getString(R.string.token_transit_expired_on, Utils.formatDateTime(pass.endTimestamp, TimeZone.getDefault())))
                    viewBinding.date.visibility = VISIBLE
                } else {
                    viewBinding.date.visibility = GONE
                }
                viewBinding.instructions.visibility = GONE
                viewBinding.active.visibility = GONE
                viewBinding.refunded.visibility = GONE
            }

            // Refunded and all later branches date the row by purchase time rather than end time.
            TokenTransitPassStatus.REFUNDED -> {
                viewBinding.alert.visibility = GONE
                if (pass.purchaseTimestamp != null) {
                    viewBinding.date.setText(resources.getString(R.string.token_transit_purchased_on, Utils.formatDateTime(pass.purchaseTimestamp, TimeZone.getDefault())))
                    viewBinding.date.visibility = VISIBLE
                } else {
                    viewBinding.date.visibility = GONE
                }
                viewBinding.instructions.visibility = GONE
                viewBinding.active.visibility = GONE
                viewBinding.refunded.visibility = VISIBLE
            }

            // UNACIVATED is the only status that shows the instructions view.
            TokenTransitPassStatus.UNACIVATED -> {
                viewBinding.alert.visibility = GONE
                if (pass.purchaseTimestamp != null) {
                    viewBinding.date.setText(resources.getString(R.string.token_transit_purchased_on, Utils.formatDateTime(pass.purchaseTimestamp, TimeZone.getDefault())))
                    viewBinding.date.visibility = VISIBLE
                } else {
                    viewBinding.date.visibility = GONE
                }
                viewBinding.instructions.visibility = VISIBLE
                viewBinding.active.visibility = GONE
                viewBinding.refunded.visibility = GONE
            }

            else -> {
                // Any other status shows only the name and, if present, the purchase date.
                viewBinding.alert.visibility = GONE
                if (pass.purchaseTimestamp != null) {
                    viewBinding.date.setText(resources.getString(R.string.token_transit_purchased_on, Utils.formatDateTime(pass.purchaseTimestamp, TimeZone.getDefault())))
                    viewBinding.date.visibility = VISIBLE
                } else {
                    viewBinding.date.visibility = GONE
                }
                viewBinding.instructions.visibility = GONE
                viewBinding.active.visibility = GONE
                viewBinding.refunded.visibility = GONE
            }
        }
    }

}
