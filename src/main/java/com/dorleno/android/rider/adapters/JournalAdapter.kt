/*
 * Shows a rider's journal as a scrolling list that mixes date headers with nine kinds of trip and
 * ticket entries, and turns taps on those rows into calls on a caller-supplied presenter. Items
 * arrive through ListAdapter's list submission, where DiffUtil matches them by id and compares
 * them by equality. getItemViewType maps each item's class to an integer, onCreateViewHolder
 * builds and styles the matching view and wires its click handlers once, and onBindViewHolder
 * fills that view for whichever item the holder currently shows. Click handlers never capture an
 * item; they look up the holder's adapter position when tapped and read the mutable presenter
 * field at that moment, so it may be set or replaced after rows exist.
 */
package com.dorleno.android.rider.adapters

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Optional
import com.dorleno.android.rider.R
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
import com.dorleno.android.views.applyCellInsets
import com.dorleno.android.views.applyOverlineCellInsets
import com.dorleno.common.models.RideId
import com.dorleno.common.utils.LocalDate
import java.util.UUID

/**
 * Adapter for the journal list; it needs the RecyclerView itself, not just an adapter binding,
 * because click handlers ask it which adapter position a tapped view occupies and styling reads
 * that view's context theme.
 */
class JournalAdapter(
    private val activity: Activity,
    private val recyclerView: RecyclerView,
) : ListAdapter<JournalItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<JournalItem>() {
        /**
         * Two items count as the same row when their ids match, which lets DiffUtil treat an
         * updated entry as a change or a move rather than a removal and insertion.
         */
        override fun areItemsTheSame(
            oldItem: JournalItem,
            newItem: JournalItem,
        ) = oldItem.id == newItem.id

        /**
         * Equality decides whether a row with an unchanged id must be rebound; when it returns
         * false, DiffUtil reports a change and onBindViewHolder runs again for that position.
         */
        override fun areContentsTheSame(
            oldItem: JournalItem,
            newItem: JournalItem,
        ) = oldItem == newItem
    }
) {

    /**
     * Callback interface for journal item selection.
     */
    interface Presenter {

        /**
         * Notifies the implementer that a fixed route journal entry was selected.
         */
        fun fixedRouteSelected(
            planId: UUID,
            date: LocalDate,
        )

        /**
         * Notifies the implementer that a vanpool journal entry was selected.
         */
        fun vanpoolSelected(poolId: UUID)

        /**
         * Notifies the implementer that a reservation journal entry was selected.
         */
        fun reservationSelected(
            planId: UUID,
            date: LocalDate,
        )

        /**
         * Notifies the implementer that a missed reservation entry was selected.
         */
        fun missedReservationSelected(
            planId: UUID,
            rideId: RideId,
        )

        /**
         * Notifies the implementer that a parking reservation entry was selected.
         */
        fun parkingReservationSelected(reservationId: UUID)

        /**
         * Notifies the implementer that an on demand journal entry was selected.
         */
        fun onDemandSelected(
            userOnDemandRideId: UUID,
            date: LocalDate,
        )

        /**
         * Notifies the implementer that an on demand flex trip was selected.
         */
        fun flexRideSelected(onDemandFlexUserRideRequestId: UUID)

        /**
         * Notifies the implementer that a valet ticket entry was selected.
         */
        fun valetTicketSelected(ticketId: UUID)

        /**
         * Notifies the implementer that a reservation should be created by copying an existing
         * trip reservation.
         */
        fun reserveAgain(
            rideId: RideId,
            planId: UUID,
        )

        /**
         * Notifies the implementer that a reservation should be extended.
         */
        fun extendReservation(
            rideId: RideId,
            planId: UUID,
        )
    }

    // Receiver for all selection and action callbacks; while it is null, every tap is dropped
    // silently by the safe calls in the handlers below.
    var presenter: Presenter? = null

    // Maps an item's class to one of the constants in the companion object, for example a
    // HeaderItem gives HEADER_TYPE (1) and a ValetTicketItem gives VALET_TICKET_TYPE (9);
    // RecyclerView then only reuses holders between items of the same type.
    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else branch, so it compiles only while every
        // JournalItem subtype is listed; a new subtype needs a branch here as well as matching
        // branches in onCreateViewHolder and onBindViewHolder.
        return when (val item = getItem(position)) {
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

    // Builds a fresh view for the given type; each branch returns its own holder, so work done
    // here happens once per holder, while anything that depends on a specific item belongs in
    // onBindViewHolder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Every known type returns from inside its branch; a type not produced by getItemViewType
        // reaches the else branch and throws.
        when (viewType) {
            HEADER_TYPE -> {
                val view = JournalHeaderView(parent.context)
                // Rows fill the list's width and size their height to their content.
                view.layoutParams = LinearLayout.LayoutParams(
                    /* width= */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height= */ ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.applyOverlineCellInsets()
                // The styled-attribute array holds exactly one attribute, so index 0 below refers
                // to it; the header's background comes from the theme's grouped background color.
                with(
                    recyclerView.context.obtainStyledAttributes(
                        /* set= */ intArrayOf(R.attr.groupedBackgroundColor)
                    )
                ) {
                    // If the theme does not define the attribute, the default 0 is used, which is
                    // a fully transparent color.
                    view.setBackgroundColor(getColor(0, 0))
                    // A TypedArray must be recycled after reading; doing it inside the with block
                    // releases it right after the single value is read.
                    recycle()
                }
                return JournalHeaderViewHolder(view)
            }
            // On-demand rows use the platform selectable background so a tap shows pressed
            // feedback, and they are always clickable.
            ON_DEMAND_TYPE -> {
                val view = OnDemandSummaryView(parent.context)
                view.layoutParams = LinearLayout.LayoutParams(
                    /* width= */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height= */ ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.applyCellInsets()
                with(
                    recyclerView.context.obtainStyledAttributes(
                        /* set= */ intArrayOf(
                            android.R.attr.selectableItemBackground
                        )
                    )
                ) {
                    // Index 0 is the only requested attribute, selectableItemBackground, which
                    // supplies the theme's pressed and ripple drawable.
                    view.background = getDrawable(0)
                    recycle()
                }
                view.isClickable = true
                view.setOnClickListener {
                    // The position is looked up at tap time rather than captured here, because a
                    // holder is reused for different items as the list scrolls and changes;
                    // NO_POSITION means the view no longer maps to an adapter item, so the tap is
                    // ignored.
                    val position = recyclerView.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) {
                        // The type check guards against the position holding some other kind of
                        // item at tap time; anything other than an OnDemandItem is ignored.
                        when (val item = getItem(position)) {
                            is OnDemandItem ->
                                presenter?.onDemandSelected(
                                    userOnDemandRideId = item.entry.userOnDemandRide.userOnDemandRideId,
                                    date = item.entry.localDay,
                                )

                            else -> {}
                        }
                    }
                }
                return OnDemandEntryViewHolder(view)
            }
            // Fixed route rows get no background or clickable state here; onBindViewHolder sets
            // both per item because only some entries can be opened.
            FIXED_ROUTE_TYPE -> {
                val view = FixedRouteEntryView(parent.context)
                view.layoutParams = LinearLayout.LayoutParams(
                    /* width= */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height= */ ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.applyCellInsets()
                // Setting a click listener makes the view clickable, but onBindViewHolder turns
                // that off again for entries without reservation details, so those rows do not
                // react to taps.
                view.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) {
                        when (val item = getItem(position)) {
                            is FixedRouteItem -> {
                                // Only entries that carry reservation details are forwarded; the
                                // plan id and the day of the reservation's ride id identify what
                                // the presenter should open.
                                if (item.entry.details.reservationDetails.isPresent) {
                                    presenter?.fixedRouteSelected(
                                        planId = item.entry.details.reservationDetails.get().planId,
                                        date = item.entry.details.reservationDetails.get().rideId.day,
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                // The row's own presenter reports its reserve-again action and passes the view
                // back, so the adapter can resolve the view's current position the same way the
                // click handler does.
                view.setPresenter(
                    presenter =
                    object : FixedRouteEntryView.Presenter {
                        override fun onReserveAgain(view: FixedRouteEntryView) {
                            val position = recyclerView.getChildAdapterPosition(view)
                            if (position != RecyclerView.NO_POSITION) {
                                when (val item = getItem(position)) {
                                    is FixedRouteItem ->
                                        if (item.entry.details.reservationDetails.isPresent) {
                                            // Here the ride id comes from the entry's details
                                            // while the plan id comes from its reservation
                                            // details, and the call is skipped unless those
                                            // reservation details are present.
                                            presenter?.reserveAgain(
                                                rideId = item.entry.details.rideId,
                                                planId = item.entry.details.reservationDetails.get().planId,
                                            )
                                        }

                                    else -> {}
                                }
                            }
                        }
                    }
                )
                return FixedRouteEntryViewHolder(view)
            }
            // Vanpool rows are always clickable and report only the pool id of the tapped entry.
            VANPOOL_TYPE -> {
                val view = VanpoolEntryView(parent.context)
                view.layoutParams = LinearLayout.LayoutParams(
                    /* width= */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height= */ ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.applyCellInsets()
                // This branch and those below read the theme through the adapter's stored context,
                // taken from the RecyclerView, rather than through the parent passed to this
                // method.
                with(context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))) {
                    view.background = getDrawable(0)
                    recycle()
                }
                view.isClickable = true
                view.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) {
                        when (val item = getItem(position)) {
                            is VanpoolItem -> presenter?.vanpoolSelected(poolId = item.entry.details.poolId)
                            else -> {
                            }
                        }
                    }
                }
                return VanpoolEntryViewHolder(view)
            }
            // Reservation rows forward three actions: a tap on the row, plus reserve-again and
            // extend from buttons inside the view; each one resolves the current item by position.
            RESERVATION_TYPE -> {
                val view = ReservationEntryView(parent.context)
                view.layoutParams = LinearLayout.LayoutParams(
                    /* width= */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height= */ ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.applyCellInsets()
                with(context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))) {
                    view.background = getDrawable(0)
                    recycle()
                }
                view.isClickable = true
                view.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(
                        /* child= */
                        view
                    )
                    if (position != RecyclerView.NO_POSITION) {
                        // A tap opens the reservation identified by its plan id and the day part
                        // of its ride id.
                        when (val item = getItem(position)) {
                            is ReservationItem -> presenter?.reservationSelected(
                                planId = item.entry.details.planId,
                                date = item.entry.details.rideId.day,
                            )
                            else -> {
                            }
                        }
                    }
                }
                // Both callbacks in this presenter pass the same ride id and plan id from the
                // entry's details, differing only in which presenter method receives them.
                view.setPresenter(presenter = object : ReservationEntryView.Presenter {

                    override fun onReserveAgain(view: ReservationEntryView) {
                        val position = recyclerView.getChildAdapterPosition(view)
                        if (position != RecyclerView.NO_POSITION) {
                            when (val item = getItem(position)) {
                                is ReservationItem -> presenter?.reserveAgain(
                                    rideId = item.entry.details.rideId,
                                    planId = item.entry.details.planId,
                                )
                                else -> {
                                }
                            }
                        }
                    }

                    // Extending follows the same position lookup and type check as reserve-again,
                    // so a stale or mismatched row does nothing.
                    override fun onExtend(view: ReservationEntryView) {
                        val position = recyclerView.getChildAdapterPosition(view)
                        if (position != RecyclerView.NO_POSITION) {
                            when (val item = getItem(position)) {
                                is ReservationItem -> presenter?.extendReservation(
                                    rideId = item.entry.details.rideId,
                                    planId = item.entry.details.planId,
                                )
                                else -> {
                                }
                            }
                        }
                    }
                })
                return ReservationEntryViewHolder(view)
            }
            // Missed reservations stand out with a solid orange background color taken from the
            // app's resources.
            MISSED_RESERVATION_TYPE -> {
                val view = MissedReservationEntryView(parent.context)
                view.layoutParams = LinearLayout.LayoutParams(
                    /* width= */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height= */ ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.applyCellInsets()
                view.setBackgroundColor(context.getColor(R.color.international_orange))
                with(context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))) {
                    // The selectable drawable goes in the foreground so the pressed ripple draws
                    // over the orange color instead of replacing it as a background would.
                    view.foreground = getDrawable(0)
                    recycle()
                }
                view.isClickable = true
                view.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) {
                        // This item wraps its entry one level deeper, so plan and ride ids are
                        // read from the inner entry's details.
                        when (val item = getItem(position)) {
                            is MissedReservationItem -> presenter?.missedReservationSelected(
                                planId = item.entry.entry.details.planId,
                                rideId = item.entry.entry.details.rideId,
                            )
                            else -> {
                            }
                        }
                    }
                }
                return MissedReservationEntryViewHolder(view)
            }
            // Parking reservation rows report only the parking reservation id of the tapped entry.
            PARKING_RESERVATION_TYPE -> {
                val view = ParkingReservationEntryView(parent.context)
                view.layoutParams = LinearLayout.LayoutParams(
                    /* width= */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height= */ ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.applyCellInsets()
                with(context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))) {
                    view.background = getDrawable(0)
                    recycle()
                }
                view.isClickable = true
                view.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) {
                        when (val item = getItem(position)) {
                            is ParkingReservationItem -> presenter?.parkingReservationSelected(
                                reservationId = item.entry.reservation.parkingReservationId
                            )
                            else -> {
                            }
                        }
                    }
                }
                return ParkingReservationEntryViewHolder(view)
            }
            // Flex rows report the ride request id of the flex ride inside the entry.
            FLEX_TYPE -> {
                val view = FlexEntryView(parent.context)
                view.layoutParams = LinearLayout.LayoutParams(
                    /* width= */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height= */ ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.applyCellInsets()
                with(context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))) {
                    view.background = getDrawable(0)
                    recycle()
                }
                view.isClickable = true
                view.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(
                        /* child= */
                        view
                    )
                    if (position != RecyclerView.NO_POSITION) {
                        when (val item = getItem(position)) {
                            is FlexItem -> {
                                presenter?.flexRideSelected(
                                    onDemandFlexUserRideRequestId = item.entry.ride.onDemandFlexUserRideRequestId
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
                return FlexEntryViewHolder(view)
            }
            // Valet ticket rows report the ticket id from the entry's details.
            VALET_TICKET_TYPE -> {
                val view = ValetTicketEntryView(parent.context)
                view.layoutParams = LinearLayout.LayoutParams(
                    /* width= */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height= */ ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.applyCellInsets()
                with(context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))) {
                    view.background = getDrawable(0)
                    recycle()
                }
                view.isClickable = true
                view.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) {
                        when (val item = getItem(position)) {
                            is ValetTicketItem -> {
                                presenter?.valetTicketSelected(
                                    ticketId = item.entry.details.ticketId
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
                return ValetTicketEntryViewHolder(view)
            }
            else ->
                throw IllegalStateException(
                    /* s= */ "unexpected view type, type=$viewType"
                )
        }
    }

    // Fills a holder for the item now at the given position, choosing the branch by the holder's
    // view type; each cast relies on getItemViewType having returned that same type for this
    // position, so a mismatch would throw a ClassCastException, and an unknown type falls through
    // without binding anything.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder.itemViewType == HEADER_TYPE) {
            // Headers show only the date carried by the header item.
            val item = getItem(position) as HeaderItem
            (holder as JournalHeaderViewHolder).view.update(item.date)
        } else if (holder.itemViewType == ON_DEMAND_TYPE) {
            // On-demand rows get the ride, its region, the item's date wrapped as a present Guava
            // Optional, and the item's custom string dictionary.
            val item = getItem(position) as OnDemandItem
            (holder as OnDemandEntryViewHolder).view.setup(
                item.entry.userOnDemandRide,
                item.region,
                Optional.of(item.date),
                item.customStringDict,
            )
        } else if (holder.itemViewType == FIXED_ROUTE_TYPE) {
            val item = getItem(position) as FixedRouteItem
            val fixedRouteEntryViewHolder = holder as FixedRouteEntryViewHolder
            fixedRouteEntryViewHolder.view.setup(entry = item.entry)
            // Because holders are reused, background and clickability are set on every bind:
            // without the else branch, a holder that once showed an entry with reservation details
            // would keep its ripple and stay tappable after being rebound to an entry without
            // them.
            if (item.entry.details.reservationDetails.isPresent) {
                with(
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                ) {
                    // This drawable is requested again on each bind of a reservable entry, rather
                    // than once at creation as in the other row types.
                    fixedRouteEntryViewHolder.view.background = getDrawable(0)
                    recycle()
                }
                fixedRouteEntryViewHolder.view.isClickable = true
            } else {
                fixedRouteEntryViewHolder.view.background = null
                // Clearing the background and clickable state leaves entries without reservation
                // details as plain, non-interactive rows.
                fixedRouteEntryViewHolder.view.isClickable = false
            }
        } else if (holder.itemViewType == VANPOOL_TYPE) {
            val item = getItem(position) as VanpoolItem
            val vanpoolEntryViewHolder = holder as VanpoolEntryViewHolder
            vanpoolEntryViewHolder.view.setup(item.entry)
        } else if (holder.itemViewType == RESERVATION_TYPE) {
            val item = getItem(position) as ReservationItem
            val reservationEntryViewHolder = holder as ReservationEntryViewHolder
            reservationEntryViewHolder.view.setup(entry = item.entry)
        } else if (holder.itemViewType == MISSED_RESERVATION_TYPE) {
            val item = getItem(position) as MissedReservationItem
            val missedReservationEntryViewHolder = holder as MissedReservationEntryViewHolder
            missedReservationEntryViewHolder.view.setup(item.entry)
        } else if (holder.itemViewType == PARKING_RESERVATION_TYPE) {
            val item = getItem(position) as ParkingReservationItem
            val parkingReservationEntryViewHolder = holder as ParkingReservationEntryViewHolder
            parkingReservationEntryViewHolder.view.setup(item.entry)
        } else if (holder.itemViewType == FLEX_TYPE) {
            val item = getItem(position) as FlexItem
            val flexEntryViewHolder = holder as FlexEntryViewHolder
            // Flex rows are filled from the ride, the item's region and its flex title rather than
            // from the whole entry.
            flexEntryViewHolder.view.setup(
                item.entry.ride,
                item.region,
                item.flexTitle,
            )
        } else if (holder.itemViewType == VALET_TICKET_TYPE) {
            val item = getItem(position) as ValetTicketItem
            val valetTicketEntryViewHolder = holder as ValetTicketEntryViewHolder
            valetTicketEntryViewHolder.view.setup(item.entry)
        }
    }

    /**
     * The context for this adapter.
     */
    private val context = recyclerView.context

    // Each holder keeps its view typed as the concrete view class, so onBindViewHolder can call
    // that view's setup method directly after a single cast of the holder.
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

    // View type ids returned by getItemViewType and matched in onCreateViewHolder and
    // onBindViewHolder; the values only need to differ from one another, and each must stay in
    // step across all three methods.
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
}
