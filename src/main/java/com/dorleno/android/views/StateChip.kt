/*
 * Renders a pill-shaped, centered text label whose wording, background tint and text color reflect
 * a status: an operator ride state, a rider ride state, a flight status or a passenger category.
 * init builds the shape background, padding and text appearance once per construction, and every
 * colored update path then funnels into updateColors, which retints that same background drawable
 * rather than replacing it. Calls on one chip overwrite each other's text and colors.
 * updateWithResortTransferType and updateWithServiceCategory change only the text, so the chip
 * keeps whatever colors and icon an earlier call left. updateWithPassengerCategory is the one path
 * that sets or clears a start icon.
 */
package com.dorleno.android.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dorleno.android.R
import com.dorleno.android.getName
import com.dorleno.common.ondemand.OnDemandRideState
import com.dorleno.common.ondemand.UserOnDemandRide
import com.dorleno.common.ondemand.UserOnDemandRideForGreeter
import com.dorleno.common.ondemand.UserOnDemandRideState
import com.dorleno.common.resort.FlightStatus
import com.dorleno.common.resort.ResortPassengerCategory
import com.dorleno.common.resort.ResortServiceCategory
import com.dorleno.common.resort.ResortTransferType
import com.dorleno.common.utils.Colors
import java.util.Date

/**
 * Both constructors run init, so chips built in code and chips inflated from XML get the same
 * shape, padding and colors.
 */
class StateChip : AppCompatTextView {
    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        val density = resources.displayMetrics.density
        // Converts dp to pixels with rounding: at density 2.0, 4dp gives (8 + 0.5).toInt() = 8 px
        // vertically and 12dp gives 24.5 → 24 px horizontally.
        val verticalPadding = (4 * density + 0.5f).toInt()
        val horizontalPadding = (12 * density + 0.5f).toInt()

        // Resolves the theme's textAppearanceLabelMedium style id; if the theme lacks the
        // attribute, getResourceId returns the given default 0. The TypedArray is recycled right
        // away because only this one value is read.
        val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.textAppearanceLabelMedium))
        val textAppearanceLabelMedium = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        setTextAppearance(textAppearanceLabelMedium)

        // Pill shape: corners are always half the height.
        background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes { bounds -> bounds.height() / 2.toFloat() }
                .build()
        )
        // Starts with the neutral surface/on-surface pair that the pending, scheduled, accepted
        // and complete states also use, so a chip that has not been updated looks neutral.
        background.setTint(Colors.getColor(context, R.attr.colorSurfaceContainerHighest))
        setTextColor(Colors.getColor(context, R.attr.colorOnSurface))
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // Reuses the vertical padding as the gap between icon and text, so a passenger-category
        // icon sits 4dp from the label.
        compoundDrawablePadding = verticalPadding
        // Minimum height is both vertical paddings plus 18dp of content: at density 2.0 that is 8
        // + 8 + 36 = 52 px.
        minHeight = verticalPadding + verticalPadding + (18 * density + 0.5f).toInt()
        gravity = Gravity.CENTER
    }

    /**
     * Maps an operator-side ride state to text and colors; isPaused is read only in the ACTIVE
     * branch, so the flag has no effect on any other state.
     */
    fun update(rideState: OnDemandRideState, isPaused: Boolean) {
        when (rideState) {
            OnDemandRideState.PENDING -> {
                text = context.getString(R.string.on_demand_ride_state_pending)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            OnDemandRideState.SCHEDULED -> {
                text = context.getString(R.string.on_demand_ride_state_scheduled)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            OnDemandRideState.ACCEPTED -> {
                text = context.getString(R.string.on_demand_ride_state_accepted)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            OnDemandRideState.ACTIVE -> {
                // A paused active ride gets yellow with black text instead of the green/white used
                // for a running one.
                if (isPaused) {
                    text = resources.getString(R.string.on_demand_ride_state_paused)
                    updateColors(
                        ContextCompat.getColor(context, R.color.selective_yellow_50),
                        Color.BLACK
                    )
                }
                else {
                    text = context.getString(R.string.on_demand_ride_state_active)
                    updateColors(ContextCompat.getColor(context, R.color.go_green), Color.WHITE)
                }
            }

            OnDemandRideState.COMPLETE -> {
                text = context.getString(R.string.on_demand_ride_state_complete)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            OnDemandRideState.CANCELLED -> {
                text = context.getString(R.string.on_demand_ride_state_canceled)
                updateColors(
                    Colors.getColor(context, R.attr.colorError),
                    Colors.getColor(context, R.attr.colorOnError)
                )
            }
        }
    }

    fun update(ride: UserOnDemandRide) {
        // The plain rider type supplies no pickup-stop arrival times, so both are passed as null:
        // an ACTIVE ride here shows either en route or assigned, never vehicle arrived.
        update(ride.state, null, null, ride.actualPickupTime.orNull())
    }

    fun update(ride: UserOnDemandRideForGreeter) {
        update(
            ride.state,
            ride.expectedPickupStopArrivalTime,
            ride.actualPickupStopArrivalTime,
            ride.actualPickupTime
        )
    }

    /**
     * Chooses the rider-facing label. For ACTIVE the checks run from the latest milestone to the
     * earliest: a recorded pickup wins over a recorded stop arrival, which wins over neither. For
     * example, actualPickupTime null with actualPickupStopArrivalTime set yields vehicle arrived
     * in green; both null yields assigned in blue.
     */
    fun update(
        userOnDemandRideState: UserOnDemandRideState,
        expectedPickupStopArrivalTime: Date?,
        actualPickupStopArrivalTime: Date?,
        actualPickupTime: Date?
    ) {
        when (userOnDemandRideState) {
            UserOnDemandRideState.ACTIVE -> {
                if (actualPickupTime != null) {
                    text = context.getString(R.string.user_on_demand_ride_state_en_route)
                    updateColors(ContextCompat.getColor(context, R.color.go_green), Color.WHITE)
                }
                else if (actualPickupStopArrivalTime != null) {
                    text = context.getString(R.string.user_on_demand_ride_state_vehicle_arrived)
                    updateColors(ContextCompat.getColor(context, R.color.go_green), Color.WHITE)
                }
                else {
                    text = context.getString(R.string.user_on_demand_ride_state_assigned)
                    updateColors(ContextCompat.getColor(context, R.color.soaring_blue), Color.WHITE)
                }
            }

            UserOnDemandRideState.COMPLETE -> {
                text = context.getString(R.string.user_on_demand_ride_state_complete)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            UserOnDemandRideState.CANCELLED -> {
                text = context.getString(R.string.user_on_demand_ride_state_canceled)
                updateColors(
                    Colors.getColor(context, R.attr.colorError),
                    Colors.getColor(context, R.attr.colorOnError)
                )
            }
        }
    }

    /**
     * Sets only the localized name; colors and any compound icon stay as an earlier call set them.
     */
    fun updateWithResortTransferType(resortTransferType: ResortTransferType) {
        text = resortTransferType.getName(context)
    }

    /**
     * Like the transfer-type variant, this leaves colors and icon untouched.
     */
    fun updateWithServiceCategory(serviceCategory: ResortServiceCategory) {
        text = serviceCategory.getName(context)
    }

    fun updateWithPassengerCategory(passengerCategory: ResortPassengerCategory) {
        // Colors and icon are chosen first, and the text is set from the category name after the
        // when. Super VIP and VIP share pink with white text and differ only in their icon;
        // PREFERRED is pink with no icon.
        when (passengerCategory) {
            ResortPassengerCategory.SUPER_VIP -> {
                updateColors(ContextCompat.getColor(context, R.color.fusion_pink), Color.WHITE)
                // mutate() gives this chip its own drawable state, so tinting it white does not
                // change the same resource where it is loaded elsewhere. The !! throws if the
                // drawable cannot be loaded.
                val svipIcon = ContextCompat.getDrawable(context, R.drawable.svip_icon)!!.mutate()
                svipIcon.setTint(Color.WHITE)
                setCompoundDrawablesWithIntrinsicBounds(svipIcon, null, null, null)
            }

            ResortPassengerCategory.VIP -> {
                updateColors(ContextCompat.getColor(context, R.color.fusion_pink), Color.WHITE)
                val vipIcon = ContextCompat.getDrawable(context, R.drawable.vip_icon)!!.mutate()
                vipIcon.setTint(Color.WHITE)
                setCompoundDrawablesWithIntrinsicBounds(vipIcon, null, null, null)
            }

            ResortPassengerCategory.PREFERRED -> {
                updateColors(ContextCompat.getColor(context, R.color.fusion_pink), Color.WHITE)
                // The icon is cleared explicitly because a reused chip may still carry a VIP icon
                // from a previous call.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            ResortPassengerCategory.REGULAR, ResortPassengerCategory.UNKNOWN -> {
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        text = passengerCategory.getName(context)
    }

    fun updateWithFlightStatus(flightStatus: FlightStatus?) {
        // A missing status is shown the same as UNKNOWN. Statuses that say on time use green, the
        // late and canceled ones use the error pair, and the rest use the neutral surface pair.
        when (flightStatus) {
            null, FlightStatus.UNKNOWN -> {
                text = context.getString(R.string.flight_status_unknown)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            FlightStatus.SCHEDULED -> {
                text = context.getString(R.string.flight_status_scheduled)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            FlightStatus.ON_RUNWAY -> {
                text = context.getString(R.string.flight_status_on_runway)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            FlightStatus.IN_AIR -> {
                text = context.getString(R.string.flight_status_in_air)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            FlightStatus.LANDED -> {
                text = context.getString(R.string.flight_status_landed)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            FlightStatus.ARRIVED -> {
                text = context.getString(R.string.flight_status_arrived)
                updateColors(
                    Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                    Colors.getColor(context, R.attr.colorOnSurface)
                )
            }

            FlightStatus.DEPARTING_ON_TIME -> {
                text = context.getString(R.string.flight_status_departing_on_time)
                updateColors(ContextCompat.getColor(context, R.color.go_green), Color.WHITE)
            }

            FlightStatus.DEPARTING_LATE -> {
                text = context.getString(R.string.flight_status_departing_late)
                updateColors(
                    Colors.getColor(context, R.attr.colorError),
                    Colors.getColor(context, R.attr.colorOnError)
                )
            }

            FlightStatus.ARRIVING_ON_TIME -> {
                text = context.getString(R.string.flight_status_arriving_on_time)
                updateColors(ContextCompat.getColor(context, R.color.go_green), Color.WHITE)
            }

            FlightStatus.ARRIVING_LATE -> {
                text = context.getString(R.string.flight_status_arriving_late)
                updateColors(
                    Colors.getColor(context, R.attr.colorError),
                    Colors.getColor(context, R.attr.colorOnError)
                )
            }

            FlightStatus.ARRIVED_ON_TIME -> {
                text = context.getString(R.string.flight_status_arrived_on_time)
                updateColors(ContextCompat.getColor(context, R.color.go_green), Color.WHITE)
            }

            FlightStatus.ARRIVED_LATE -> {
                text = context.getString(R.string.flight_status_arrived_late)
                updateColors(
                    Colors.getColor(context, R.attr.colorError),
                    Colors.getColor(context, R.attr.colorOnError)
                )
            }

            FlightStatus.CANCELED -> {
                text = context.getString(R.string.flight_status_canceled)
                updateColors(
                    Colors.getColor(context, R.attr.colorError),
                    Colors.getColor(context, R.attr.colorOnError)
                )
            }
        }
    }

    /**
     * Takes resolved color ints, not resource ids. The parameter named background shadows the view
     * property, hence this.background, the MaterialShapeDrawable from init; it is retinted in
     * place, so the pill shape is kept.
     */
    fun updateColors(background: Int, foreground: Int) {
        this.background.setTint(background)
        setTextColor(foreground)
    }
}
