/*
 * Shows the timetable and route details for one shared route inside a bottom sheet, driven
 * entirely by the activity-scoped SharedRouteDetailViewModel. The fragment subscribes to the
 * model's detailModel between onStart and onStop and redraws the whole screen with render() on
 * each emission. User actions never touch the views directly: picking a trip, switching or
 * choosing a direction pushes a modified copy of the current content back into detailModel, and
 * that emission in turn triggers render(). A one-shot layout listener reports to the model once
 * the sheet has a real size, and tapping a stop visit opens SharedStopOnRideActivity with a key
 * built from the visit.
 */
package com.dorleno.android.rider

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.common.base.Joiner
import com.dorleno.android.models.Lce
import com.dorleno.android.rider.databinding.FragmentSharedRouteDetailTimetableBinding
import com.dorleno.android.rider.models.SharedRouteDetailViewModel
import com.dorleno.android.rider.views.PagingExactRouteTimetableView
import com.dorleno.android.services.UserStore
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyBottomSheetContentInsetsNoPadding
import com.dorleno.android.views.applyPeekInsets
import com.dorleno.common.models.TimeOfDayInterval
import com.dorleno.common.shared.IndexedSharedTripId
import com.dorleno.common.shared.SharedExactTimetable
import com.dorleno.common.shared.SharedInexactTimetable
import com.dorleno.common.shared.SharedStopOnRideKey
import com.dorleno.common.shared.SharedStopVisit
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Two tabs switch between the timetable and details sections; the model's current value is read
 * with !!, so the model must hold a value before any render or user action.
 */
class SharedRouteDetailTimetableFragment : Fragment() {
    @Inject lateinit var userStore: UserStore
    @Inject lateinit var mobileBootDataModel: MobileBootDataModel
    @Inject lateinit var prefsStore: PreferencesStore
    @Inject lateinit var modelFactory: SharedRouteDetailViewModel.Factory
    private lateinit var model: SharedRouteDetailViewModel

    private lateinit var viewBinding: FragmentSharedRouteDetailTimetableBinding
    private lateinit var rootLayoutListener: OnGlobalLayoutListener

    /**
     * Starts out already disposed so the dispose() in onStop does no harm when onStart returned
     * early without subscribing.
     */
    private var detailModelDisposable: Disposable = Disposable.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as RiderApplication).riderComponent.inject(this)
        // Scoped to the activity rather than the fragment, so every fragment built from the same
        // activity and factory shares this model and its detailModel.
        model = ViewModelProvider(requireActivity(), modelFactory).get(SharedRouteDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSharedRouteDetailTimetableBinding.inflate(layoutInflater, container, false)

        // Kept in a field so the same instance can be removed later; it ignores layout passes
        // until the view has a non-zero width and height, then removes itself and signals the
        // model only once.
        rootLayoutListener = OnGlobalLayoutListener {
            if (requireView().width > 0 && requireView().height > 0) {
                requireView().viewTreeObserver.removeOnGlobalLayoutListener(rootLayoutListener)
                model.bottomSheetLaidOut.onNext(true)
            }
        }

        // Tab order matters: position 0 maps to the timetable section and position 1 to the
        // details section in the listener below.
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("Timetable"))
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("Details"))
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (viewBinding.tabLayout.selectedTabPosition == 0) {
                    viewBinding.timetableSection.visibility = VISIBLE
                    viewBinding.detailsSection.visibility = GONE
                } else if (viewBinding.tabLayout.selectedTabPosition == 1) {
                    viewBinding.timetableSection.visibility = GONE
                    viewBinding.detailsSection.visibility = VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        viewBinding.switchDirection.setOnClickListener { switchDirection() }
        viewBinding.selectDirection.setOnClickListener { showDirections() }

        viewBinding.pagingExactTimetable.presenter = (object : PagingExactRouteTimetableView.Presenter {
            override fun tripSelected(tripId: IndexedSharedTripId) {
                // Replaces the content with a copy carrying the tapped trip; the resulting
                // emission reaches render(), which passes the new selection to the paging view.
                model.detailModel.accept(
                    Lce.content(
                        model.detailModel.value!!.content.withSelectedTripId(
                            tripId
                        )
                    )
                )
            }

            override fun stopVisitSelected(
                tripId: IndexedSharedTripId,
                visit: SharedStopVisit
            ) {
                // Arrival and departure times become null when the visit has no visitDetails; the
                // day comes from the tapped trip, not from the visit.
                val key = SharedStopOnRideKey(
                    tripId.day,
                    visit.sharedTripId,
                    visit.sharedStopId,
                    visit.visitDetails?.arrivalTime,
                    visit.visitDetails?.departureTime
                )
                val intent = Intent(requireActivity(), SharedStopOnRideActivity::class.java)
                // Passes the hosting activity's class name so the opened screen knows which
                // activity it was launched from.
                intent.putExtra(
                    "EXTRA_PARENT_CLASS_NAME",
                    requireActivity().javaClass.canonicalName
                )
                intent.putExtra("SHARED_STOP_ON_RIDE_KEY", key)
                startActivity(intent)
            }
        })

        applyPeekInsets(viewBinding.peek)

        applyBottomSheetContentInsetsNoPadding(viewBinding.timetableScrollContent)
        applyBottomSheetContentInsetsNoPadding(viewBinding.detailScrollContent)

        // Matches the first tab, which is the selected one when the view is created, so the
        // sections are correct before any tab event arrives.
        viewBinding.timetableSection.visibility = VISIBLE
        viewBinding.detailsSection.visibility = GONE

        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()

        // Skipping the subscription while the activity is finishing avoids rendering into a screen
        // that is going away.
        if (requireActivity().isFinishing) {
            return
        }

        detailModelDisposable = model.detailModel.subscribe { render() }

        // Armed on each start, so if the view is stopped before it ever gets a size, the
        // bottom-sheet signal is still sent after a later start.
        requireView().viewTreeObserver.addOnGlobalLayoutListener(rootLayoutListener)
    }


    override fun onStop() {
        super.onStop()

        requireView().viewTreeObserver.removeOnGlobalLayoutListener(rootLayoutListener)
        detailModelDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        model.bottomSheetLaidOut.onNext(true)
    }

    /**
     * Relies on the lateinit binding, so it is only usable after onCreateView has run.
     */
    val peekView: View
        get() = viewBinding.peek

    /**
     * Ignores the emitted value and rereads the model's current value; loading and any state
     * without content both hide the loaded container, so only content fills the screen.
     */
    fun render() {
        val start = System.currentTimeMillis()

        val detailModel = model.detailModel.value
        if (detailModel!!.isLoading) {
            viewBinding.loaded.visibility = GONE
        } else if (detailModel.hasContent()) {
            val detailModelContent = detailModel.content

            renderDirection()

            when (val timetable = detailModelContent.sharedTimetable) {
                is SharedExactTimetable -> {
                    // An exact timetable requires a selected trip; a null selectedTripId would
                    // throw here.
                    viewBinding.pagingExactTimetable.update(
                        detailModelContent.date,
                        detailModelContent.region,
                        detailModelContent.details.routeColor,
                        detailModelContent.details.routeTextColor,
                        timetable,
                        detailModelContent.selectedTripId!!
                    )
                    viewBinding.protectionLegend.visibility = GONE
                    // Show the timepoint legend only if some visit is not a timepoint
                    viewBinding.timepointLegend.visibility =
                        if (timetable.visits.asSequence().flatMap { it.toList() }.filterNotNull()
                                .map { it.visitDetails }.filterNotNull()
                                .any { !it.timepoint }) VISIBLE else GONE
                    viewBinding.inexactServiceSummaryView.visibility = GONE
                    viewBinding.inexactTimetable.visibility = GONE
                    viewBinding.pagingExactTimetable.visibility = VISIBLE
                }
                is SharedInexactTimetable -> {
                    // A 24-hour timetable gets a fixed sentence and skips interval formatting; the
                    // intervals are only written to the debug log.
                    if (timetable.is24Hour()) {
                        for (timeOfDayInterval in timetable.timeIntervals) {
                            Timber.d("interval=%s", timeOfDayInterval)
                        }

                        viewBinding.inexactServiceSummaryView.text = (
                                "Arrives approximately every " + Utils.prettyDurationRangeMinutes(
                                    timetable.headwayRangeSec.a.toInt(),
                                    timetable.headwayRangeSec.b.toInt()
                                ) + " 24 hours a day. "
                        )
                    } else {
                        // Each interval is formatted against the content's date using its own day,
                        // so service running past midnight can be labelled relative to the viewed
                        // date.
                        val intervals = timetable.timeIntervals.map { it ->
                            TimeOfDayInterval(it.startTime, it.endTime).formatRelativeToDate(detailModelContent.date, it.day)
                        }

                        // Builds an English list: one interval gives "from A.", two give "from A
                        // and B.", three give "from A, B, and C." by joining all but the last with
                        // commas.
                        if (intervals.size == 1) {
                            viewBinding.inexactServiceSummaryView.text = (
                                    "Arrives approximately every " + Utils.prettyDurationRangeMinutes(
                                        timetable.headwayRangeSec.a.toInt(),
                                        timetable.headwayRangeSec.b.toInt()
                                    ) + " from " + Joiner.on(", ").join(intervals) + "."
                            )
                        } else if (intervals.size == 2) {
                            viewBinding.inexactServiceSummaryView.text = (
                                    "Arrives approximately every " + Utils.prettyDurationRangeMinutes(
                                        timetable.headwayRangeSec.a.toInt(),
                                        timetable.headwayRangeSec.b.toInt()
                                    ) + " from " + Joiner.on(" and ").join(intervals) + "."
                            )
                        } else {
                            viewBinding.inexactServiceSummaryView.text = (
                                    "Arrives approximately every " + Utils.prettyDurationRangeMinutes(
                                        timetable.headwayRangeSec.a.toInt(),
                                        timetable.headwayRangeSec.b.toInt()
                                    ) + " from " + Joiner.on(", ").join(intervals.subList(
                                        0,
                                        intervals.size - 1
                                    )) + ", and " + intervals[intervals.size - 1] + "."
                            )
                        }
                    }

                    viewBinding.inexactTimetable.update(timetable.sharedStops)

                    viewBinding.protectionLegend.visibility = GONE
                    viewBinding.timepointLegend.visibility = GONE
                    viewBinding.inexactServiceSummaryView.visibility = VISIBLE
                    viewBinding.inexactTimetable.visibility = VISIBLE
                    viewBinding.pagingExactTimetable.visibility = GONE
                }
                else -> {
                    viewBinding.protectionLegend.visibility = GONE
                    viewBinding.timepointLegend.visibility = GONE
                    viewBinding.inexactServiceSummaryView.visibility = GONE
                    viewBinding.inexactTimetable.visibility = GONE
                    viewBinding.pagingExactTimetable.visibility = GONE
                }
            }

            // Each of these three optional fields is shown with its text when present and hidden
            // otherwise, so stale text from a previous render is never left visible.
            detailModelContent.details.effectiveThrough?.let {
                viewBinding.resultsEffective.text = "Schedule effective through ${it.formatMedium()}."
                viewBinding.resultsEffective.visibility = VISIBLE
            } ?: run {
                viewBinding.resultsEffective.visibility = GONE
            }

            // A description made only of whitespace is treated as missing and hidden.
            detailModelContent.details.description?.takeIf { !it.trim().isNullOrEmpty() }?.let {
                viewBinding.description.text = it
                viewBinding.description.visibility = VISIBLE
            } ?: run {
                viewBinding.description.visibility = GONE
            }

            detailModelContent.details.url?.takeIf { !it.isNullOrEmpty() }?.let {
                viewBinding.url.text = it
                viewBinding.url.visibility = VISIBLE
            } ?: run {
                viewBinding.url.visibility = GONE
            }

            // Depends on the visibilities set earlier in this same pass: if neither timetable view
            // was made visible, the message names the viewed date, for example "No service on"
            // followed by the medium-format date.
            if (viewBinding.pagingExactTimetable.visibility == VISIBLE || viewBinding.inexactTimetable.visibility == VISIBLE) {
                viewBinding.noResults.visibility = GONE
            } else {
                viewBinding.noResults.text = "No service on ${detailModelContent.date.formatMedium()}."
                viewBinding.noResults.visibility = VISIBLE
            }

            viewBinding.loaded.visibility = VISIBLE
        } else {
            viewBinding.loaded.visibility = GONE
        }

        Timber.d("rendered timetable in %dms", System.currentTimeMillis() - start)
    }

    /**
     * Only updates the direction label when a direction is set, so a null direction leaves the
     * previous text in place.
     */
    private fun renderDirection() {
        val detailModel = model.detailModel.value!!
        if (detailModel.hasContent()) {
            val detailModelContent = detailModel.content

            if (detailModelContent.direction != null) {
                viewBinding.direction.text = Utils.formatDirection(detailModelContent.direction)
            }

            // The control depends on the number of directions: with 0 or 1 the panel is hidden,
            // with 2 a single switch button toggles, and with 3 or more a button opens a selection
            // menu.
            when (detailModelContent.details.availableDirections.size) {
                0, 1 -> viewBinding.directionPanel.visibility = GONE
                2 -> {
                    viewBinding.switchDirection.visibility = VISIBLE
                    viewBinding.selectDirection.visibility = GONE
                    viewBinding.directionPanel.visibility = VISIBLE
                }
                else -> {
                    viewBinding.switchDirection.visibility = GONE
                    viewBinding.selectDirection.visibility = VISIBLE
                    viewBinding.directionPanel.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Pushes the first available direction that differs from the current one; with two directions,
     * for example N and S with N current, this selects S, giving a toggle.
     */
    private fun switchDirection() {
        val detailModel = model.detailModel.value!!
        if (detailModel.hasContent()) {
            val detailModelContent = detailModel.content

            for (d in detailModelContent.details.availableDirections) {
                // Compares against the model's live value rather than the snapshot taken above,
                // although both are read in the same call.
                if (d != model.detailModel.value!!.content.direction) {
                    model.detailModel.accept(
                        Lce.content(detailModelContent.withDirection(d))
                    )
                    break
                }
            }
        }
    }

    private fun showDirections() {
        val detailModel = model.detailModel.value!!
        if (detailModel.hasContent()) {
            val detailModelContent = detailModel.content

            // Sorted by the upper-cased display label so the menu order ignores case.
            val directions = detailModelContent.details.availableDirections
                .sortedBy { Utils.formatDirection(it).uppercase() }

            val popupMenu = PopupMenu(requireContext(), viewBinding.selectDirection)

            for (i in directions.indices) {
                // The item id is the index into the sorted list, which lets the click handler map
                // a menu item straight back to its direction.
                popupMenu.getMenu()
                    .add(0, i, 0, Utils.formatDirection(directions[i]))
            }
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                model.detailModel.accept(
                    Lce.content(detailModelContent.withDirection(directions[item.itemId]))
                )
                // Returning true marks the click as handled.
                true
            }

            popupMenu.show()
        }
    }
}
