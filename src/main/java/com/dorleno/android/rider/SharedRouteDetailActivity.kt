/*
 * Shows one shared route as a map fragment with a timetable fragment in a draggable bottom sheet,
 * all driven by the subjects of SharedRouteDetailViewModel. onCreate builds the views, the
 * location callback, the live-status runnable and the sheet. onStart begins location updates,
 * subscribes to the model's streams, seeds the date from the intent or today, and asks for a
 * refresh. onStop undoes each of these. Every detail emission that has content schedules a
 * live-data refresh five seconds later. Moving the sheet feeds the map's bottom padding, but only
 * once both the map and the sheet report that they are laid out.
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
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorleno.android.models.Lce
import com.dorleno.android.rider.databinding.ActivitySharedRouteDetailBinding
import com.dorleno.android.rider.models.SharedRouteDetailViewModel
import com.dorleno.android.utils.LatLngs
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyFloatingActionButtonInsets
import com.dorleno.common.shared.SharedDirection
import com.dorleno.common.shared.SharedRouteId
import com.dorleno.common.utils.LocalDate

import io.reactivex.rxjava3.disposables.Disposable

import java.util.Comparator
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import kotlin.math.min

class SharedRouteDetailActivity : BaseActivity() {

    @Inject
    lateinit var modelFactory: SharedRouteDetailViewModel.Factory

    @Inject
    lateinit var objectMapper: ObjectMapper

    /**
     * Obtained through ViewModelProvider, so the model and its subjects (date, detailModel,
     * currentLocation) outlive stop/start and configuration changes, unlike the views and
     * disposables below.
     */
    private lateinit var model: SharedRouteDetailViewModel
    private lateinit var viewBinding: ActivitySharedRouteDetailBinding
    private lateinit var mapFragment: SharedRouteDetailMapFragment
    private lateinit var timetableFragment: SharedRouteDetailTimetableFragment
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var locationProviderClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var handler: Handler
    private lateinit var liveStatusRunnable: Runnable
    private lateinit var directionComparator: Comparator<SharedDirection>
    /**
     * Each subscription starts already disposed, so onStop can dispose all of them even if onStart
     * returned early before subscribing.
     */
    private var mapLaidOutDisposable: Disposable = Disposable.disposed()
    private var bottomSheetLaidOutDisposable: Disposable = Disposable.disposed()
    private var dateDisposable: Disposable = Disposable.disposed()
    private var detailModelDisposable: Disposable = Disposable.disposed()
    private var effectsDisposable: Disposable = Disposable.disposed()

    override fun getDrawerMenuItemId(): Int {
        return -1
    }

    override fun getMenuResId(): Int {
        return R.menu.shared_route_detail
    }

    override fun usesTranslucentToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RiderApplication).riderComponent.inject(this)

        model = ViewModelProvider(this, modelFactory).get(SharedRouteDetailViewModel::class.java)

        // Inflates into the base layout's content_frame and attaches there, so the route screen
        // sits inside the shell that BaseActivity provides.
        viewBinding = ActivitySharedRouteDetailBinding.inflate(
            layoutInflater,
            findViewById(R.id.content_frame),
            /* attachToParent= */ true
        )
        // Left blank until render() has content and can use the route's display name.
        title = ""

        locationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // lastLocation can be null, and then the result is dropped rather than pushing an
                // empty value.
                result.lastLocation?.let {
                    model.currentLocation.onNext(Lce.content(LatLngs.transform(it)))
                }
            }
        }

        handler = Handler(Looper.getMainLooper())
        // Posted with a delay from the detailModel subscription to poll live data. It is removed
        // before each post, in onStop and on manual refresh, so at most one is pending.
        liveStatusRunnable = Runnable {
            model.refreshLiveData()
        }

        // Directions are ordered by their formatted label in upper case, which makes the order
        // ignore letter case. The comparator is handed to every refresh call.
        directionComparator = Comparator.comparing<SharedDirection, String> { direction ->
            Utils.formatDirection(direction).uppercase()
        }

        mapFragment = SharedRouteDetailMapFragment()
        timetableFragment = SharedRouteDetailTimetableFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.map_container, mapFragment)
            .replace(R.id.bottom_sheet, timetableFragment)
            .commit()

        viewBinding.locationButton.setOnClickListener {
            // Centres the camera only when a location fix has arrived. Without permission or a
            // fix, the tap does nothing.
            if (model.currentLocation.value!!.hasContent()) {
                model.effects.onNext(
                    SharedRouteDetailViewModel
                        .CameraPositionEffect(
                            model.currentLocation.value!!.content,
                            null
                        )
                )
            }
        }

        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.bottomSheet)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isFitToContents = false
        // Peek height stays 0 until the sheet is laid out. The bottomSheetLaidOut subscription
        // then sets it to a quarter of the sheet height.
        bottomSheetBehavior.peekHeight = 0
        // Half expansion covers 40% of the parent. updateMapPadding uses the same ratio as the
        // most padding the map can get.
        bottomSheetBehavior.halfExpandedRatio = 0.4f
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Runs on every state change and every slide frame, so the map padding follows the
                // sheet while it is dragged.
                updateMapPadding()

                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheet.announceForAccessibility("expanded")
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        bottomSheet.announceForAccessibility("half expanded")
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheet.announceForAccessibility("collapsed")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateMapPadding()
            }
        })

        viewBinding.bottomRightButtons.applyFloatingActionButtonInsets(false, false)
    }

    /**
     * The lint check is suppressed because the fine-location permission is checked by hand just
     * below, before requesting updates.
     */
    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // If the activity is already finishing, it skips subscribing and refreshing. The
        // disposables then stay in their disposed state for onStop.
        if (isFinishing) {
            return
        }

        val permissionCheck =
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // High accuracy at a fixed 5000 ms interval. The null looper sends callbacks to the
            // calling thread's looper, which here is the main thread.
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5000)
                .setFastestInterval(5000)
            locationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        }

        mapLaidOutDisposable = model.mapLaidOut.subscribe {
            updateMapPadding()
        }

        bottomSheetLaidOutDisposable = model.bottomSheetLaidOut.subscribe {
            ViewCompat.setAccessibilityDelegate(
                timetableFragment.peekView,
                object : AccessibilityDelegateCompat() {}
            )
            // Tapping the peek area cycles collapsed -> half expanded -> expanded -> collapsed
            timetableFragment.peekView.setOnClickListener {
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                }
            }
            // Example: a sheet 1200 px tall gets a peek height of 300 px, which is the height the
            // collapsed state leaves showing.
            bottomSheetBehavior.peekHeight =
                (viewBinding.bottomSheet.height * 0.25f).toInt()
            updateMapPadding()
        }

        detailModelDisposable = model.detailModel.subscribe {
            render()

            // Only loaded content re-arms the poll. Loading and error emissions leave any pending
            // runnable untouched.
            if (model.detailModel.value!!.hasContent()) {
                handler.removeCallbacks(liveStatusRunnable)
                handler.postDelayed(liveStatusRunnable, 5000L)
            }
        }

        effectsDisposable = model.effects.subscribe { effect ->
            when (effect) {
                is SharedRouteDetailViewModel.RefreshCompleteEffect -> {
                    // Daemon refreshes fail silently. Only refreshes marked as not daemon show a
                    // dialog.
                    if (!effect.daemon) {
                        // The right side carries the failure. The message is parsed as an RPC
                        // error, falling back to the throwable's localized message and then to its
                        // toString.
                        if (effect.result.isRight) {
                            showError(
                                "Error Loading Route",
                                Utils.cleanErrorMessage(Utils.parseRpcError(objectMapper, effect.result.asRight()).or(effect.result.asRight()!!.localizedMessage ?: effect.result.asRight()!!.toString()))
                            )
                        }
                    }
                }
                is SharedRouteDetailViewModel.FavoriteAddedEffect -> {
                    Toast.makeText(this, "Favorite added", Toast.LENGTH_SHORT).show()
                }
                is SharedRouteDetailViewModel.FavoriteRemovedEffect -> {
                    Toast.makeText(this, "Favorite removed", Toast.LENGTH_SHORT).show()
                }
                is SharedRouteDetailViewModel.ErrorEffect -> {
                    showError(effect.title, Utils.cleanErrorMessage(effect.error))
                }
            }
        }

        // The date is seeded only once. After a stop/start, the date the user picked is kept.
        if (model.date.value == null) {
            if (intent.hasExtra(EXTRA_DATE)) {
                model.date.onNext(intent.getSerializableExtra(EXTRA_DATE) as LocalDate)
            } else {
                model.date.onNext(LocalDate.today(prefsStore.getRegionOrDefaultTimeZone()))
            }
        }

        // skip(1) drops the first emission, which for this value-holding subject is the current
        // date. Only dates picked later reload the route, and the start-up load is the explicit
        // refresh below.
        dateDisposable = model.date.skip(1).subscribe { date ->
            model.refresh(intent.getSerializableExtra(EXTRA_SHARED_ROUTE_ID) as SharedRouteId, false, directionComparator)
        }

        val sharedRouteId : SharedRouteId = intent.getSerializableExtra(EXTRA_SHARED_ROUTE_ID) as SharedRouteId

        // The second argument is true when content is already shown, for example on return from
        // the background. User-triggered refreshes pass false.
        model.refresh(sharedRouteId, model.detailModel.value!!.hasContent(), directionComparator)

        render()
    }

    override fun onStop() {
        super.onStop()

        // Teardown mirrors onStart: location updates, the pending live-status poll, then every
        // subscription, so no callback reaches the views while stopped.
        locationProviderClient.removeLocationUpdates(locationCallback)

        handler.removeCallbacks(liveStatusRunnable)

        mapLaidOutDisposable.dispose()
        bottomSheetLaidOutDisposable.dispose()

        dateDisposable.dispose()
        detailModelDisposable.dispose()
        effectsDisposable.dispose()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (model.detailModel.value!!.hasContent()) {
            // A non-null favoriteSharedRouteId means the route is already a favourite. The filled
            // icon and a "remove" description then replace the outline icon and the "add"
            // description.
            if (model.detailModel.value!!.content.details.favoriteSharedRouteId != null) {
                // mutate() gives this icon its own state, so the pink tint does not reach other
                // users of the same drawable.
                val icon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_favorite_24)!!.mutate()
                icon.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(this, R.color.fusion_pink),
                        BlendModeCompat.SRC_IN
                    )
                )
                menu.findItem(R.id.action_favorite).icon = icon
                menu.findItem(R.id.action_favorite)
                    .contentDescription = getString(R.string.action_remove_favorite)
            } else {
                val icon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_favorite_border_24)!!
                menu.findItem(R.id.action_favorite).icon = icon
                menu.findItem(R.id.action_favorite)
                    .contentDescription = getString(R.string.action_add_favorite)
            }
            menu.findItem(R.id.action_favorite)?.isVisible = true
        } else {
            // Without content there is nothing to favourite, so the action is hidden. render()
            // calls invalidateOptionsMenu so this is re-evaluated on every detail change.
            menu.findItem(R.id.action_favorite)?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_favorite -> {
                model.onFavorite()
                return true
            }
            R.id.action_refresh -> {
                // Cancels the pending poll first. The next content emission then schedules a fresh
                // one five seconds later.
                handler.removeCallbacks(liveStatusRunnable)
                model.refresh(intent.getSerializableExtra(EXTRA_SHARED_ROUTE_ID) as SharedRouteId, false, directionComparator)
                return true
            }
            R.id.action_date -> {
                onDate()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateMapPadding() {
        // Both flags must be true, because the map view height and the sheet position are
        // meaningless before layout.
        if (model.mapLaidOut.value!! && model.bottomSheetLaidOut.value!!) {
            // Padding is the smaller of 40% of the map height and the map height minus the sheet
            // top. With a map 2000 px tall: a sheet top at 1500 gives min(800, 500) = 500, and a
            // fully expanded sheet at top 200 gives min(800, 1800) = 800. Expanding past half
            // therefore never squeezes the map further.
            val bottomPadding = min(
                (mapFragment.view!!.height * bottomSheetBehavior.halfExpandedRatio).toInt(),
                mapFragment.view!!.height - viewBinding.bottomSheet.top
            )
            model.mapPadding.onNext(
                SharedRouteDetailViewModel.MapPadding(
                    0,
                    0,
                    bottomPadding,
                    0
                )
            )
        }
    }

    private fun render() {
        invalidateOptionsMenu()

        if (model.detailModel.value!!.isLoading()) {
            viewBinding.loading.visibility = View.VISIBLE
            // Loading shows the spinner. INVISIBLE, not GONE, keeps the loaded layout's size, so
            // the fragments inside keep their measurements.
            viewBinding.loaded.visibility = View.INVISIBLE
        } else if (model.detailModel.value!!.hasContent()) {
            title =
                model.detailModel.value!!.content.details.displayName
            viewBinding.loading.visibility = View.GONE
            viewBinding.loaded.visibility = View.VISIBLE
        } else {
            viewBinding.loading.visibility = View.GONE
            // The failure state hides both views. The error itself reaches the user through
            // RefreshCompleteEffect.
            viewBinding.loaded.visibility = View.INVISIBLE
        }
    }

    private fun onDate() {
        // MaterialDatePicker selections are milliseconds at UTC midnight. Converting both ways in
        // UTC keeps the chosen day from shifting with the device zone.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(model.date.value!!.toDate(TimeZone.getTimeZone("UTC")).time)
            .build()
        picker.addOnPositiveButtonClickListener {
            val date = LocalDate.fromDate(Date(it), TimeZone.getTimeZone("UTC"))
            // Pushes only a different date, because every new date triggers a full refresh through
            // dateDisposable.
            if (model.date.value != date) {
                model.date.onNext(date)
            }
        }
        picker.show(supportFragmentManager, "date_picker")
    }

    /**
     * A modal dialog with a single OK button that just dismisses it. The callers pass the cleaned
     * error text.
     */
    private fun showError(title: String, message: String) {
        val builder = MaterialAlertDialogBuilder(this)

        builder.setTitle(title)
        builder.setMessage(message)

        builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    companion object {
        /**
         * The intent must carry a serializable SharedRouteId under this key, because each refresh
         * casts it without a check. EXTRA_DATE is optional and holds a LocalDate.
         */
        const val EXTRA_SHARED_ROUTE_ID = "SHARED_ROUTE_ID"
        const val EXTRA_DATE = "DATE"
    }

}
