/*
 * Shows a confirmation screen for the flex ride requests passed in the intent. It lists each leg's
 * pickup, dropoff and routes once the boot configuration has loaded. onStart either renders boot
 * data already held or calls refresh. refresh fetches the data on the IO scheduler, delivers the
 * result on the main thread, and calls render before and after the request. render chooses one of
 * three states from the loading flag and the data, and onStop cancels any pending fetch so a later
 * start begins cleanly.
 */
package com.dorleno.android.rider

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorleno.android.rider.databinding.ActivityFlexReceiptBinding
import com.dorleno.android.rider.views.FlexUserRideRequestRouteView
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.SafeAreaDivider
import com.dorleno.android.views.applyCellInsets
import com.dorleno.android.views.applyOverlineCellInsets
import com.dorleno.common.flex.FlexUserRideRequest
import com.dorleno.common.models.MobileBootData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FlexReceiptActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityFlexReceiptBinding
    /**
     * Read from the intent in onCreate; render dereferences it and reads index 0, and reads index
     * 1 only when there is more than one ride.
     */
    private var rides: List<FlexUserRideRequest>? = null
    /**
     * Null until the first successful fetch, and kept across stop and start so onStart can render
     * without fetching again.
     */
    private var mobileBootData: MobileBootData? = null
    /**
     * True only while a fetch is pending; render checks it first, so the spinner wins even when
     * older boot data is present.
     */
    private var loading = false
    /**
     * The pending fetch, disposed before each new fetch and in onStop.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var objectMapper: ObjectMapper

    override fun getMenuResId() = R.menu.flex_receipt

    override fun usesTranslucentToolbar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RiderApplication).riderComponent.inject(this)

        // Left blank until render sets it from the configuration.
        title = ""
        viewBinding =
            ActivityFlexReceiptBinding.inflate(layoutInflater, findViewById(R.id.content_frame), true)
        rides =
            intent.extras?.getSerializable(EXTRA_RIDES) as List<FlexUserRideRequest>

        viewBinding.returnButton.setOnClickListener {
            finish()
        }

        viewBinding.title.applyCellInsets()

        viewBinding.firstLegHeader.applyOverlineCellInsets()

        viewBinding.secondLegHeader.applyOverlineCellInsets()

        viewBinding.doneToolbar.applyCellInsets()
    }

    override fun onStart() {
        super.onStart()
        // With no rides, neither render nor refresh runs.
        if (!rides.isNullOrEmpty()) {
            // Because render returns Unit, let yields a non-null value, so refresh runs only when
            // no boot data is held.
            mobileBootData?.let { render() } ?: refresh()
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposing means neither callback runs after stop, so loading must be cleared here or the
        // next render would stay on the spinner.
        disposable?.dispose()
        loading = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_refresh -> {
                refresh()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun getDrawerMenuItemId() = -1

    private fun refresh() {
        // Drops any earlier request so its late result cannot overwrite this one.
        disposable?.dispose()
        loading = true
        // Shows the spinner before the request starts.
        render()
        disposable = mobileBootDataModel.getMobileBootData(userStore.authenticatedUser.get().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    loading = false
                    mobileBootData = result
                    render()
                }) { throwable ->
                    Timber.d(throwable, "error retrieving flex configuration")
                    // Any earlier boot data is kept, so render shows it again; with none, both
                    // panels are hidden behind the error dialog.
                    loading = false
                    render()
                    showError("Error Loading Configuration", Utils.cleanError(objectMapper, throwable))
                }
    }

    private fun render() {
        if (loading) {
            viewBinding.loading.visibility = View.VISIBLE
            viewBinding.loaded.visibility = View.GONE
        } else if (mobileBootData != null) {
            val customStringDict = mobileBootData!!.customStringDict
            // Uses "FlexRide" when the key is absent.
            title = customStringDict.getOrDefault("flex_title", "FlexRide")
            val rides = this.rides!!
            val region = prefsStore.regionOrDefaultTimeZone
            // Only sizes 1 and 2 set the text; any other count leaves the existing text.
            if (rides.size == 1) {
                viewBinding.title.text = "Your ride has been requested and is pending scheduling. " +
                        "You can view or cancel your ride under My Trips."
            } else if (rides.size == 2) {
                viewBinding.title.text = "Your rides have been requested and are pending scheduling. " +
                        "You can view or cancel your rides under My Trips."
            }
            viewBinding.firstLegFrom.text = rides[0].pickupPoint.name
            viewBinding.firstLegTo.text = rides[0].dropoffPoint.name
            // Cleared first so that repeated renders, such as after a refresh, do not duplicate
            // cells.
            viewBinding.firstLegRoutes.removeAllViews()
            for (i in rides[0].routes.indices) {
                // Puts a divider only between cells; for example, three routes give route,
                // divider, route, divider, route, which is five children.
                if (viewBinding.firstLegRoutes.childCount > 0) {
                    val divider = SafeAreaDivider(viewBinding.firstLegRoutes.context)
                    viewBinding.firstLegRoutes.addView(divider)
                }
                val routeView = FlexUserRideRequestRouteView(viewBinding.firstLegRoutes.context)
                routeView.applyCellInsets()
                // Numbers the routes only when there are several: two routes get 1 and 2, and a
                // single route gets null.
                routeView.update(rides[0].routes[i], region, if (rides[0].routes.size > 1) i + 1 else null)
                viewBinding.firstLegRoutes.addView(routeView)
            }
            // Dispatches insets again so the newly added cells receive them.
            viewBinding.firstLegRoutes.requestApplyInsets()

            // Only the second ride gets a panel; rides beyond index 1 are not shown.
            if (rides.size > 1) {
                viewBinding.secondLegRoutes.removeAllViews()
                viewBinding.secondLegFrom.text = rides[1].pickupPoint.name
                viewBinding.secondLegTo.text = rides[1].dropoffPoint.name
                for (i in rides[1].routes.indices) {
                    if (viewBinding.secondLegRoutes.childCount > 0) {
                        val divider = SafeAreaDivider(viewBinding.firstLegRoutes.context)
                        viewBinding.secondLegRoutes.addView(divider)
                    }
                    val routeView = FlexUserRideRequestRouteView(viewBinding.secondLegRoutes.context)
                    routeView.applyCellInsets()
                    routeView.update(rides[1].routes[i], region, if (rides[1].routes.size > 1) i + 1 else null)
                    viewBinding.secondLegRoutes.addView(routeView)
                }
                viewBinding.secondLegRoutes.requestApplyInsets()

                viewBinding.secondLegPanel.visibility = View.VISIBLE
            } else {
                viewBinding.secondLegPanel.visibility = View.GONE
            }

            viewBinding.loading.visibility = View.GONE
            viewBinding.loaded.visibility = View.VISIBLE
        } else {
            viewBinding.loading.visibility = View.GONE
            viewBinding.loaded.visibility = View.GONE
        }
    }

    companion object {
        const val EXTRA_RIDES = "RIDES"
    }
}
