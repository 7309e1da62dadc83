/*
 * Shows the rider's routes for a chosen date, grouped into one section for the user's own instance
 * and one per GTFS agency, with live text search over the loaded data. onStart sets the feature
 * flags from boot data read synchronously, and onResume starts loading through refresh. refresh
 * fetches boot data, per-region source settings and a routes bundle off the main thread, then
 * stores them in fields on the main thread. render reads those fields together with the search
 * predicates set by setSearchQuery, orders the sections and hands the adapter a flat list of
 * header strings and route items. Typing only rebuilds predicates and re-renders; it never
 * reloads.
 */
package com.dorleno.android.rider

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.common.base.Predicate
import com.google.common.base.Predicates
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Multimap
import com.dorleno.android.rider.databinding.ActivitySharedRoutesBinding
import com.dorleno.android.rider.models.SharedRoutesSourceSettings
import com.dorleno.android.rider.views.SharedRoutesListItemView
import com.dorleno.android.utils.RxFunctions
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyCellInsets
import com.dorleno.android.views.applyOverlineCellInsets
import com.dorleno.common.models.Instance
import com.dorleno.common.models.Route
import com.dorleno.common.models.RouteGroup
import com.dorleno.common.shared.GtfsAgency
import com.dorleno.common.shared.GtfsRoute
import com.dorleno.common.shared.SharedRoute
import com.dorleno.common.shared.SharedRoutesBundle
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeZones
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

/**
 * The injected stores (userStore, prefsStore, mobileBootDataModel) come from BaseActivity, and
 * injection in onCreate must happen before any of them is read.
 */
class SharedRoutesActivity : BaseActivity() {
    @Inject
    lateinit var objectMapper: ObjectMapper

    /**
     * Holds the date the user picked and is empty until then; while empty, refresh and onDate fall
     * back to today. Because a BehaviorSubject replays its value on subscribe, once a date is set
     * the subscription in onResume fires refresh at once, and the direct call that follows
     * disposes that load and starts another.
     */
    private val selectedDate = BehaviorSubject.create<LocalDate>()
    /**
     * Date of the last successful load, set in the same callback as routesBundle, so it is
     * non-null whenever render gets past its null check.
     */
    private var loadedDate: LocalDate? = null
    /**
     * Both flags are first set in onStart from synchronously read boot data, then overwritten by
     * each successful refresh; the menu and the section headers depend on them.
     */
    private var integratedServicesEnabled = false
    private var useCondensedRouteView = false
    /**
     * Both stay null until the first successful load, and render hides the list and the empty
     * message while either is null.
     */
    private var sourceSettings: List<SharedRoutesSourceSettings>? = null
    private var routesBundle: SharedRoutesBundle? = null
    /**
     * Search filters start as always-true so every route shows before anything is typed.
     */
    private var instancePredicate: Predicate<Instance> = Predicates.alwaysTrue()
    private var agencyPredicate: Predicate<GtfsAgency> = Predicates.alwaysTrue()
    private var sharedRoutePredicate: Predicate<SharedRoute> = Predicates.alwaysTrue()
    private lateinit var viewBinding: ActivitySharedRoutesBinding
    /**
     * Start out already disposed so refresh and onPause can call dispose() before any subscription
     * exists.
     */
    private var dateSubscription = Disposable.disposed()
    private var refreshSubscription = Disposable.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RiderApplication).riderComponent.inject(this)

        setTitle(getString(R.string.title_activity_routes))

        // Inflates into the base layout's content_frame and attaches there (third argument true).
        viewBinding = ActivitySharedRoutesBinding.inflate(
            layoutInflater,
            findViewById(R.id.content_frame),
            true
        )

        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }

        viewBinding.list.adapter = AdapterImpl()

        // Both views stay hidden until render has loaded data to show.
        viewBinding.list.visibility = View.GONE
        viewBinding.noResults.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()

        // The boot data result may be null, or hold an absent value; in either case the flags keep
        // their current values.
        val user = userStore.authenticatedUser.orNull()
        if (user != null) {
            val mobileBootData = mobileBootDataModel.getMobileBootDataSynchronous(user.userId)
            if (mobileBootData != null) {
                mobileBootData.orNull()?.let { bootData ->
                    integratedServicesEnabled =
                        bootData.instance.gtfsSourcesEnabled && bootData.experiments.contains("RIDERINTEGRATEDSERVICES")
                    useCondensedRouteView = bootData.useCondensedRouteView
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads whenever onDate emits a new date, but only between onResume and onPause.
        dateSubscription = selectedDate.subscribe {
            refresh()
        }

        refresh()
    }

    override fun onPause() {
        super.onPause()

        // Disposing drops any in-flight load, so its callback will never clear the spinner; it is
        // cleared here instead.
        dateSubscription.dispose()
        refreshSubscription.dispose()
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun getMenuResId(): Int {
        return R.menu.shared_routes
    }

    override fun getDrawerMenuItemId(): Int {
        return -1
    }

    override fun usesTranslucentToolbar(): Boolean {
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        // The settings entry, which opens the source ordering screen, is shown only when
        // integrated services are on.
        menu.findItem(R.id.action_settings).setVisible(integratedServicesEnabled)

        val searchViewItem = menu.findItem(R.id.action_search)
        val searchView = searchViewItem.actionView as SearchView
        // Returning true overrides SearchView's default close handling, so the typed query is kept
        // and the filter stays applied.
        searchView.setOnCloseListener {
            searchView.clearFocus()
            true
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit is consumed with no action because filtering already follows every text
            // change.
            override fun onQueryTextSubmit(s: String): Boolean {
                return true
            }

            // Each keystroke filters the data already loaded, without any network request.
            override fun onQueryTextChange(searchQuery: String): Boolean {
                setSearchQuery(searchQuery)
                return true
            }
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                val intent = Intent(this, SharedRoutesSettingsActivity::class.java)
                intent.putExtra("EXTRA_PARENT_CLASS_NAME", javaClass.canonicalName)
                startActivity(intent)
                true
            }

            R.id.action_date -> {
                onDate()
                true
            }

            R.id.action_refresh -> {
                refresh()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onDate() {
        // MaterialDatePicker selections are UTC milliseconds at the start of the day, so the local
        // date is converted through the UTC zone and not through the region's zone.
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(
                (selectedDate.value ?: LocalDate.today(prefsStore.getRegionOrDefaultTimeZone()))
                    .toDate(TimeZone.getTimeZone("UTC")).time
            )
            .build()

        datePicker.addOnPositiveButtonClickListener {
            // The chosen millis are turned back through UTC to the same calendar date. Only a
            // different date is emitted, so picking the current date again triggers no reload.
            val localDate = LocalDate.fromDate(Date(it), TimeZone.getTimeZone("UTC"))
            if (selectedDate.value != localDate) {
                selectedDate.onNext(localDate)
            }
        }
        datePicker.show(supportFragmentManager, "date_picker")
    }

    private fun refresh() {
        // Cancels any earlier load so that an older, slower response cannot overwrite the newer
        // one.
        refreshSubscription.dispose()
        viewBinding.swipeRefreshLayout.isRefreshing = true
        viewBinding.top.announceForAccessibility("Loading routes")

        // Both Optionals are read with get(), so this assumes a signed-in user and a stored
        // region.
        val user = userStore.authenticatedUser.get()
        val region = prefsStore.getRegion().get()
        val selectedDateValue =
            selectedDate.value ?: LocalDate.today(TimeZones.getTimeZoneForRegion(region))

        // cache() lets the three downstream consumers (the settings flatMap and both combineLatest
        // calls) share one boot data fetch instead of each subscribing again.
        val mobileBootData =
            mobileBootDataModel.getMobileBootData(user.userId).subscribeOn(Schedulers.io()).cache()

        val sourceSettings: Observable<List<SharedRoutesSourceSettings>> =
            mobileBootData.flatMap { mobileBootData ->
                if (mobileBootData.instance.gtfsSourcesEnabled && mobileBootData.experiments.contains(
                        "RIDERINTEGRATEDSERVICES"
                    )
                ) {
                    // Settings are stored per region id; a region with no entry yields an empty
                    // list, the same as when integration is off.
                    Observable.fromCallable {
                        prefsStore.getSharedRoutesSettings().sources
                            .get(region.regionId)
                            ?: emptyList()
                    }.subscribeOn(Schedulers.io()).cache()
                } else {
                    Observable.just(emptyList())
                }
            }.cache()

        // The routes bundle waits for both boot data and source settings, then loads the routes
        // for the chosen date and region via RefreshSharedRoutesFunction.
        val bundle =
            Observable.combineLatest(mobileBootData, sourceSettings, RxFunctions.combine2())
                .flatMap(
                    RefreshSharedRoutesFunction(
                        user,
                        this,
                        selectedDateValue,
                        region
                    )
                )

        // combineLatest emits once all three sources have a value, and again whenever any of them
        // emits; results are delivered on the main thread because they touch views.
        refreshSubscription = Observable.combineLatest(
            mobileBootData,
            sourceSettings,
            bundle,
            RxFunctions.combine3()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewBinding.swipeRefreshLayout.isRefreshing = false
                viewBinding.top.announceForAccessibility("Routes loaded")

                // The flags are recomputed from the boot data fetched in this load, replacing the
                // values read in onStart.
                integratedServicesEnabled = it.a.instance.gtfsSourcesEnabled &&
                        it.a.experiments.contains("RIDERINTEGRATEDSERVICES")
                useCondensedRouteView = it.a.useCondensedRouteView

                this.sourceSettings = it.b
                loadedDate = selectedDateValue
                // Keeps only the three route kinds that render and the search predicate know how
                // to handle.
                routesBundle = SharedRoutesBundle(
                    it.c.agencies,
                    it.c.routes.filter { r -> r is GtfsRoute || r is Route || r is RouteGroup })

                render()
            }, {
                // On error the fields from the previous successful load are left as they are, so
                // the list keeps showing earlier data behind the dialog.
                Timber.e(it, "error loading routes")
                viewBinding.swipeRefreshLayout.isRefreshing = false
                showError("Error Loading Routes", Utils.cleanError(objectMapper, it))
            })
    }

    private fun setSearchQuery(searchQuery: String) {
        val uppercaseSearchQuery = searchQuery.uppercase(Locale.ROOT)
        // A blank query becomes the single token "", which every name contains, so nothing is
        // filtered out; repeated spaces add empty tokens that also match everything. For example,
        // "red  line" gives ["RED", "", "LINE"].
        val tokens = uppercaseSearchQuery.trim().split("\\s".toRegex())

        instancePredicate = if (tokens.isEmpty()) {
            Predicates.alwaysTrue()
        } else {
            // A name matches only if it contains every token, case-insensitively through
            // uppercasing in Locale.ROOT.
            Predicates.and(tokens.map { token ->
                Predicate { instance: Instance ->
                    instance.displayName
                        .uppercase(Locale.ROOT)
                        .contains(token)
                }
            })
        }

        agencyPredicate = if (tokens.isEmpty()) {
            Predicates.alwaysTrue()
        } else {
            Predicates.and(tokens.map { token ->
                Predicate { agency: GtfsAgency ->
                    agency.agencyName
                        .uppercase(Locale.ROOT)
                        .contains(token)
                }
            })
        }

        sharedRoutePredicate = if (tokens.isEmpty()) {
            Predicates.alwaysTrue()
        } else {
            // A GTFS route matches a token if either its long or its short name contains it, and a
            // null name counts as no match. An internal Route is checked by its publicName and a
            // RouteGroup by its name.
            Predicates.and(tokens.map { token ->
                Predicate { route: SharedRoute ->
                    when (route) {
                        is GtfsRoute -> route.routeLongName?.uppercase(Locale.ROOT)
                            ?.contains(token) ?: false || route.routeShortName?.uppercase(Locale.ROOT)
                            ?.contains(token) ?: false

                        is Route -> route.publicName.uppercase(Locale.ROOT)
                            .contains(token)

                        is RouteGroup -> route.name.uppercase(Locale.ROOT)
                            .contains(token)

                        else -> false
                    }
                }
            })
        }

        // Re-renders right away from the stored bundle; nothing is fetched.
        render()
    }

    private fun render() {
        val sourceSettings = sourceSettings
        val routesBundle = routesBundle

        // This covers the time before the first successful load.
        if (sourceSettings == null || routesBundle == null) {
            viewBinding.list.visibility = View.GONE
            viewBinding.noResults.visibility = View.GONE
            return
        }

        // Like refresh, this assumes the instance is present.
        val instance = userStore.getInstance().get()
        val user = userStore.getAuthenticatedUser().get()
        // If two agencies share a sharedAgencyId, the later one in the bundle wins.
        val agenciesById = routesBundle.agencies.associateBy({ it.sharedAgencyId }, { it })
        val agencyRoutes: Multimap<GtfsAgency, GtfsRoute> = ArrayListMultimap.create()
        val internalRoutes = mutableListOf<SharedRoute>()

        for (route in routesBundle.routes) {
            if (route is GtfsRoute) {
                // A GTFS route whose agency is missing from the bundle is dropped.
                val agency = agenciesById.get(route.sharedAgencyId)
                if (agency == null) {
                    continue
                }
                // A route is kept if either its agency or the route itself matches. For example,
                // the query "METRO" keeps every route of an agency named "Metro Transit", whatever
                // the routes are called.
                if (agencyPredicate.apply(agency) || sharedRoutePredicate.apply(route)) {
                    agencyRoutes.put(agency, route)
                }
            } else if (route is Route || route is RouteGroup) {
                // Internal routes are tested against the instance name in the same way as GTFS
                // routes are tested against their agency name.
                if (instancePredicate.apply(instance) || sharedRoutePredicate.apply(route)) {
                    internalRoutes.add(route)
                }
            }
        }

        val sections = mutableListOf<Section>()
        // Sections exist only for non-empty groups; agency keys come from the multimap, so
        // agencies with no remaining routes get no section.
        if (internalRoutes.isNotEmpty()) {
            sections.add(
                Section.Internal(
                    instance.displayName,
                    internalRoutes.sortedWith(SharedRouteOrder())
                )
            )
        }
        for (agency in agencyRoutes.keySet().sortedWith(GtfsAgencyOrder())) {
            sections.add(
                Section.Agency(
                    agency,
                    agency.agencyName,
                    agencyRoutes[agency].sorted()
                )
            )
        }

        // Sections follow the configured source order; unconfigured sections come after,
        // the internal one first, then agencies by name.
        val comparator =
            java.util.Comparator<Section> { a, b ->
                val aIndex = when (a) {
                    is Section.Internal -> sourceSettings.indexOfFirst { it is SharedRoutesSourceSettings.Internal }
                    is Section.Agency -> sourceSettings.indexOfFirst {
                        it is SharedRoutesSourceSettings.Shared && it.sourceId == a.agency.sourceId
                    }
                }
                val bIndex = when (b) {
                    is Section.Internal -> sourceSettings.indexOfFirst { it is SharedRoutesSourceSettings.Internal }
                    is Section.Agency -> sourceSettings.indexOfFirst {
                        it is SharedRoutesSourceSettings.Shared && it.sourceId == b.agency.sourceId
                    }
                }
                // Example: settings [Shared(source X), Internal] give an agency from X index 0 and
                // Internal index 1, so the agency comes first. Two agencies from the same source
                // get equal indices and fall through to the name comparison, and any section
                // absent from the settings sorts after every configured one.
                if (aIndex != -1 && bIndex != -1 && aIndex != bIndex) {
                    aIndex - bIndex
                } else if (aIndex != -1 && bIndex == -1) {
                    -1
                } else if (bIndex != -1 && aIndex == -1) {
                    1
                } else if (a is Section.Internal) {
                    -1
                } else if (b is Section.Internal) {
                    1
                } else {
                    val aName = (a as Section.Agency).agency.agencyName
                        .uppercase(Locale.ROOT)
                    val bName = (b as Section.Agency).agency.agencyName
                        .uppercase(Locale.ROOT)
                    aName.compareTo(bName)
                }
            }
        // MutableList.sortWith is stable, so sections that compare equal keep their build order.
        sections.sortWith(comparator)

        // Section names become header rows only when integrated services are on; otherwise routes
        // from all sections run together with no headers.
        val flatSections = mutableListOf<Any>()
        for (section in sections) {
            val thisSection = mutableListOf<Any>()
            if (integratedServicesEnabled) {
                thisSection.add(section.name)
            }
            thisSection.addAll(section.routes)
            flatSections.addAll(thisSection)
        }

        val itemList = mutableListOf<Any>()
        // Counts routes only, skipping headers. For example, "Town", r1, r2, "Agency", r3 gives
        // r1, r2 and r3 the indices 0, 1 and 2, and index ends at 3, which is passed to the list's
        // accessibility delegate.
        var index = 0
        for (flatSection in flatSections) {
            if (flatSection is String) {
                itemList.add(flatSection)
            } else if (flatSection is SharedRoute) {
                itemList.add(SharedRouteListItem(flatSection, index))
                index += 1
            }
        }
        val adapter = viewBinding.list.adapter as AdapterImpl
        adapter.submitList(itemList)
        viewBinding.list.setAccessibilityDelegateCompat(
            RoutesListAccessibilityDelegate(index, viewBinding.list)
        )

        // The list is empty when no routes were loaded or when the search filtered them all out;
        // both cases show the same message.
        if (itemList.isEmpty()) {
            viewBinding.noResults.text = "No routes on ${loadedDate!!.formatMedium()}."
            viewBinding.list.visibility = View.GONE
            viewBinding.noResults.visibility = View.VISIBLE
        } else {
            viewBinding.list.visibility = View.VISIBLE
            viewBinding.noResults.visibility = View.GONE
        }
    }

    private fun showError(title: String, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Being sealed lets the comparator's when cover Internal and Agency with no else branch.
     */
    private sealed class Section {
        abstract val name: String
        abstract val routes: List<SharedRoute>

        data class Internal(
            override val name: String,
            override val routes: List<SharedRoute>
        ) : Section()

        data class Agency(
            val agency: GtfsAgency,
            override val name: String,
            override val routes: List<SharedRoute>
        ) : Section()
    }

    /**
     * Data class equality drives areContentsTheSame; the index is part of it, so a route whose
     * position shifts is rebound.
     */
    data class SharedRouteListItem(val sharedRoute: SharedRoute, val index: Int)

    private class HeaderViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)
    private class SharedRouteViewHolder(val view: SharedRoutesListItemView) :
        RecyclerView.ViewHolder(view)

    /**
     * DiffUtil identity is the header text for headers and the sharedRouteId for routes, so a
     * search change animates rows in and out instead of rebuilding the whole list.
     */
    private inner class AdapterImpl : ListAdapter<Any, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = if (oldItem is String) {
                oldItem
            } else if (oldItem is SharedRouteListItem) {
                oldItem.sharedRoute.sharedRouteId
            } else {
                null
            }
            val new = if (newItem is String) {
                newItem
            } else if (newItem is SharedRouteListItem) {
                newItem.sharedRoute.sharedRouteId
            } else {
                null
            }
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }) {
        // The list holds only header strings and route items; anything else throws.
        override fun getItemViewType(position: Int): Int {
            return if (getItem(position) is String) {
                HEADER_TYPE
            } else if (getItem(position) is SharedRouteListItem) {
                SHARED_ROUTE_TYPE
            } else {
                throw IllegalStateException("unexpected view type, type=${getItem(position)}")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            when (type) {
                HEADER_TYPE -> {
                    // Headers are built in code with the GroupedHeading style and marked as
                    // headings for screen readers.
                    val view =
                        TextView(parent.context, null, 0, R.style.GroupedHeading)
                    ViewCompat.setAccessibilityHeading(view, true)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    view.layoutParams = layoutParams
                    view.applyOverlineCellInsets()
                    view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    return HeaderViewHolder(view)
                }

                SHARED_ROUTE_TYPE -> {
                    val view = SharedRoutesListItemView(parent.context)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    view.layoutParams = layoutParams
                    view.applyCellInsets()
                    // Uses the theme's selectable item background for touch feedback; the
                    // TypedArray is recycled once the drawable has been read.
                    val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                    val ta = parent.context.obtainStyledAttributes(attrs)
                    val drawable = ta.getDrawable(0)
                    view.background = drawable
                    ta.recycle()
                    view.isClickable = true
                    // The listener is set once per view holder, so the position is looked up at
                    // click time; it is NO_POSITION while the view is being removed, and the click
                    // is then ignored.
                    view.setOnClickListener {
                        val index = viewBinding.list.getChildAdapterPosition(it)
                        if (index == RecyclerView.NO_POSITION || getItem(index) !is SharedRouteListItem) {
                            return@setOnClickListener
                        }

                        val sharedRouteDetailIntent =
                            Intent(this@SharedRoutesActivity, SharedRouteDetailActivity::class.java)
                        sharedRouteDetailIntent.putExtra(
                            "EXTRA_PARENT_CLASS_NAME",
                            this@SharedRoutesActivity.javaClass.canonicalName
                        )
                        sharedRouteDetailIntent.putExtra(
                            "SHARED_ROUTE_ID",
                            (getItem(index) as SharedRouteListItem).sharedRoute.sharedRouteId
                        )
                        // The date is passed only if the user picked one; otherwise the detail
                        // screen receives no DATE extra.
                        val dateValue = selectedDate.value
                        if (dateValue != null) {
                            sharedRouteDetailIntent.putExtra("DATE", dateValue)
                        }
                        startActivity(sharedRouteDetailIntent)
                    }
                    return SharedRouteViewHolder(view)
                }

                else -> {
                    throw IllegalStateException("unexpected view type, type=$type")
                }
            }
        }

        // The cast to SharedRouteViewHolder reuses the name holder, so the shadowing warning is
        // suppressed.
        @Suppress("NAME_SHADOWING")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                HEADER_TYPE -> {
                    val view = (holder as HeaderViewHolder).view
                    view.text = (getItem(position) as String).uppercase(Locale.ROOT)
                }

                SHARED_ROUTE_TYPE -> {
                    val item = getItem(position) as SharedRouteListItem
                    val holder = holder as SharedRouteViewHolder

                    // Views are recycled, so the content and the per-item accessibility delegate
                    // are replaced on every bind.
                    holder.view.update(item.sharedRoute, useCondensedRouteView)
                    holder.view.accessibilityDelegate = ItemAccessibilityDelegate(item)
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val HEADER_TYPE = 1
        private const val SHARED_ROUTE_TYPE = 2
    }
}
