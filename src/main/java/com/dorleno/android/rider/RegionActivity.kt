/*
 * Lets a signed-in rider choose a region, either by tapping a list entry or automatically when
 * there is only one region or exactly one lies within range of the device's location. onStart
 * checks the user and instance, loads regions through refresh and arms a ten-second location
 * timeout. Once regions arrive, requestLocation asks for fine-location permission and then for a
 * location fix. render decides between the loading view, an empty screen and the sorted list from
 * shared flags: showProgress, swipeInProgress, regions, currentLocationCompleted and
 * currentLocationTimedOut. selectRegion saves the choice remotely and locally, then moves on to
 * the next screen and finishes.
 */
package com.dorleno.android.rider

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.common.base.Optional
import com.google.common.base.Preconditions
import com.google.maps.android.SphericalUtil
import com.dorleno.android.rider.adapters.RegionAdapter
import com.dorleno.android.rider.adapters.RegionAdapter.RegionListItem
import com.dorleno.android.rider.databinding.ActivityRegionBinding
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.services.UserStore
import com.dorleno.android.utils.LatLngs
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyAppBarInsets
import com.dorleno.common.models.Region
import com.dorleno.common.models.RegionPreference
import com.dorleno.common.utils.LatLng
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class RegionActivity : AppCompatActivity() {

    @Inject
    lateinit var mobileBootDataModel: MobileBootDataModel

    @Inject
    lateinit var dorlenoService: DorlenoService

    @Inject
    lateinit var userStore: UserStore

    @Inject
    lateinit var prefsStore: PreferencesStore

    @Inject
    lateinit var navigation: Navigation

    private lateinit var handler: Handler
    private lateinit var viewBinding: ActivityRegionBinding
    private lateinit var locationProviderClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    /**
     * Null until the first successful load. The loaded list survives onStop, so onStart re-renders
     * it instead of fetching again.
     */
    private var regions: List<Region>? = null
    private var showProgress = false
    /**
     * Starts out already disposed, so refresh and onStop can dispose it without a null check.
     */
    private var refreshDisposable: Disposable = Disposable.disposed()
    private var swipeInProgress = false
    /**
     * Set once per activity instance. A second call to requestLocation would fail its checkState.
     */
    private var locationRequested = false
    private var currentLocation: LatLng? = null
    /**
     * Set by the first location fix or by a permission denial. Together with
     * currentLocationTimedOut, it ends render's wait for a location.
     */
    private var currentLocationCompleted = false
    private var currentLocationTimedOut = false

    private lateinit var currentLocationTimeoutRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as RiderApplication).riderComponent.inject(this)

        enableEdgeToEdgeRider()

        title = "Region"
        viewBinding = ActivityRegionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.hide()

        locationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        locationCallback = object: LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // The !! throws if a result arrives with no last location.
                onLocationChanged(locationResult.lastLocation!!)
            }
        }

        handler = Handler(Looper.getMainLooper())
        // Only ends the wait. render then leaves the loading view, and autoSelectRegion afterwards
        // ignores currentLocation, but nothing here runs auto-selection itself.
        currentLocationTimeoutRunnable = Runnable {
            currentLocationTimedOut = true
            if (!isFinishing) {
                render()
            }
        }

        // Passing true makes render show the swipe spinner rather than the full loading view.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { refresh(true) }

        val adapter = RegionAdapter(viewBinding.list)
        adapter.presenter = (object: RegionAdapter.Presenter {
            override fun onItemSelected(item: RegionListItem) {
                selectRegion(item.region)
            }
        })
        viewBinding.list.adapter = adapter

        applyAppBarInsets(viewBinding.root.findViewById(R.id.app_bar_layout))
    }

    override fun onStart() {
        super.onStart()

        val instance = userStore.getInstance().orNull()
        val user = userStore.authenticatedUser.orNull()
        // With either one missing, control passes to navigation.next. The isFinishing check below
        // then skips loading and the timeout.
        if (instance == null || user == null) {
            startActivities(navigation.next)
            finish()
        }

        if (!isFinishing) {
            if (regions == null) {
                refresh(false)
            } else {
                render()
            }

            // onStop removes the runnable, so each return to the foreground while location is
            // still pending restarts a full ten seconds.
            if (!currentLocationCompleted && !currentLocationTimedOut) {
                handler.postDelayed(currentLocationTimeoutRunnable, TimeUnit.SECONDS.toMillis(10))
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Cancelling the timeout, the location updates and the load here means no callback touches
        // the views while the activity is stopped. The flags are reset so a later render shows no
        // stale progress.
        handler.removeCallbacks(currentLocationTimeoutRunnable)

        locationProviderClient.removeLocationUpdates(locationCallback)

        showProgress = false
        swipeInProgress = false
        refreshDisposable.dispose()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.region, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_refresh) {
            // The menu action uses the full loading view, not the swipe spinner.
            refresh(false)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun refresh(swiped: Boolean) {
        // Drops any earlier load, so two responses cannot race to set regions.
        refreshDisposable.dispose()

        showProgress = !swiped
        swipeInProgress = swiped
        render()

        // get() relies on onStart having already left the screen when no user is signed in.
        val user = userStore.authenticatedUser.get()
        refreshDisposable = mobileBootDataModel.getMobileBootData(user!!.userId)
            .map { it.regions }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // autoSelectRegion runs before render. If it picks a region, selectRegion
                    // finishes the activity, so the isFinishing check skips rendering and the
                    // location request.
                    regions = it.toList()
                    showProgress = false
                    swipeInProgress = false
                    autoSelectRegion()
                    if (!isFinishing) {
                        render()
                        if (!locationRequested) {
                            requestLocation()
                        }
                    }
                },
                {
                    // regions keeps its earlier value, null on a first load, so render shows the
                    // empty screen with the action bar, and the menu refresh remains available.
                    Timber.e(it, "error retrieving regions")
                    showProgress = false
                    swipeInProgress = false
                    render()
                    showError("Error Retrieving Regions", Utils.cleanErrorMessage(it))
                })
    }

    private fun render() {
        viewBinding.swipeRefreshLayout.isRefreshing = swipeInProgress

        // && binds tighter than ||, so the loading view stays up while regions load or while
        // location is neither done nor timed out. Example: regions arrive at 2 s and no fix comes,
        // so loading shows until the 10 s timeout.
        if (showProgress || !currentLocationCompleted && !currentLocationTimedOut) {
            viewBinding.loading.visibility = View.VISIBLE
            viewBinding.loaded.visibility = View.GONE
        } else if (regions == null) {
            viewBinding.loading.visibility = View.GONE
            viewBinding.loaded.visibility = View.GONE
            supportActionBar!!.show()
        } else {
            (viewBinding.list.adapter as RegionAdapter).submitList(regions!!.filter { !it.hideFromRiders }
                .map { RegionListItem(it) }
                .sortedBy { it.region.name.uppercase() })
            // The list above leaves out regions flagged hideFromRiders and sorts by upper-cased
            // name, so ordering ignores letter case.
            viewBinding.loading.visibility = View.GONE
            viewBinding.loaded.visibility = View.VISIBLE

            supportActionBar!!.show()
        }
    }

    private fun autoSelectRegion() {
        Preconditions.checkState(regions != null)

        var selectedRegion: Region? = null
        // A single region is chosen whatever the location, even with no fix or after the timeout.
        if (regions!!.size == 1) {
            selectedRegion = regions!![0]
        } else if (currentLocation != null && !currentLocationTimedOut) {
            if (regions!!.size > 1) {
                var nearestDistance = Double.MAX_VALUE
                var regionsWithinMaxDistance = 0
                for (region in regions!!) {
                    val distance = SphericalUtil.computeDistanceBetween(
                        LatLngs.transform(currentLocation!!),
                        LatLngs.transform(region.baseLocation))
                    // Strict comparison: a region exactly at the limit does not count. Example:
                    // regions at 50 km and 120 km both count, so none is chosen. At 50 km and 200
                    // km, only the first counts and is selected.
                    if (distance < MAX_AUTO_SELECT_DISTANCE_METERS) {
                        regionsWithinMaxDistance++
                        if (distance < nearestDistance) {
                            nearestDistance = distance
                            selectedRegion = region
                        }
                    }
                }

                // Only auto-select when exactly one region is close enough.
                if (regionsWithinMaxDistance > 1) {
                    selectedRegion = null
                }
            }
        }

        if (selectedRegion != null) {
            selectRegion(selectedRegion)
        }
    }

    private fun selectRegion(region: Region) {
        val user = userStore.authenticatedUser.get()
        // Fire-and-forget. Errors are only logged, navigation does not wait for the save, and this
        // subscription is not kept for onStop to dispose.
        dorlenoService.saveRegionPreference(user!!.userId, RegionPreference(user.userId, region.regionId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                {
                    Timber.e(it, "while saving region preference")
                }
            )

        // Stored locally whether or not the remote save succeeds.
        prefsStore.setRegion(Optional.of(region))

        startActivities(navigation.next)
        finish()
    }

    private fun requestLocation() {
        Preconditions.checkState(regions != null)
        Preconditions.checkState(!locationRequested)
        // Set before the permission check, so a denial or a later onStart never asks again.
        locationRequested = true

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer comes back through onRequestPermissionsResult under
            // REQUEST_CODE_ACCESS_FINE_LOCATION.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_CODE_ACCESS_FINE_LOCATION)
        } else {
            locationGranted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CODE_ACCESS_FINE_LOCATION -> {
                // An empty grantResults, as for a cancelled prompt, is handled as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationGranted()
                } else {
                    // Denial ends the wait with currentLocation still null, so auto-selection can
                    // only pick a sole region.
                    currentLocationCompleted = true
                    if (regions != null) {
                        autoSelectRegion()
                    }
                    if (!isFinishing) {
                        render()
                    }
                }
            }
        }
    }

    private fun locationGranted() {
        // Asks for high-accuracy fixes every 5 seconds, but onLocationChanged uses only the first.
        val locationRequest = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(TimeUnit.SECONDS.toMillis(5))
            .setFastestInterval(TimeUnit.SECONDS.toMillis(5))
        locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    private fun onLocationChanged(location: Location) {
        // Ignores updates that still arrive before removeLocationUpdates takes effect.
        if (!currentLocationCompleted) {
            // Stored after LatLngs.round with 6 as its argument, then used for distance checks in
            // autoSelectRegion.
            currentLocation = LatLngs.round(LatLngs.transform(location), 6)
            currentLocationCompleted = true
            if (regions != null) {
                autoSelectRegion()
            }
            if (!isFinishing) {
                render()
            }
            // Updates are stopped after the first fix. onStop also removes them if the activity
            // stops before then.
            locationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    companion object {
        private const val REQUEST_CODE_ACCESS_FINE_LOCATION = 0

        /**
         * Distance limit in meters for autoSelectRegion. SphericalUtil.computeDistanceBetween also
         * returns meters, so the two compare directly.
         */
        private const val MAX_AUTO_SELECT_DISTANCE_METERS = 160934
    }

}
