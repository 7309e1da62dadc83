/*
 * Shows a mixed journal list in a RecyclerView, with one row type for each kind of JournalItem.
 * getItemViewType maps each item's runtime class to an integer. onCreateViewHolder uses that
 * integer to build the matching view, setting its padding, background and click listeners once.
 * onBindViewHolder casts the holder and the item back to their concrete types and calls the view's
 * setup. Click listeners find their item at click time through getChildAdapterPosition and pass
 * its IDs to the optional Presenter. The two type switches must stay in step, because each one
 * assumes the other produced the holder it sees.
 */
package com.dorleno.android.rider

import android.app.Activity
import android.content.res.TypedArray
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.common.base.Optional
import com.dorleno.android.rider.models.FixedRouteItem
import com.dorleno.android.rider.models.FlexItem
import com.dorleno.android.rider.models.HeaderItem
import com.dorleno.android.rider.models.JournalItem
import com.dorleno.android.rider.models.MissedReservationItem
import com.dorleno.android.rider.models.OnDemandItem
import com.dorleno.android.rider.models.ParkingReservationItem
import com.dorleno.android.rider.models.ReservationItem
import com.dorleno.android.rider.models.ValetTicketItem
import com.dorleno.android.rider.models.VanpoolItem
import com.dorleno.android.rider.views.FixedRouteEntryView
import com.dorleno.android.rider.views.FlexEntryView
import com.dorleno.android.rider.views.JournalHeaderView
import com.dorleno.android.rider.views.MissedReservationEntryView
import com.dorleno.android.rider.views.ParkingReservationEntryView
import com.dorleno.android.rider.views.ReservationEntryView
import com.dorleno.android.rider.views.ValetTicketEntryView
import com.dorleno.android.rider.views.VanpoolEntryView
import com.dorleno.android.views.OnDemandSummaryView
import com.dorleno.common.models.RideId
import com.dorleno.common.utils.LocalDate

import java.util.UUID

/**
 * Takes new lists through ListAdapter.submitList, and the DiffUtil callback below decides which
 * rows to insert, move, remove or rebind. The activity parameter is stored but not read in this
 * class. recyclerView supplies both the theme context and the position lookup that every click
 * handler uses.
 */
class JournalAdapter(
    private val activity: Activity,
    private val recyclerView: RecyclerView
) : ListAdapter<JournalItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<JournalItem>() {
        /**
         * Two items count as the same row when their ids match, even if the subtype or payload
         * changed. In that case DiffUtil keeps the row in place instead of treating it as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: JournalItem, newItem: JournalItem): Boolean =
            oldItem.id == newItem.id

        /**
         * Used only for items whose ids already matched. A false result makes the row go back
         * through onBindViewHolder, so the meaning of equals on each JournalItem subtype controls
         * when rows are refreshed.
         */
        override fun areContentsTheSame(oldItem: JournalItem, newItem: JournalItem): Boolean =
            oldItem == newItem
    }
) {
    // View-type codes that are shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
    // Only their distinctness matters, and a new item kind needs a new value plus a branch in all
    // three methods.
    companion object {
        private const val HEADER_TYPE = 1
        private const val ON_DEMAND_TYPE = 2
        private const val FIXED_ROUTE_TYPE = 3
        private const val VANPOOL_TYPE = 4
        private const val RESERVATION_TYPE = 5
        private const val MISSED_RESERVATION_TYPE = 6
        private const val PARKING_RESERVATION_TYPE = 7
        private const val FLEX_TYPE = 8
        private const val VALET_TICKET_TYPE = 9
    }

    // Receives user actions as plain identifiers taken from the clicked item, so the host handles
    // navigation without seeing views or holders.
    interface Presenter {
        fun onDemandSelected(userOnDemandRideId: UUID, date: LocalDate)
        fun fixedRouteSelected(planId: UUID, date: LocalDate)
        fun vanpoolSelected(poolId: UUID)
        fun reservationSelected(planId: UUID, date: LocalDate)
        fun missedReservationSelected(planId: UUID, rideId: RideId)
        fun parkingReservationSelected(reservationId: UUID)
        fun reserveAgain(rideId: RideId, planId: UUID)
        fun extendReservation(rideId: RideId, planId: UUID)
        fun valetTicketSelected(ticketId: UUID)
        fun flexRideSelected(onDemandFlexUserRideRequestId: UUID)
    }

    // The theme context used to resolve selectable backgrounds and colors. The header and
    // on-demand branches read recyclerView.context directly, which is the same object.
    private val context = recyclerView.context

    // Every listener calls this through a safe call. Clicks that arrive while it is null are
    // dropped silently and cannot be replayed later.
    var presenter: Presenter? = null

    // Selects a view type from the item's class. The when has no else branch and still compiles as
    // an expression, so JournalItem's subtypes must all be listed here. Adding a new subtype
    // breaks compilation until it gets a code.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HeaderItem -> HEADER_TYPE
            is OnDemandItem -> ON_DEMAND_TYPE
            is FixedRouteItem -> FIXED_ROUTE_TYPE
            is VanpoolItem -> VANPOOL_TYPE
            is ReservationItem -> RESERVATION_TYPE
            is MissedReservationItem -> MISSED_RESERVATION_TYPE
            is ParkingReservationItem -> PARKING_RESERVATION_TYPE
            is FlexItem -> FLEX_TYPE
            is ValetTicketItem -> VALET_TICKET_TYPE
        }
    }

    // Builds a view once for each holder; RecyclerView then reuses that view for many positions.
    // For that reason, listeners attached here must not capture an item and must look it up when
    // the click happens. An unknown viewType reaches the error branch and throws
    // IllegalStateException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // dp to px paddings
        val scale = recyclerView.context.resources.displayMetrics.density
        // Converts dp to pixels by rounding half up through +0.5 and truncation. At density 2.625,
        // 8dp gives 21.5 and then 21, 16dp gives 42.5 and then 42, and 24dp gives 63.5 and then
        // 63.
        val smallPointWidth = (8 * scale + 0.5f).toInt()
        val normalPointWidth = (16 * scale + 0.5f).toInt()
        val bigPointWidth = (24 * scale + 0.5f).toInt()

        when (viewType) {
            HEADER_TYPE -> {
                val headerView = JournalHeaderView(parent.context)
                headerView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The header gets a 24dp top and an 8dp bottom, so each date group is set apart
                // from the rows above it and sits close to its own entries.
                headerView.setPadding(normalPointWidth, bigPointWidth, normalPointWidth, smallPointWidth)
                // Resolves a theme attribute through a TypedArray. getColor falls back to 0, which
                // is fully transparent, if the theme does not define the attribute. The array must
                // be recycled after the value has been read.
                val array: TypedArray =
                    recyclerView.context.obtainStyledAttributes(intArrayOf(R.attr.groupedBackgroundColor))
                val color = array.getColor(0, 0)
                array.recycle()
                headerView.setBackgroundColor(color)
                return JournalHeaderViewHolder(headerView)
            }

            // On-demand rows use the theme's selectable background, so touches show the platform's
            // pressed feedback.
            ON_DEMAND_TYPE -> {
                val ondemandView = OnDemandSummaryView(parent.context)
                ondemandView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                ondemandView.setPadding(normalPointWidth, smallPointWidth, normalPointWidth, smallPointWidth)
                val array: TypedArray = recyclerView.context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                ondemandView.background = array.getDrawable(0)
                array.recycle()
                // The row is marked clickable explicitly so the pressed state of the selectable
                // background is tracked on this row.
                ondemandView.isClickable = true
                ondemandView.setOnClickListener {
                    // Asks for the current position on each click instead of storing one at
                    // creation. NO_POSITION comes back when the row is being removed or a layout
                    // is pending, and the click is ignored in that case.
                    val position = recyclerView.getChildAdapterPosition(ondemandView)
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        // The type check protects against a position that points to a different
                        // kind of item after a list update, and it also smart-casts the item to
                        // reach its fields.
                        if (item is OnDemandItem) {
                            presenter?.onDemandSelected(item.entry.userOnDemandRide.userOnDemandRideId, item.entry.localDay)
                        }
                    }
                }
                return OnDemandEntryViewHolder(ondemandView)
            }

            // The fixed-route branch sets no background or clickable state here. onBindViewHolder
            // sets them for each item, because only some fixed-route entries have reservation
            // details.
            FIXED_ROUTE_TYPE -> {
                val fixedView = FixedRouteEntryView(parent.context)
                fixedView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                fixedView.setPadding(normalPointWidth, smallPointWidth, normalPointWidth, smallPointWidth)
                fixedView.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(fixedView)
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        // Forwards the click only when reservation details exist; the plan id and
                        // the day of that reservation's ride id become the arguments.
                        if (item is FixedRouteItem && item.entry.details.reservationDetails.isPresent) {
                            presenter?.fixedRouteSelected(
                                item.entry.details.reservationDetails.get().planId,
                                item.entry.details.reservationDetails.get().rideId.day
                            )
                        }
                    }
                }
                // Receives the view's own reserve-again action, separate from the row click. The
                // view passes itself in, and that view is used to find the position.
                fixedView.setPresenter(object : FixedRouteEntryView.Presenter {
                    override fun onReserveAgain(view: FixedRouteEntryView) {
                        val position = recyclerView.getChildAdapterPosition(view)
                        if (position != RecyclerView.NO_POSITION) {
                            val item = getItem(position)
                            if (item is FixedRouteItem) {
                                // Reserve-again sends the ride id from the entry's details, paired
                                // with the plan id taken from its reservation details.
                                presenter?.reserveAgain(item.entry.details.rideId, item.entry.details.reservationDetails.get().planId)
                            }
                        }
                    }
                })
                return FixedRouteEntryViewHolder(fixedView)
            }

            // Vanpool rows forward only the pool id, with no date, unlike on-demand, fixed-route
            // and reservation rows.
            VANPOOL_TYPE -> {
                val vanpoolView = VanpoolEntryView(parent.context)
                vanpoolView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                vanpoolView.setPadding(normalPointWidth, smallPointWidth, normalPointWidth, smallPointWidth)
                val array: TypedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                vanpoolView.background = array.getDrawable(0)
                array.recycle()
                vanpoolView.isClickable = true
                vanpoolView.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(vanpoolView)
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        if (item is VanpoolItem) {
                            presenter?.vanpoolSelected(item.entry.details.poolId)
                        }
                    }
                }
                return VanpoolEntryViewHolder(vanpoolView)
            }

            // Reservation rows have three actions: the row click, reserve-again and extend. Each
            // resolves the same current item and sends its plan and ride identifiers.
            RESERVATION_TYPE -> {
                val reservationView = ReservationEntryView(parent.context)
                reservationView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                reservationView.setPadding(normalPointWidth, smallPointWidth, normalPointWidth, smallPointWidth)
                val array: TypedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                reservationView.background = array.getDrawable(0)
                array.recycle()
                reservationView.isClickable = true
                reservationView.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(reservationView)
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        if (item is ReservationItem) {
                            // Sends only the day of the ride id, matching the date-based signature
                            // of fixedRouteSelected.
                            presenter?.reservationSelected(
                                item.entry.details.planId,
                                item.entry.details.rideId.day
                            )
                        }
                    }
                }
                reservationView.setPresenter(object : ReservationEntryView.Presenter {
                    override fun onReserveAgain(view: ReservationEntryView) {
                        val position = recyclerView.getChildAdapterPosition(view)
                        if (position != RecyclerView.NO_POSITION) {
                            val item = getItem(position)
                            if (item is ReservationItem) {
                                presenter?.reserveAgain(item.entry.details.rideId, item.entry.details.planId)
                            }
                        }
                    }

                    // Works like onReserveAgain but calls extendReservation with the same ride id
                    // and plan id pair.
                    override fun onExtend(view: ReservationEntryView) {
                        val position = recyclerView.getChildAdapterPosition(view)
                        if (position != RecyclerView.NO_POSITION) {
                            val item = getItem(position)
                            if (item is ReservationItem) {
                                presenter?.extendReservation(item.entry.details.rideId, item.entry.details.planId)
                            }
                        }
                    }
                })
                return ReservationEntryViewHolder(reservationView)
            }

            // Missed reservations are shown on a solid orange background to mark them as distinct
            // from the other rows.
            MISSED_RESERVATION_TYPE -> {
                val missedReservationView = MissedReservationEntryView(parent.context)
                missedReservationView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                missedReservationView.setPadding(normalPointWidth, smallPointWidth, normalPointWidth, smallPointWidth)
                missedReservationView.setBackgroundColor(context.getColor(R.color.international_orange))
                val array: TypedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                // The ripple goes into the foreground rather than the background, so touch
                // feedback draws over the orange color instead of replacing it.
                missedReservationView.foreground = array.getDrawable(0)
                array.recycle()
                missedReservationView.isClickable = true
                missedReservationView.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(missedReservationView)
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        if (item is MissedReservationItem) {
                            // The item wraps another entry, so the details sit one level deeper.
                            // The full ride id is passed here, not just its day.
                            presenter?.missedReservationSelected(
                                item.entry.entry.details.planId,
                                item.entry.entry.details.rideId
                            )
                        }
                    }
                }
                return MissedReservationEntryViewHolder(missedReservationView)
            }

            // Parking rows forward only the parking reservation id taken from the entry's
            // reservation.
            PARKING_RESERVATION_TYPE -> {
                val parkingReservationView = ParkingReservationEntryView(parent.context)
                parkingReservationView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                parkingReservationView.setPadding(normalPointWidth, smallPointWidth, normalPointWidth, smallPointWidth)
                val array: TypedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                parkingReservationView.background = array.getDrawable(0)
                array.recycle()
                parkingReservationView.isClickable = true
                parkingReservationView.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(parkingReservationView)
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        if (item is ParkingReservationItem) {
                            presenter?.parkingReservationSelected(item.entry.reservation.parkingReservationId)
                        }
                    }
                }
                return ParkingReservationEntryViewHolder(parkingReservationView)
            }

            // Flex rows forward the ride request id of the entry's ride. Binding also needs the
            // item's region and title, not just the entry.
            FLEX_TYPE -> {
                val flexView = FlexEntryView(parent.context)
                flexView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                flexView.setPadding(normalPointWidth, smallPointWidth, normalPointWidth, smallPointWidth)
                val array: TypedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                flexView.background = array.getDrawable(0)
                array.recycle()
                flexView.isClickable = true
                flexView.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(flexView)
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        if (item is FlexItem) {
                            presenter?.flexRideSelected(item.entry.ride.onDemandFlexUserRideRequestId)
                        }
                    }
                }
                return FlexEntryViewHolder(flexView)
            }

            // Valet rows forward only the ticket id from the entry's details.
            VALET_TICKET_TYPE -> {
                val valetTicketView = ValetTicketEntryView(parent.context)
                valetTicketView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                valetTicketView.setPadding(normalPointWidth, smallPointWidth, normalPointWidth, smallPointWidth)
                val array: TypedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                valetTicketView.background = array.getDrawable(0)
                array.recycle()
                valetTicketView.isClickable = true
                valetTicketView.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(valetTicketView)
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        if (item is ValetTicketItem) {
                            presenter?.valetTicketSelected(item.entry.details.ticketId)
                        }
                    }
                }
                return ValetTicketEntryViewHolder(valetTicketView)
            }

            else -> error("unexpected view type, type=$viewType")
        }
    }

    // Chooses the bind path by holder.itemViewType. The unchecked casts of item and holder depend
    // on getItemViewType and onCreateViewHolder having agreed on that code. A type that matches no
    // branch is left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == HEADER_TYPE) {
            // Headers show only the item's date.
            val headerItem = getItem(position) as HeaderItem
            (holder as JournalHeaderViewHolder).view.update(headerItem.date)
        } else if (holder.itemViewType == ON_DEMAND_TYPE) {
            // The date is wrapped with Guava's Optional.of, which throws on null, so an
            // OnDemandItem must always carry a date here. The item's region and custom string
            // dictionary are passed through unchanged.
            val onDemandItem = getItem(position) as OnDemandItem
            (holder as OnDemandEntryViewHolder).view.setup(
                onDemandItem.entry.userOnDemandRide,
                onDemandItem.region,
                Optional.of(onDemandItem.date),
                onDemandItem.customStringDict
            )
        } else if (holder.itemViewType == FIXED_ROUTE_TYPE) {
            val fixedRouteItem = getItem(position) as FixedRouteItem
            val view = (holder as FixedRouteEntryViewHolder).view
            view.setup(fixedRouteItem.entry)
            // Both branches set the background and clickability, because a recycled view may still
            // carry the state of the fixed-route item it last showed. Only rows with reservation
            // details get the ripple and respond to clicks.
            if (fixedRouteItem.entry.details.reservationDetails.isPresent) {
                val array: TypedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                view.background = array.getDrawable(0)
                array.recycle()
                view.isClickable = true
            } else {
                // Removing the background and turning clickability off stops press feedback and
                // click delivery for entries that have no reservation to open.
                view.background = null
                view.isClickable = false
            }
        } else if (holder.itemViewType == VANPOOL_TYPE) {
            val vanpoolItem = getItem(position) as VanpoolItem
            val view = (holder as VanpoolEntryViewHolder).view
            view.setup(vanpoolItem.entry)
        } else if (holder.itemViewType == RESERVATION_TYPE) {
            val reservationItem = getItem(position) as ReservationItem
            val view = (holder as ReservationEntryViewHolder).view
            view.setup(reservationItem.entry)
        } else if (holder.itemViewType == MISSED_RESERVATION_TYPE) {
            val missedReservationItem = getItem(position) as MissedReservationItem
            val view = (holder as MissedReservationEntryViewHolder).view
            view.setup(missedReservationItem.entry)
        } else if (holder.itemViewType == PARKING_RESERVATION_TYPE) {
            val parkingReservationItem = getItem(position) as ParkingReservationItem
            val view = (holder as ParkingReservationEntryViewHolder).view
            view.setup(parkingReservationItem.entry)
        } else if (holder.itemViewType == FLEX_TYPE) {
            val flexItem = getItem(position) as FlexItem
            val view = (holder as FlexEntryViewHolder).view
            // Flex binding takes the ride, the region and a title from the item, in contrast to
            // the single-entry setup of the other row types.
            view.setup(flexItem.entry.ride, flexItem.region, flexItem.flexTitle)
        } else if (holder.itemViewType == VALET_TICKET_TYPE) {
            val valetTicketItem = getItem(position) as ValetTicketItem
            val view = (holder as ValetTicketEntryViewHolder).view
            view.setup(valetTicketItem.entry)
        }
    }

    // Each holder keeps its view with its concrete type, so binding can call that view's setup
    // without looking the view up.
    private class JournalHeaderViewHolder(val view: JournalHeaderView) :
        RecyclerView.ViewHolder(view)

    private class OnDemandEntryViewHolder(val view: OnDemandSummaryView) :
        RecyclerView.ViewHolder(view)

    private class FixedRouteEntryViewHolder(val view: FixedRouteEntryView) :
        RecyclerView.ViewHolder(view)

    private class VanpoolEntryViewHolder(val view: VanpoolEntryView) :
        RecyclerView.ViewHolder(view)

    private class ReservationEntryViewHolder(val view: ReservationEntryView) :
        RecyclerView.ViewHolder(view)

    private class MissedReservationEntryViewHolder(val view: MissedReservationEntryView) :
        RecyclerView.ViewHolder(view)

    private class ParkingReservationEntryViewHolder(val view: ParkingReservationEntryView) :
        RecyclerView.ViewHolder(view)

    private class FlexEntryViewHolder(val view: FlexEntryView) :
        RecyclerView.ViewHolder(view)

    private class ValetTicketEntryViewHolder(val view: ValetTicketEntryView) :
        RecyclerView.ViewHolder(view)
}
