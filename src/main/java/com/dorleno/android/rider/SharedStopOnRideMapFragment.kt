/*
 * Shows one ride's stops, route line and live vehicle on a Google map, driven by a view model
 * shared across the activity. The model holds three readiness flags (map ready, map laid out,
 * bottom sheet laid out), the ride content and the map padding as streams with a current value.
 * The fragment sets the first two flags itself: one when the async map arrives and one when the
 * map view first has a non-zero size. Between onStart and onStop it re-renders whenever a stream
 * emits, and each render step returns early until all three flags are true. Camera and info-window
 * effects are parked in fields and applied once the map can take them, so an effect that arrives
 * before layout is delayed rather than lost.
 */
package com.dorleno.android.rider

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.dorleno.android.rider.databinding.FragmentSharedStopOnRideMapBinding
import com.dorleno.android.rider.models.DenormalizedVehicleStatus
import com.dorleno.android.rider.models.SharedStopOnRideViewModel
import com.dorleno.android.rider.views.GoogleDorleNoMap
import com.dorleno.android.rider.views.MapLayerView
import com.dorleno.android.rider.views.MapLayersDialogView
import com.dorleno.android.utils.LatLngs
import com.dorleno.android.views.applyFloatingActionButtonInsets
import com.dorleno.common.models.RideState
import com.dorleno.common.models.Via
import com.dorleno.common.shared.GtfsRide
import com.dorleno.common.shared.GtfsShape
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import kotlin.math.min

class SharedStopOnRideMapFragment : Fragment() {
  @Inject
  lateinit var modelFactory: SharedStopOnRideViewModel.Factory

  @Inject
  lateinit var prefsStore: PreferencesStore

  private lateinit var model: SharedStopOnRideViewModel
  private lateinit var viewBinding: FragmentSharedStopOnRideMapBinding
  private lateinit var mapFragment: SupportMapFragment
  private lateinit var mapLayoutListener: OnGlobalLayoutListener
  /**
   * Stays null until the getMapAsync callback runs; the render steps use map!! only after the
   * mapReady flag has passed.
   */
  private var map: GoogleDorleNoMap? = null
  private var layersDialog: AlertDialog? = null

  /**
   * Each effect is held here until a render step can apply it, then cleared, so it is applied only
   * once.
   */
  private var pendingCameraEffect: SharedStopOnRideViewModel.Effect? = null
  private var pendingInfoWindowEffect: SharedStopOnRideViewModel.ShowInfoWindowEffect? = null

  /**
   * Each starts already disposed, so the dispose calls in onStop do no harm when onStart returned
   * before subscribing.
   */
  private var mapReadyDisposable: Disposable = Disposable.disposed()
  private var mapLaidOutDisposable: Disposable = Disposable.disposed()
  private var paddingDisposable: Disposable = Disposable.disposed()
  private var bottomSheetLaidOutDisposable: Disposable = Disposable.disposed()
  private var stopOnRideModelDisposable: Disposable = Disposable.disposed()
  private var effectsDisposable: Disposable = Disposable.disposed()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (requireActivity().application as RiderApplication).riderComponent.inject(this)
    // Scoped to the activity, not this fragment, so the instance and its flags are shared with the
    // activity's other fragments and outlive this view.
    model = ViewModelProvider(requireActivity(), modelFactory)[SharedStopOnRideViewModel::class.java]
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    viewBinding = FragmentSharedStopOnRideMapBinding.inflate(layoutInflater, container, false)
    mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

    mapFragment.getMapAsync {
      map = GoogleDorleNoMap(requireContext(), it)

      it.uiSettings.isMyLocationButtonEnabled = false
      it.uiSettings.isCompassEnabled = false
      it.uiSettings.isRotateGesturesEnabled = false
      it.uiSettings.isMapToolbarEnabled = false
      it.isIndoorEnabled = false
      it.isTrafficEnabled = prefsStore.trafficLayerEnabled

      // onCreateView runs before onStart subscribes, so render is also called directly rather than
      // relying on a subscriber to react.
      model.mapReady.onNext(true)

      render()
    }

    // Reports the map as laid out once its view has a non-zero size, then stops listening.
    mapLayoutListener = OnGlobalLayoutListener {
      // The listener is registered only in onStart, after the view exists, so the view is non-null
      // here; zero-size passes are ignored until real layout happens.
      if (mapFragment.view!!.width > 0 && mapFragment.view!!.height > 0) {
        val viewTreeObserver = mapFragment.view!!.viewTreeObserver
        viewTreeObserver.removeOnGlobalLayoutListener(mapLayoutListener)
        model.mapLaidOut.onNext(true)
        render()
      }
    }

    viewBinding.layersButton.setOnClickListener { showLayersDialog() }
    viewBinding.topRightButtons.applyFloatingActionButtonInsets(true, false)

    return viewBinding.root
  }

  override fun onStart() {
    super.onStart()

    // While the activity is finishing, nothing is subscribed; onStop still runs its removals and
    // disposals, which are harmless then.
    if (requireActivity().isFinishing) {
      return
    }

    if (ActivityCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION,
      ) == PERMISSION_GRANTED) {
      // The my-location layer is enabled only if fine-location permission is already granted at
      // start; it is never requested here.
      mapFragment.getMapAsync { it.isMyLocationEnabled = true }
    }

    mapReadyDisposable = model.mapReady.subscribe { render() }
    mapLaidOutDisposable = model.mapLaidOut.subscribe { render() }
    paddingDisposable = model.mapPadding.subscribe { renderPadding() }
    bottomSheetLaidOutDisposable = model.bottomSheetLaidOut.subscribe { render() }
    stopOnRideModelDisposable = model.stopOnRideModel.subscribe { render() }
    // Effects of any other type are ignored by this fragment.
    effectsDisposable = model.effects.subscribe {
      if (it is SharedStopOnRideViewModel.CameraBoundsEffect || it is SharedStopOnRideViewModel.CameraPositionEffect) {
        pendingCameraEffect = it
        renderCamera()
      } else if (it is SharedStopOnRideViewModel.ShowInfoWindowEffect) {
        pendingInfoWindowEffect = it
        renderStopOnRide()
      }
    }

    // Re-added on each start because it removes itself after the first non-zero layout and is also
    // removed in onStop.
    mapFragment.view!!.viewTreeObserver.addOnGlobalLayoutListener(mapLayoutListener)

    render()
  }

  override fun onStop() {
    super.onStop()

    // Removes the listener in case the map never reached a non-zero size during this start.
    val viewTreeObserver = mapFragment.view!!.viewTreeObserver
    viewTreeObserver.removeOnGlobalLayoutListener(mapLayoutListener)

    // Dismissed so the dialog does not stay on screen after the fragment stops; its OK choice is
    // then not saved.
    if (layersDialog != null) {
      layersDialog!!.dismiss()
      layersDialog = null
    }

    mapReadyDisposable.dispose()
    mapLaidOutDisposable.dispose()
    paddingDisposable.dispose()
    bottomSheetLaidOutDisposable.dispose()
    stopOnRideModelDisposable.dispose()
    effectsDisposable.dispose()
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // The model outlives this view, so both flags are reset; a new view then waits for its own map
    // and layout before rendering.
    model.mapReady.onNext(false)
    model.mapLaidOut.onNext(false)
  }

  private fun render() {
    // Padding is set before the camera moves because map padding changes where a bounds fit places
    // the camera.
    renderPadding()
    renderCamera()
    renderStopOnRide()
    renderVehicles()
  }

  private fun renderPadding() {
    // value!! requires each flag stream to already hold a value before any render runs.
    if (!model.mapReady.value!! ||
      !model.mapLaidOut.value!! ||
      !model.bottomSheetLaidOut.value!!) {
      return
    }

    map?.map?.let {
      val padding = model.mapPadding.value!!
      it.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }
  }

  private fun renderCamera() {
    if (!model.mapReady.value!! ||
      !model.mapLaidOut.value!! ||
      !model.bottomSheetLaidOut.value!!) {
      return
    }

    // If the gates above failed, the effect stays pending and is applied on a later render.
    val effect = pendingCameraEffect
    if (effect is SharedStopOnRideViewModel.CameraBoundsEffect) {
      // Bounds padding is 10% of the smaller map dimension.
      val mapViewSize = min(mapFragment.view!!.width, mapFragment.view!!.height)
      map!!.map.moveCamera(
        CameraUpdateFactory.newLatLngBounds(effect.bounds, (0.1f * mapViewSize).toInt()),
      )
      pendingCameraEffect = null
    } else if (effect is SharedStopOnRideViewModel.CameraPositionEffect) {
      // With a zoom the camera moves to that position and zoom; without one it only pans and keeps
      // the current zoom.
      map!!.map.moveCamera(
        if (effect.zoom != null)
          CameraUpdateFactory.newCameraPosition(
            CameraPosition.fromLatLngZoom(
              LatLngs.transform(effect.cameraPosition),
              effect.zoom.toFloat(),
            ),
          )
        else
          CameraUpdateFactory.newLatLng(
            LatLngs.transform(effect.cameraPosition),
          ),
      )
      pendingCameraEffect = null
    }
  }

  private fun renderStopOnRide() {
    if (!model.mapReady.value!! ||
      !model.mapLaidOut.value!! ||
      !model.bottomSheetLaidOut.value!! ||
      !model.stopOnRideModel.value!!.hasContent()) {
      // The map stays hidden until content and layout are ready, so a half-drawn map is never
      // shown.
      viewBinding.mapContainer.visibility = View.INVISIBLE
      return
    }

    val stopOnRideModel = model.stopOnRideModel.value!!.content

    // An internal ride takes precedence; the GTFS branch runs only when there is no internal ride.
    if (stopOnRideModel.ride.internalRide != null) {
      val detail = stopOnRideModel.toInternalStopOnRideDetail()

      // When no detail can be built, nothing is drawn, yet the container below is still made
      // visible.
      if (detail != null) {
        // Only via entries that are stops become markers; the detail is keyed by its own stop id
        // so that stop can be singled out.
        map!!.renderStops(
          detail.ride.viaStops
            .filterIsInstance<Via.ViaStop>()
            .map { it.stop },
          mapOf(detail.key.stopId to detail),
        )

        map!!.renderNavigations(
          detail.route.color,
          detail.route.color.contrastingTextColor,
          listOf(detail.navigation),
        )
      }
    } else if (stopOnRideModel.ride.gtfsRide != null) {
      val ride: GtfsRide = stopOnRideModel.ride.gtfsRide!!

      map!!.renderGtfsStops(ride.stops)

      val shape: GtfsShape? = ride.shape

      // A GTFS ride with no shape shows its stops but no route line.
      shape?.let {
        map!!.renderGtfsNavigations(
          ride.route.routeColor,
          ride.route.routeTextColor,
          listOf(it),
        )
      }
    }

    viewBinding.mapContainer.visibility = View.VISIBLE

    // Shown after the stops are drawn so the marker for this stop id already exists.
    pendingInfoWindowEffect?.let {
      map!!.showInfoWindow(it.sharedStopId)
      pendingInfoWindowEffect = null
    }
  }

  private fun renderVehicles() {
    if (!model.mapReady.value!! ||
      !model.mapLaidOut.value!! ||
      !model.bottomSheetLaidOut.value!! ||
      !model.stopOnRideModel.value!!.hasContent()) {
      return
    }

    val stopOnRideModel = model.stopOnRideModel.value!!.content
    // Vehicles are drawn only for internal rides; for a GTFS ride the vehicle layer is left as it
    // was.
    stopOnRideModel.ride.internalRide?.let { ride ->
      val vehicle = if (ride.vehicleStatus.isPresent &&
        ride.vehicle.isPresent &&
        ride.vehicleStatus.get().isLiveDataAvailable &&
        ride.ride.state !is RideState.Complete &&
        ride.ride.state !is RideState.Cancelled &&
        (ride.ride.scheduledStart.time - Date().time) < ride.route.lateNoticeWarnTimeSec * 1000L
      ) DenormalizedVehicleStatus(
        stopOnRideModel.key.day,
        ride.vehicleStatus.get(),
        ride.vehicle.get(),
        ride.ride,
        ride.route,
        stopOnRideModel.region,
        stopOnRideModel.hideCapacityMeter,
      ) else null

      if (vehicle != null) {
        map!!.renderVehicles(listOf(vehicle))
      } else {
        // An empty list clears any vehicle drawn by an earlier render.
        map!!.renderVehicles(listOf())
      }
    }
  }

  private fun showLayersDialog() {
    val dialogBuilder = AlertDialog.Builder(requireContext())
    val layout = MapLayersDialogView(context)
    val trafficLayer = MapLayerView(layout.context)

    trafficLayer.update(
      "Traffic",
      prefsStore.trafficLayerEnabled,
    )

    layout.addLayer(trafficLayer)

    layout.setBikeSystemsVisible(false)

    dialogBuilder.setView(layout)
    // OK saves the chosen traffic setting, then applies it to the map if one exists; Cancel leaves
    // both unchanged.
    dialogBuilder.setPositiveButton("OK") { _, _ ->
      prefsStore.trafficLayerEnabled = trafficLayer.layerEnabled
      map?.map?.isTrafficEnabled = prefsStore.trafficLayerEnabled
    }
    dialogBuilder.setNegativeButton("Cancel") { _, _ -> }
    // Kept so onStop can dismiss the dialog.
    layersDialog = dialogBuilder.show()
  }
}
