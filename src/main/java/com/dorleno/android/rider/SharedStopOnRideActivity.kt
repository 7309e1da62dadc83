/*
 * Shows one shared stop on a ride as a map above a draggable timetable bottom sheet, feeding the
 * view model with device location and sheet geometry and redrawing from its streams. onCreate
 * builds the two fragments, configures the sheet and records window insets; onStart starts
 * location updates, subscribes to the model's layout, data and effect streams, and asks for a
 * refresh; onStop stops updates and disposes every subscription. Map bottom padding is recomputed
 * when the map or sheet reports layout and on every sheet movement, but only after both have laid
 * out. Once content is loaded, each model emission schedules a live-status refresh five seconds
 * later.
 */
package com.dorleno.android.rider

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.app.ActivityCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorleno.android.models.Lce
import com.dorleno.android.rider.databinding.ActivitySharedStopOnRideBinding
import com.dorleno.android.rider.models.SharedStopOnRideViewModel
import com.dorleno.android.utils.LatLngs
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyFloatingActionButtonInsets
import com.dorleno.common.shared.SharedStopOnRideKey
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class SharedStopOnRideActivity : BaseActivity() {

    @Inject
    lateinit var modelFactory: SharedStopOnRideViewModel.Factory

    @Inject
    lateinit var objectMapper: ObjectMapper

    private lateinit var viewBinding: ActivitySharedStopOnRideBinding
    private lateinit var model: SharedStopOnRideViewModel
    private lateinit var mapFragment: SharedStopOnRideMapFragment
    private lateinit var timetableFragment: SharedStopOnRideTimetableFragment
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var locationProviderClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * The three inset and peek values stay 0 until the insets listener or the sheet layout
     * callback fills them, and the slide fade falls back to full opacity while any of them is
     * still 0.
     */
    private var windowInsetTop = 0
    private var windowInsetBottom = 0
    private var peekHeight = 0
    private lateinit var handler: Handler
    /**
     * Posted on the main-looper handler; the handler callback is removed in onStop and before
     * every repost, so at most one refresh is pending.
     */
    private val liveStatusRunnable = Runnable { model.refreshLiveStatus() }

    /**
     * Each starts as already disposed, so onStop can dispose all four even when onStart returned
     * early and never subscribed.
     */
    private var mapLaidOutDisposable = Disposable.disposed()
    private var bottomSheetLaidOutDisposable = Disposable.disposed()
    private var stopOnRideModelDisposable = Disposable.disposed()
    private var effectsDisposable = Disposable.disposed()

    @SuppressLint("ClickableViewAccessibility", "MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RiderApplication).riderComponent.inject(this)
        model = ViewModelProvider(this, modelFactory).get(SharedStopOnRideViewModel::class.java)
        // Inflates into the base activity's content_frame and attaches to it, so the binding root
        // is a child of that frame.
        viewBinding = ActivitySharedStopOnRideBinding.inflate(
                layoutInflater, findViewById<ViewGroup>(R.id.content_frame), true)

        setTitle("")

        locationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val userLocation = locationResult.lastLocation
                if (userLocation != null) {
                    // Only a non-null last location is pushed, wrapped as content; otherwise the
                    // subject keeps its previous value.
                    model.currentLocation.onNext(
                        Lce.content(
                            LatLngs.transform(
                                userLocation
                            )
                        )
                    )
                }
            }
        }

        handler = Handler(Looper.getMainLooper())

        mapFragment = SharedStopOnRideMapFragment()
        timetableFragment = SharedStopOnRideTimetableFragment()
        supportFragmentManager.beginTransaction()
                .replace(R.id.map_container, mapFragment)
                .replace(R.id.bottom_sheet, timetableFragment)
                .commit()

        viewBinding.locationButton.setOnClickListener {
            // Assumes currentLocation always holds a value; the button does nothing until a
            // location has arrived as content.
            if (model.currentLocation.value!!.hasContent()) {
                model.effects.onNext(SharedStopOnRideViewModel.CameraPositionEffect(
                    model.currentLocation.value!!.content!!,
                    null
                ))
            }
        }

        // customize bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.bottomSheet)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isFitToContents = false
        // The half-expanded ratio only applies because isFitToContents is false; with a parent
        // height of 1000 the half-expanded sheet shows 400.
        bottomSheetBehavior.halfExpandedRatio = 0.4F
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // The action bar is hidden only in the fully expanded state, so the sheet can
                    // cover the whole screen.
                    supportActionBar!!.hide()
                } else {
                    supportActionBar!!.show()
                }
                updateMapPadding()

                // accessibility
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> bottomSheet.announceForAccessibility("expanded")
                    BottomSheetBehavior.STATE_COLLAPSED -> bottomSheet.announceForAccessibility("collapsed")
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> bottomSheet.announceForAccessibility("half expanded")
                    else -> {}
                }
            }

            override fun onSlide(bottomSheetView: View, slideOffset: Float) {
                updateMapPadding()

                // The peek view's top margin grows from 0 to the top inset over the last quarter
                // of the slide; with an inset of 100 and slideOffset 0.875, (0.125 / 0.25) * 100
                // gives 50, and any offset at or below 0.75 gives 0.
                val topMargin = (windowInsetTop * max(0.0, slideOffset.toDouble() - 0.75) / 0.25).toInt()
                timetableFragment.peekView.let {
                    val marginParams = it.layoutParams as MarginLayoutParams
                    marginParams.topMargin = topMargin
                    it.layoutParams = marginParams
                }

                // fade bottom sheet

                val sheetHeight = bottomSheetView.height
                // Guards the division below and the period before insets or the peek height are
                // known.
                if (windowInsetBottom <= 0 || peekHeight <= 0 || sheetHeight <= 0) {
                    timetableFragment.fade(1F)
                    return
                }

                // Fades over the first part of the slide equal to the bottom inset; with a sheet
                // of 1000, an inset of 100 and offset 0.05, 50 / 100 gives 0.5, and any offset of
                // 0.1 or more gives 1.
                val expandedValue = min(1.0F, slideOffset * sheetHeight / windowInsetBottom)

                timetableFragment.fade(expandedValue)
            }
        })

        // get window insets
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            windowInsetTop = insets.top
            windowInsetBottom = insets.bottom
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        viewBinding.bottomRightButtons.applyFloatingActionButtonInsets(false, false)
    }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // Returning here leaves the location request and subscriptions unset; onStop still removes
        // and disposes them without harm.
        if (this.isFinishing) {
            return
        }

        val locationPermissionCheck = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Without fine location permission no updates are requested and the location button stays
        // inactive.
        if (locationPermissionCheck == PackageManager.PERMISSION_GRANTED) {
            locationProviderClient.requestLocationUpdates(
                LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(5000L)
                    .setFastestInterval(5000L),
                locationCallback,
                null /* looper */
            )
        }

        mapLaidOutDisposable = model.mapLaidOut.subscribe { updateMapPadding() }

        bottomSheetLaidOutDisposable = model.bottomSheetLaidOut.subscribe {

            // set listener on bottom sheet
            timetableFragment.peekView.let {

                // accessibility
                ViewCompat.setAccessibilityDelegate(it, object : AccessibilityDelegateCompat() {})

                // Tapping the peek view cycles collapsed to half expanded, half expanded to
                // expanded, and expanded back to collapsed; dragging or settling states are
                // ignored.
                it.setOnClickListener {
                    when (bottomSheetBehavior.state) {
                        BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        else -> {}
                    }
                }
            }
            peekHeight = timetableFragment.peekView.height
            // The bottom inset is added so the visible peek sits above the system bar; a 120 peek
            // view with a 48 inset gives a 168 peek height.
            bottomSheetBehavior.peekHeight = peekHeight + windowInsetBottom

            updateMapPadding()
        }

        stopOnRideModelDisposable = model.stopOnRideModel.subscribe {
            render()

            // after initial load, schedule refresh to get live status
            if (model.stopOnRideModel.value!!.hasContent()) {
                // Removing before posting keeps a single pending refresh even when the model emits
                // several times in quick succession.
                handler.removeCallbacks(liveStatusRunnable)
                handler.postDelayed(liveStatusRunnable, 5000L)
            }
        }

        effectsDisposable = model.effects.subscribe(Consumer { effect: SharedStopOnRideViewModel.Effect? ->
            if (effect is SharedStopOnRideViewModel.RefreshCompleteEffect) {
                // Daemon refreshes never show a dialog; for the others a Right result is treated
                // as the failure and shown.
                if (!effect.daemon) {
                    if (effect.result.isRight) {
                        // Prefers an RPC error parsed from the result, then the localized message,
                        // then the result's toString.
                        val error = Utils.parseRpcError(objectMapper, effect.result.asRight())
                                .or(effect.result.asRight()!!.let { it.localizedMessage ?: it.toString() })
                        showError("Error Loading Stop On Ride", Utils.cleanErrorMessage(error))
                    }
                }
            }
        })

        // start fetching data, and show errors if any occur
        model.refresh(intent.getSerializableExtra(EXTRA_SHARED_STOP_ON_RIDE_KEY) as SharedStopOnRideKey,
                model.stopOnRideModel.value!!.hasContent())
        // Renders at once from the current model state, before the subscription above emits
        // anything new.
        render()
    }

    override fun onStop() {
        super.onStop()
        // Undoes everything onStart set up, including the pending live-status refresh, so nothing
        // reaches the activity while it is stopped.
        locationProviderClient.removeLocationUpdates(locationCallback)
        handler.removeCallbacks(liveStatusRunnable)
        mapLaidOutDisposable.dispose()
        bottomSheetLaidOutDisposable.dispose()
        stopOnRideModelDisposable.dispose()
        effectsDisposable.dispose()
    }

    protected override fun getMenuResId(): Int {
        return R.menu.shared_stop_on_ride
    }

    /**
     * Always returns true, so the menu is shown as inflated with no per-state changes.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            // user refresh is a foreground request
            model.refresh(intent.getSerializableExtra(EXTRA_SHARED_STOP_ON_RIDE_KEY) as SharedStopOnRideKey,
                    false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateMapPadding() {
        // Both layout flags must be true, since the padding uses the map height and the sheet's
        // top position.
        if (model.mapLaidOut.value!!) {
            if (model.bottomSheetLaidOut.value!!) {
                // Bottom padding is the visible sheet height, capped at the half-expanded height.
                // With a map height of 1000, halfExpandedHeight is 0.4 * 1000 = 400. If the sheet
                // top is at 800, the padding is 200. If the sheet is expanded, it stays 400.
                val halfExpandedHeight = (bottomSheetBehavior.halfExpandedRatio * mapFragment.view!!.height).toInt()
                // Bottom padding is the map height minus the sheet top, capped at the
                // half-expanded height; left, top and right stay 0.
                val bottom = min(halfExpandedHeight, mapFragment.view!!.height - viewBinding.bottomSheet.top)
                model.mapPadding.onNext(SharedStopOnRideViewModel.MapPadding(
                    0,
                    0, bottom, 0
                ))
            }
        }
    }

    private fun render() {
        // Invalidating the menu makes onPrepareOptionsMenu run again on every render.
        invalidateOptionsMenu()

        // Loading shows only the spinner; content shows only the loaded view; any other state
        // (such as an error) hides the spinner and keeps the loaded view invisible but still laid
        // out.
        if (model.stopOnRideModel.value!!.isLoading) {
            viewBinding.loading.visibility = View.VISIBLE
            viewBinding.loaded.visibility = View.INVISIBLE
        } else if (model.stopOnRideModel.value!!.hasContent()) {
            viewBinding.loading.visibility = View.GONE
            viewBinding.loaded.visibility = View.VISIBLE
        } else {
            viewBinding.loading.visibility = View.GONE
            viewBinding.loaded.visibility = View.INVISIBLE
        }
    }

    private fun showError(title: String, message: String) {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        // The dialog has a single OK button, which only dismisses it.
        builder.setPositiveButton(android.R.string.ok) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    protected override fun getDrawerMenuItemId(): Int {
        return -1
    }

    protected override fun usesTranslucentToolbar(): Boolean {
        return true
    }

    companion object {
        /**
         * The starting intent must carry a SharedStopOnRideKey under this key, since onStart and
         * the refresh menu item cast the extra directly.
         */
        const val EXTRA_SHARED_STOP_ON_RIDE_KEY = "SHARED_STOP_ON_RIDE_KEY"
    }
}
