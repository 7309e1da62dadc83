/*
 * Shows an exact route timetable as a row of tabs, one per trip start time, above a pager holding
 * one trip view per trip. Callers pass data through update, which stores it in fields shared with
 * the inner adapter. It then rebuilds tabs and pages only when the trip ids or the canceled trips
 * change, and refreshes any trip views already on screen. Tab clicks and pager swipes keep each
 * other in sync, and a new page selection reports the trip to the presenter. The first and last
 * buttons jump to the ends of the tab row and are enabled from the selected tab position.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.common.base.Preconditions
import com.dorleno.android.rider.databinding.ViewPagingExactRouteTimetableBinding
import com.dorleno.common.models.Region
import com.dorleno.common.shared.IndexedSharedTripId
import com.dorleno.common.shared.SharedExactTimetable
import com.dorleno.common.shared.SharedStopVisit
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.RgbColor

class PagingExactRouteTimetableView : FrameLayout {
    /**
     * Callbacks for the host: the trip whose page became selected, and a stop visit tapped inside
     * a trip view.
     */
    interface Presenter {
        fun tripSelected(tripId: IndexedSharedTripId)
        fun stopVisitSelected(tripId: IndexedSharedTripId, visit: SharedStopVisit)
    }

    /**
     * Page key that the pager gets back from instantiateItem; tripId and position let
     * getItemPosition find where the trip moved.
     */
    private data class TripModel(
        val wrapper: View,
        val tripView: PagingExactRouteTimetableTripView,
        val tripId: IndexedSharedTripId,
        val position: Int
    )

    inner class AdapterImpl : PagerAdapter() {
        override fun getCount(): Int {
            // With no timetable yet the pager has no pages, so instantiateItem, which unwraps
            // timetable and the other fields, is only reached after update.
            return if (timetable == null) 0 else timetable!!.indexedSharedTripIds.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Turns 16dp into whole pixels, rounding to nearest; at density 2.0 this is 32.5,
            // truncated to 32.
            val leftAndRightPaddingPx = (16 * resources.displayMetrics.density + 0.5f).toInt()
            val wrapper = RelativeLayout(container.context)
            container.addView(wrapper)
            wrapper.setPadding(leftAndRightPaddingPx, 0, leftAndRightPaddingPx, 0)
            wrapper.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            wrapper.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            val child = PagingExactRouteTimetableTripView(container.context)
            // The trip id tag lets update find this page again with findViewWithTag and refresh it
            // in place.
            child.tag = timetable!!.indexedSharedTripIds[position]
            wrapper.addView(child)
            child.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            child.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            child.update(date!!, region!!, routeColor, routeTextColor, timetable!!, position)

            // Passes taps in the trip view on to this view's presenter, which is read at tap time,
            // so a presenter set later still gets them.
            child.presenter = object : PagingExactRouteTimetableTripView.Presenter {
                override fun stopVisitSelected(tripId: IndexedSharedTripId, visit: SharedStopVisit) {
                    presenter?.stopVisitSelected(tripId, visit)
                }
            }

            return TripModel(wrapper, child, timetable!!.indexedSharedTripIds[position], position)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Only the wrapper was added to the container, so removing it also removes the trip
            // view inside.
            container.removeView((obj as TripModel).wrapper)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return (obj as TripModel).wrapper === view
        }

        /**
         * Tells the pager where a kept page now belongs after notifyDataSetChanged. For example, a
         * trip made at position 2 that is now at index 0 returns 0. One still at 2 returns
         * POSITION_UNCHANGED, and one no longer listed returns POSITION_NONE, so its page is
         * destroyed.
         */
        override fun getItemPosition(obj: Any): Int {
            val tripModel = obj as TripModel
            if (timetable == null) {
                return PagerAdapter.POSITION_NONE
            }
            for (i in 0 until timetable!!.indexedSharedTripIds.size) {
                if (timetable!!.indexedSharedTripIds[i] == tripModel.tripId) {
                    return if (i == tripModel.position) PagerAdapter.POSITION_UNCHANGED else i
                }
            }
            return PagerAdapter.POSITION_NONE
        }
    }

    var presenter: Presenter? = null

    private lateinit var viewBinding: ViewPagingExactRouteTimetableBinding
    private lateinit var pagerAdapter: AdapterImpl

    private var date: LocalDate? = null
    private var region: Region? = null
    private var routeColor: RgbColor? = null
    private var routeTextColor: RgbColor? = null
    private var timetable: SharedExactTimetable? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        val layoutInflater = LayoutInflater.from(context)
        viewBinding = ViewPagingExactRouteTimetableBinding.inflate(layoutInflater, this)

        // Keeps one page on each side of the current one alive; those are the pages that update
        // can refresh by tag.
        viewBinding.pager.offscreenPageLimit = 1
        pagerAdapter = AdapterImpl()
        viewBinding.pager.adapter = pagerAdapter

        viewBinding.firstButton.setOnClickListener {
            viewBinding.tabs.selectTab(viewBinding.tabs.getTabAt(0))
        }

        viewBinding.lastButton.setOnClickListener {
            viewBinding.tabs.selectTab(viewBinding.tabs.getTabAt(viewBinding.tabs.tabCount - 1))
        }

        // Selecting a tab moves the pager. The pager's onPageSelected then selects that same tab
        // again, which goes to onTabReselected and does nothing, so the two listeners do not loop.
        viewBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                renderFirstLastButtons()
                viewBinding.pager.setCurrentItem(viewBinding.tabs.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        viewBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewBinding.tabs.getTabAt(viewBinding.pager.currentItem)?.select()
                // Assumes update has already set timetable; the selected tab index maps straight
                // to the trip id at that index.
                presenter?.tripSelected(timetable!!.indexedSharedTripIds[viewBinding.tabs.selectedTabPosition])
            }
        })

        renderFirstLastButtons()
    }

    fun update(
        date: LocalDate,
        region: Region,
        routeColor: RgbColor?,
        routeTextColor: RgbColor?,
        timetable: SharedExactTimetable,
        selectedTripId: IndexedSharedTripId
    ) {
        // Rejects an empty trip list, trip ids and visit lists of different lengths, and a
        // selected trip missing from the list, before any field is changed.
        Preconditions.checkState(timetable.indexedSharedTripIds.isNotEmpty())
        Preconditions.checkArgument(timetable.indexedSharedTripIds.size == timetable.visits.size)
        Preconditions.checkArgument(timetable.indexedSharedTripIds.contains(selectedTripId))

        // Kept to compare with the new data, so pages and tabs are rebuilt only when trip ids or
        // canceled trips change.
        val oldTimetable = this.timetable

        this.date = date
        this.region = region
        this.routeColor = routeColor
        this.routeTextColor = routeTextColor
        this.timetable = timetable // assigned after in case we throw any errors

        val density = resources.displayMetrics.density

        if (timetable.indexedSharedTripIds.size > 1) {
            viewBinding.toolbar.visibility = View.VISIBLE
        } else {
            // Don't require pagination within the toolbar
            viewBinding.toolbar.visibility = View.GONE
        }

        if (oldTimetable?.indexedSharedTripIds != timetable.indexedSharedTripIds) {
            pagerAdapter.notifyDataSetChanged()
        }

        val startTimes = timetable.tripStartTimes()
        // On the first call oldTimetable is null, so the first test is true and the second side,
        // which reads oldTimetable, is never evaluated.
        if (oldTimetable?.indexedSharedTripIds != timetable.indexedSharedTripIds
            || oldTimetable.canceledTripIds != timetable.canceledTripIds) {
            for (i in startTimes.indices) {
                // Reuses existing tabs and adds new ones only past the current count, so a
                // selected tab that survives is not dropped.
                if (viewBinding.tabs.tabCount <= i) {
                    viewBinding.tabs.addTab(viewBinding.tabs.newTab())
                }

                // Marks trips that started on the day before the displayed date; the tab label
                // gets " (y)" and the content description says "previous day".
                val isPrevDay = date.subtractOneDay() == timetable.indexedSharedTripIds[i].day
                val isCanceled = timetable.isTripCanceled(i)

                var text: CharSequence = if (isPrevDay) "${startTimes[i].formatNominal()} (y)" else startTimes[i].formatNominal()
                if (isCanceled) {
                    val spannable = SpannableString(text)
                    // Canceled trips get their whole label struck through, with the same state
                    // spelled out in the content description for accessibility.
                    spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = spannable
                }

                viewBinding.tabs.getTabAt(i)!!.text = text

                val contentDescription = StringBuilder()
                contentDescription.append(startTimes[i].formatNominal())
                if (isPrevDay) {
                    contentDescription.append(", previous day")
                }
                if (isCanceled) {
                    contentDescription.append(", canceled")
                }
                viewBinding.tabs.getTabAt(i)!!.contentDescription = contentDescription
            }

            // Remove extra trailing tabs.
            var i = viewBinding.tabs.tabCount - 1
            // Drops tabs from the end down to the new count; with 5 tabs and 3 start times it
            // removes index 4, then index 3.
            while (startTimes.size <= i) {
                viewBinding.tabs.removeTabAt(i)
                i--
            }
        }

        // Only pages the pager currently holds are found by tag; pages made later get the new data
        // in instantiateItem.
        for (i in timetable.indexedSharedTripIds.indices) {
            val view = viewBinding.pager.findViewWithTag<View>(timetable.indexedSharedTripIds[i])
            if (view is PagingExactRouteTimetableTripView) {
                val tripView = view
                tripView.update(date, region, routeColor, routeTextColor, timetable, i)
            }
        }

        // Selection waits for the tabs to be laid out, then the listener removes itself. Selecting
        // the tab drives the pager through onTabSelected, which then reports the trip through
        // onPageSelected. Each call to update adds its own listener.
        viewBinding.tabs.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Select the requested trip once the tabs have been laid out.
                if (ViewCompat.isLaidOut(viewBinding.tabs)) {
                    viewBinding.tabs.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The precondition above guarantees this index is not -1, so getTabAt returns
                    // a tab.
                    val selectionIndex = timetable.indexedSharedTripIds.indexOf(selectedTripId)
                    if (viewBinding.tabs.selectedTabPosition != selectionIndex) {
                        viewBinding.tabs.getTabAt(selectionIndex)!!.select()
                    }
                }
            }
        })

        renderFirstLastButtons()
    }

    /**
     * With no tab selected, selectedTabPosition is -1, so both buttons end up disabled when there
     * are no pages.
     */
    private fun renderFirstLastButtons() {
        val position = viewBinding.tabs.selectedTabPosition
        viewBinding.firstButton.isEnabled = position > 0
        viewBinding.lastButton.isEnabled = position < pagerAdapter.count - 1
    }
}
