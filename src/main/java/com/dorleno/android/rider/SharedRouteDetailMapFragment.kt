/*
 * Draws a shared route's stops, paths and live vehicles on a Google map, driven by observables on
 * a view model obtained from the activity. Nothing is drawn until three flags are true: the map is
 * ready, the map view has a nonzero size, and the bottom sheet is laid out. Route and vehicle
 * drawing also need the detail model to have content, and until then the map container stays
 * invisible. Subscriptions made in onStart and disposed in onStop just re-run rendering, which
 * reads the current values rather than the emitted ones. Camera effects wait in a pending field
 * until the flags allow them to be applied.
 */
package com.dorleno.android.rider

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.dorleno.android.rider.databinding.FragmentSharedRouteDetailMapBinding
import com.dorleno.android.rider.models.SharedRouteDetailViewModel
import com.dorleno.android.rider.models.SharedRouteDetailViewModel.CameraBoundsEffect
import com.dorleno.android.rider.models.SharedRouteDetailViewModel.CameraPositionEffect
import com.dorleno.android.rider.views.GoogleDorleNoMap
import com.dorleno.android.rider.views.MapLayerView
import com.dorleno.android.rider.views.MapLayersDialogView
import com.dorleno.android.utils.LatLngs
import com.dorleno.android.views.applyFloatingActionButtonInsets
import com.dorleno.common.shared.GtfsExactTimetable
import com.dorleno.common.shared.GtfsInexactTimetable
import com.dorleno.common.shared.GtfsRouteDetails
import com.dorleno.common.shared.InternalExactTimetable
import com.dorleno.common.shared.InternalInexactTimetable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlin.math.min

class SharedRouteDetailMapFragment : Fragment() {
  /**
   * Both injected fields are filled by the inject call in onCreate, which must run before
   * modelFactory is used.
   */
  @Inject
  lateinit var modelFactory: SharedRouteDetailViewModel.Factory

  @Inject
  lateinit var prefsStore: PreferencesStore

  private lateinit var viewBinding: FragmentSharedRouteDetailMapBinding

  private lateinit var mapFragment: SupportMapFragment
  /**
   * Null until the getMapAsync callback runs; render paths reach it only after mapReady is true,
   * which that same callback sets.
   */
  private var map: GoogleDorleNoMap? = null

  private lateinit var model: SharedRouteDetailViewModel

  /**
   * Kept so onStop can dismiss an open dialog.
   */
  private var layersDialog: AlertDialog? = null

  /**
   * Created in onCreateView; it refers to itself so it can unregister after its first useful
   * layout pass.
   */
  private lateinit var mapLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

  /**
   * Holds only the latest camera effect; a newer effect replaces one that has not been applied
   * yet.
   */
  private var pendingCameraEffect: SharedRouteDetailViewModel.Effect? = null

  /**
   * Starting as already disposed lets onStop dispose every handle even if onStart returned early
   * without subscribing.
   */
  private var mapReadyDisposable: Disposable = Disposable.disposed()
  private var mapLaidOutDisposable: Disposable = Disposable.disposed()
  private var paddingDisposable: Disposable = Disposable.disposed()
  private var bottomSheetLaidOutDisposable: Disposable = Disposable.disposed()
  private var directionDisposable: Disposable = Disposable.disposed()
  private var detailModelDisposable: Disposable = Disposable.disposed()
  private var effectsDisposable: Disposable = Disposable.disposed()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (requireActivity().application as RiderApplication).riderComponent.inject(this)

    // Scoped to the activity, so the same instance is returned to anything else that requests it
    // from that activity.
    model = ViewModelProvider(requireActivity(), modelFactory)[SharedRouteDetailViewModel::class.java]
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewBinding = FragmentSharedRouteDetailMapBinding.inflate(layoutInflater, container, false)

    mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    // Configures the map UI, then raises mapReady and renders directly.
    mapFragment.getMapAsync {
      map = GoogleDorleNoMap(requireContext(), it)
      it.uiSettings.isMyLocationButtonEnabled = false
      it.uiSettings.isCompassEnabled = false
      it.uiSettings.isRotateGesturesEnabled = false
      it.uiSettings.isMapToolbarEnabled = false
      it.isIndoorEnabled = false
      // The traffic layer starts from the saved preference, the same value the layers dialog
      // edits.
      it.isTrafficEnabled = prefsStore.trafficLayerEnabled
      @Suppress("CheckResult")
      model.mapReady.onNext(true)
      render()
    }

    // Camera moves with newLatLngBounds need a map view that already has a size, so mapLaidOut is
    // raised only once width and height are both positive.
    mapLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
      if (mapFragment.requireView().width > 0 && mapFragment.requireView().height > 0) {
        // Ensure we only process this event one time.
        mapFragment.requireView().viewTreeObserver.removeOnGlobalLayoutListener(mapLayoutListener)

        @Suppress("CheckResult")
        model.mapLaidOut.onNext(true)
        render()
      }
    }

    viewBinding.layersButton.setOnClickListener { showLayersDialog() }

    viewBinding.topRightButtons.applyFloatingActionButtonInsets(false, false)

    return viewBinding.root
  }

  override fun onStart() {
    super.onStart()

    // Skip the map setup and subscriptions while the activity is finishing.
    if (requireActivity().isFinishing) {
      return
    }
    val fineLocationPermission = ActivityCompat.checkSelfPermission(
      requireContext(),
      Manifest.permission.ACCESS_FINE_LOCATION
    )
    // The my-location layer is turned on only when fine location is granted; enabling it without
    // permission throws a SecurityException.
    if (fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
      mapFragment.getMapAsync {
        it.isMyLocationEnabled = true
      }
    }

    mapReadyDisposable = model.mapReady.subscribe { render() }
    mapLaidOutDisposable = model.mapLaidOut.subscribe { render() }
    paddingDisposable =
      model.mapPadding.subscribe { renderPadding() }
    bottomSheetLaidOutDisposable = model.bottomSheetLaidOut.subscribe { render() }
    detailModelDisposable = model.detailModel.subscribe { render() }
    // Only camera effects are handled here; other effect types are ignored.
    effectsDisposable = model.effects.subscribe { effect ->
      if (effect is CameraBoundsEffect || effect is CameraPositionEffect) {
        pendingCameraEffect = effect
        renderCamera()
      }
    }

    // Added on every start and removed on stop, so each restart waits for a fresh sized layout and
    // raises mapLaidOut again.
    mapFragment.requireView().viewTreeObserver.addOnGlobalLayoutListener(mapLayoutListener)

    // Draws once from the current values, since the subscriptions may not emit right away.
    render()
  }

  override fun onStop() {
    super.onStop()

    mapFragment.requireView().viewTreeObserver.removeOnGlobalLayoutListener(mapLayoutListener)

    layersDialog?.let {
      it.dismiss()
      layersDialog = null
    }

    mapReadyDisposable.dispose()
    mapLaidOutDisposable.dispose()
    paddingDisposable.dispose()
    bottomSheetLaidOutDisposable.dispose()
    directionDisposable.dispose()
    detailModelDisposable.dispose()
    effectsDisposable.dispose()
  }

  /**
   * The view model outlives this view, so the flags are reset and a recreated view must wait for a
   * new map and layout before drawing.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    @Suppress("CheckResult")
    model.mapReady.onNext(false)
    @Suppress("CheckResult")
    model.mapLaidOut.onNext(false)
  }

  /**
   * Padding is applied before the camera moves so bounds and positions are fitted within the
   * padded area.
   */
  private fun render() {
    renderPadding()
    renderCamera()
    renderRoute()
    renderVehicles()
  }

  private fun renderPadding() {
    // The !! reads assume each subject already holds a value; an empty one throws.
    if (model.mapReady.value!! && model.mapLaidOut.value!!
      && model.bottomSheetLaidOut.value!!
      && map != null && map!!.map != null
    ) {
      map!!.map!!.setPadding(
        model.mapPadding.value!!.left,
        model.mapPadding.value!!.top,
        model.mapPadding.value!!.right,
        model.mapPadding.value!!.bottom
      )
    }
  }

  /**
   * Returns without clearing pendingCameraEffect, so an effect that arrives early is applied by a
   * later render once all three flags are true.
   */
  private fun renderCamera() {
    if (!model.mapReady.value!!) {
      return
    }

    if (!model.mapLaidOut.value!!) {
      return
    }

    if (!model.bottomSheetLaidOut.value!!) {
      return
    }

    val effect = pendingCameraEffect
    when (effect) {
      is CameraBoundsEffect -> {
        // Pad the bounds by a tenth of the map's smaller side.
        val min = min(mapFragment.requireView().width, mapFragment.requireView().height)
        map!!.map!!.moveCamera(
          CameraUpdateFactory.newLatLngBounds(
            effect.bounds,
            (min * 0.1f).toInt()
          )
        )
        // Cleared only after moving the camera, so each effect is applied once.
        pendingCameraEffect = null
      }

      is CameraPositionEffect -> {
        // With a zoom, the camera moves to that position and zoom; without one, newLatLng
        // recentres it and keeps the current zoom.
        if (effect.zoom != null) {
          map!!.map!!.moveCamera(
            CameraUpdateFactory.newCameraPosition(
              CameraPosition.fromLatLngZoom(
                LatLngs.transform(effect.cameraPosition),
                effect.zoom!!.toFloat()
              )
            )
          )
        } else {
          map!!.map!!.moveCamera(
            CameraUpdateFactory.newLatLng(
              LatLngs.transform(
                effect.cameraPosition
              )
            )
          )
        }
        pendingCameraEffect = null
      }

      else -> {}
    }
  }

  @Suppress("CheckResult")
  private fun renderRoute() {
    // Each failed precondition hides the container instead of showing a partly drawn map.
    if (!model.mapReady.value!!) {
      viewBinding.mapContainer.visibility = View.INVISIBLE
      return
    }

    if (!model.mapLaidOut.value!!) {
      viewBinding.mapContainer.visibility = View.INVISIBLE
      return
    }

    if (!model.bottomSheetLaidOut.value!!) {
      viewBinding.mapContainer.visibility = View.INVISIBLE
      return
    }

    if (!model.detailModel.value!!.hasContent()) {
      viewBinding.mapContainer.visibility = View.INVISIBLE
      return
    }

    val detailModel = model.detailModel.value!!.content

    val timetable = detailModel.sharedTimetable
    when (timetable) {
      is InternalExactTimetable -> {
        // Stops come from the selected trip's index, while the trip itself is found by the id's
        // position in indexedSharedTripIds. If the id is missing, indexOf returns -1 and the list
        // access throws.
        val stops = timetable.stopsForTripIndex(detailModel.selectedTripId!!.index)
        map!!.renderStops(stops, mapOf())

        val index = timetable.indexedSharedTripIds.indexOf(detailModel.selectedTripId)
        val trip = timetable.trips[index]
        // The trip's navigation must exist in navigationMap, or the !! throws.
        val navigation = timetable.navigationMap[trip.userNavigationId]!!

        map!!.renderNavigations(
          detailModel.details.routeColor,
          detailModel.details.routeTextColor,
          listOf(navigation)
        )
      }

      is InternalInexactTimetable -> {
        // Without a selected trip, all stops and all navigations of the timetable are drawn.
        map!!.renderStops(timetable.stops, mapOf())
        map!!.renderNavigations(
          detailModel.details.routeColor,
          detailModel.details.routeTextColor,
          timetable.navigations
        )
      }

      is GtfsExactTimetable -> {
        val gtfsTimetable = timetable
        val stops =
          gtfsTimetable.stopsForTripIndex(detailModel.selectedTripId!!.index)
        val gtfsTrip =
          gtfsTimetable.trips[gtfsTimetable.indexedSharedTripIds.indexOf(detailModel.selectedTripId)]
        // A trip without a shapeId still gets its stops drawn, but with an empty list of paths.
        val shape =
          if (gtfsTrip.shapeId != null) gtfsTimetable.navigationMap[gtfsTrip.shapeId]!! else null

        map!!.renderGtfsStops(stops)
        // GTFS timetables require GTFS route details; the cast throws otherwise. Colours come from
        // the GTFS route record.
        val gtfsDetails = detailModel.details as GtfsRouteDetails
        map!!.renderGtfsNavigations(
          gtfsDetails.route.routeColor,
          gtfsDetails.route.routeTextColor,
          if (shape != null) listOf(shape) else listOf()
        )
      }

      is GtfsInexactTimetable -> {
        map!!.renderGtfsStops(timetable.stops)
        val gtfsDetails = detailModel.details as GtfsRouteDetails
        map!!.renderGtfsNavigations(
          gtfsDetails.route.routeColor, gtfsDetails.route.routeTextColor,
          timetable.navigations
        )
      }
    }

    // Shown only after the branch for the current timetable has drawn.
    viewBinding.mapContainer.visibility = View.VISIBLE
  }

  @Suppress("CheckResult")
  private fun renderVehicles() {
    // Repeats the route's preconditions, so vehicles are never drawn on a map that is not ready,
    // not laid out, or without content.
    if (!model.mapReady.value!!) {
      viewBinding.mapContainer.visibility = View.INVISIBLE
      return
    }

    if (!model.mapLaidOut.value!!) {
      viewBinding.mapContainer.visibility = View.INVISIBLE
      return
    }

    if (!model.bottomSheetLaidOut.value!!) {
      viewBinding.mapContainer.visibility = View.INVISIBLE
      return
    }

    if (!model.detailModel.value!!.hasContent()) {
      viewBinding.mapContainer.visibility = View.INVISIBLE
      return
    }

    val detailModel = model.detailModel.value!!.content

    map!!.renderVehicles(detailModel.vehicles)
  }

  /**
   * Builds a new dialog each time, seeded from the saved traffic preference.
   */
  private fun showLayersDialog() {
    val layersDialogBuilder = AlertDialog.Builder(requireContext())
    val layersView = MapLayersDialogView(requireContext())

    val trafficLayer = MapLayerView(layersView.context).apply {
      update("Traffic", prefsStore.trafficLayerEnabled)
    }
    layersView.addLayer(trafficLayer)

    layersView.setBikeSystemsVisible(false)
    layersDialogBuilder.setView(layersView)
    // The choice is saved and applied only on OK; Cancel leaves both the preference and the map
    // unchanged. The safe calls skip the map if it is not ready yet.
    layersDialogBuilder.setPositiveButton("OK") { _, _ ->
      prefsStore.trafficLayerEnabled = trafficLayer.layerEnabled
      map?.map?.isTrafficEnabled = prefsStore.trafficLayerEnabled
    }
    layersDialogBuilder.setNegativeButton("Cancel") { _, _ -> }
    // Stored so onStop can dismiss it.
    layersDialog = layersDialogBuilder.show()
  }
}
