/*
 * Keeps a Google map in sync with the rider's stops, route lines and vehicles by comparing each
 * new list against the markers and polylines already drawn. Every render call builds a fresh
 * id-to-object map, reuses objects whose id is already on the map, and then removes the leftovers
 * that the new list no longer mentions. Stop and vehicle markers are also linked to their latest
 * status objects, which the info window adapter installed at construction reads to build the popup
 * when a marker is tapped.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.common.collect.Maps
import com.dorleno.android.rider.models.DenormalizedVehicleStatus
import com.dorleno.android.rider.models.RenderedVehicle
import com.dorleno.android.rider.models.StopOnRideDetail
import com.dorleno.android.utils.LatLngs
import com.dorleno.common.models.Navigation
import com.dorleno.common.models.Stop
import com.dorleno.common.shared.GtfsShape
import com.dorleno.common.shared.GtfsStop
import com.dorleno.common.shared.SharedStopId
import com.dorleno.common.utils.RgbColor

import java.text.ParseException
import java.util.UUID

class GoogleDorleNoMap(val context: Context, val map: GoogleMap) {
    /**
     * Pairs the two lines drawn for one route: polyline1 is the narrower route-colored line and
     * polyline2 is the wider text-colored line beneath it.
     */
    private data class RenderedPolyline(val polyline1: Polyline, val polyline2: Polyline)

    // states
    private val stopMarkers: MutableMap<SharedStopId, Marker> = Maps.newHashMap()
    /**
     * Reverse lookup from a stop marker to its ride detail; only markers with an entry get a
     * custom info window.
     */
    private val stopMarkerStatusMap: MutableMap<Marker, StopOnRideDetail> = Maps.newHashMap()
    /**
     * Shared by both navigation render methods, keyed by navigation id string or GTFS shape id, so
     * each call removes whatever the other drew unless the ids match.
     */
    private val polylines: MutableMap<String, RenderedPolyline> = mutableMapOf()
    private var vehicleMarkers: MutableMap<UUID, RenderedVehicle> = Maps.newHashMap()
    /**
     * Maps each marker to the status shown in its info window; rebuilt on every renderVehicles
     * call.
     */
    private val vehicleMarkerStatusMap: MutableMap<Marker, DenormalizedVehicleStatus> =
        Maps.newHashMap()

    /**
     * Bitmaps keyed by background color, foreground color and screen density, so markers with the
     * same look share one bitmap.
     */
    private var stopIconCache: MutableMap<Triple<RgbColor, RgbColor, Float>, Bitmap> = mutableMapOf()

    init {
        map.setInfoWindowAdapter(InfoWindowAdapterImpl())
    }

    /**
     * Removes every stop marker from the map and forgets their details; the icon cache is kept.
     */
    fun clearStopMarkers() {
        stopMarkers.values.forEach { marker -> marker.remove() }
        stopMarkers.clear()
        stopMarkerStatusMap.clear()
    }

    fun clearPolylines() {
        polylines.values.forEach { renderedPolyline ->
            renderedPolyline.polyline1.remove()
            renderedPolyline.polyline2.remove()
        }
        polylines.clear()
    }

    fun renderStops(stops: List<Stop>, details: Map<UUID, StopOnRideDetail>) {
        // Details are rebuilt from scratch below, so a stop missing from details loses its custom
        // info window.
        stopMarkerStatusMap.clear()

        val updatingStopMarkers: MutableMap<SharedStopId, Marker> = mutableMapOf()
        // Starts as a copy of every current marker; each stop still present is struck out, and
        // whatever remains is removed from the map afterwards.
        val removingStopMarkers: MutableMap<SharedStopId, Marker> = stopMarkers.toMutableMap()

        stops.forEach { stop ->
            val sharedStopId = SharedStopId.fromInternalStopId(stop.stopId)
            // An existing marker is reused as is, so its position, title and icon keep the values
            // from when it was created.
            val marker = stopMarkers[sharedStopId] ?: map.addMarker(
                MarkerOptions()
                    .position(LatLngs.transform(stop.location))
                    .title(stop.displayName)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            stopIcon(
                                RgbColor.BLACK,
                                RgbColor.WHITE
                            )
                        )
                    )
                    .zIndex(3f)
                    .anchor(0.5f, 0.5f)
            )!!
            updatingStopMarkers[sharedStopId] = marker
            removingStopMarkers.remove(sharedStopId)

            // Details are looked up by the internal stop id, not by the shared id used for the
            // marker map.
            details.get(stop.stopId)?.let { detail ->
                stopMarkerStatusMap[marker] = detail
            }

            // Calling showInfoWindow again on an open marker makes the map ask the adapter for
            // fresh contents, so the popup reflects the new detail.
            if (marker.isInfoWindowShown) {
                marker.showInfoWindow()
            }
        }
        stopMarkers.clear()
        stopMarkers.putAll(updatingStopMarkers)
        removingStopMarkers.values.forEach { marker ->
            marker.remove()
        }
    }

    /**
     * Same add, reuse and remove cycle as renderStops for GTFS stops, keyed by source id plus stop
     * id; stop details are neither set nor cleared here.
     */
    fun renderGtfsStops(stops: List<GtfsStop>) {
        val updatingStopMarkers: MutableMap<SharedStopId, Marker> = mutableMapOf()
        val removingStopMarkers: MutableMap<SharedStopId, Marker> = stopMarkers.toMutableMap()

        stops.forEach { stop ->
            val sharedStopId = SharedStopId.fromGtfs(stop.sourceId, stop.stopId)
            val marker = stopMarkers[sharedStopId] ?: map.addMarker(
                MarkerOptions()
                    .position(LatLngs.transform(stop.location))
                    .title(stop.stopName)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            stopIcon(
                                RgbColor.BLACK,
                                RgbColor.WHITE
                            )
                        )
                    )
                    .zIndex(3f)
                    .anchor(0.5f, 0.5f)
            )!!
            updatingStopMarkers[sharedStopId] = marker
            removingStopMarkers.remove(sharedStopId)

            if (marker.isInfoWindowShown) {
                marker.showInfoWindow()
            }
        }
        stopMarkers.clear()
        stopMarkers.putAll(updatingStopMarkers)
        removingStopMarkers.values.forEach { marker ->
            marker.remove()
        }
    }

    fun showInfoWindow(stopId: SharedStopId) {
        stopMarkers[stopId]?.showInfoWindow()
    }

    fun renderNavigations(
        routeColor: RgbColor?,
        routeTextColor: RgbColor?,
        navigations: List<Navigation>
    ) {
        val density = context.resources.displayMetrics.density
        // Converts dp to pixels with rounding: at density 2.0, 8 dp gives 16.5, truncated to 16
        // px, and 12 dp gives 24.5, truncated to 24 px.
        val highlightUnderlineWidth = (density * 8 + 0.5f).toInt()
        val highlightWidth = (density * 12 + 0.5f).toInt()

        val routeColor = routeColor ?: RgbColor.BLACK
        // With no text color given, one that contrasts with the route color is used, so the
        // outline stays visible.
        val routeTextColor = routeTextColor ?: routeColor.getContrastingTextColor()

        val updatingPolylines: MutableMap<String, RenderedPolyline> = mutableMapOf()
        val removingPolylines: MutableMap<String, RenderedPolyline> = polylines.toMutableMap()

        navigations.forEach { nav ->
            val polyline =
                polylines[nav.navigationId.toString()] ?: run {
                    // The narrower route-colored line sits on top (zIndex 2) of the wider
                    // text-colored one (zIndex 1), leaving a text-colored border of 4 px on each
                    // side at density 2.0.
                    val polylineOptions1 = PolylineOptions()
                        .geodesic(true)
                        .color(routeColor.toArgbInt(255))
                        .width(highlightUnderlineWidth.toFloat())
                        .zIndex(2f)
                    val polylineOptions2 = PolylineOptions()
                        .geodesic(true)
                        .color(routeTextColor.toArgbInt(255))
                        .width(highlightWidth.toFloat())
                        .zIndex(1f)
                    nav.legs.forEach { leg ->
                        leg.steps.forEach { step ->
                            step.path.forEach { point ->
                                val latLng = LatLngs.transform(point)
                                polylineOptions1.add(latLng)
                                polylineOptions2.add(latLng)
                            }
                        }
                    }
                    val polyline1 = map.addPolyline(polylineOptions1)
                    val polyline2 = map.addPolyline(polylineOptions2)
                    RenderedPolyline(polyline1, polyline2)
                }
            // A navigation already drawn keeps its old polylines even if the colors passed in have
            // changed.
            updatingPolylines[nav.navigationId.toString()] = polyline
            removingPolylines.remove(nav.navigationId.toString())
        }
        polylines.clear()
        polylines.putAll(updatingPolylines)
        removingPolylines.values.forEach { renderedPolyline ->
            renderedPolyline.polyline1.remove()
            renderedPolyline.polyline2.remove()
        }
    }

    fun renderGtfsNavigations(
        routeColor: String?,
        routeTextColor: String?,
        navigations: List<GtfsShape>
    ) {
        val density = context.resources.displayMetrics.density
        val highlightUnderlineWidth = (density * 8 + 0.5f).toInt()
        val highlightWidth = (density * 12 + 0.5f).toInt()

        val parsedRouteColor = if (routeColor != null) {
            try {
                // GTFS colors come without the leading hash, so FF8800 becomes #FF8800 before
                // parsing; a parse failure falls back to black.
                RgbColor.parse("#" + routeColor)
            } catch (ex: ParseException) {
                RgbColor.BLACK
            }
        } else {
            RgbColor.BLACK
        }
        // An unparsable or absent text color falls back to one that contrasts with the resolved
        // route color.
        val parsedRouteTextColor = if (routeTextColor != null) {
            try {
                RgbColor.parse("#" + routeTextColor)
            } catch (ex: ParseException) {
                parsedRouteColor.getContrastingTextColor()
            }
        } else
            parsedRouteColor.getContrastingTextColor()

        val updatingPolylines: MutableMap<String, RenderedPolyline> = mutableMapOf()
        val removingPolylines: MutableMap<String, RenderedPolyline> = polylines.toMutableMap()

        navigations.forEach { nav ->
            val polyline =
                polylines[nav.shapeId] ?: run {
                    val polylineOptions1 = PolylineOptions()
                        .geodesic(true)
                        .color(parsedRouteColor.toArgbInt(255))
                        .width(highlightUnderlineWidth.toFloat())
                        .zIndex(2f)
                    val polylineOptions2 = PolylineOptions()
                        .geodesic(true)
                        .color(parsedRouteTextColor.toArgbInt(255))
                        .width(highlightWidth.toFloat())
                        .zIndex(1f)
                    nav.points.forEach { point ->
                        val latLng = LatLngs.transform(point.location)
                        polylineOptions1.add(latLng)
                        polylineOptions2.add(latLng)
                    }
                    val polyline1 = map.addPolyline(polylineOptions1)
                    val polyline2 = map.addPolyline(polylineOptions2)
                    RenderedPolyline(polyline1, polyline2)
                }
            updatingPolylines[nav.shapeId] = polyline
            removingPolylines.remove(nav.shapeId)
        }
        polylines.clear()
        polylines.putAll(updatingPolylines)
        removingPolylines.values.forEach { renderedPolyline ->
            renderedPolyline.polyline1.remove()
            renderedPolyline.polyline2.remove()
        }
    }

    fun renderVehicles(vehicles: List<DenormalizedVehicleStatus>) {
        // Sorting by scheduled start makes the earliest ride win when one vehicle appears several
        // times.
        val sortedVehicles = vehicles.sortedWith { v1, v2 ->
            v1.ride.scheduledStart.compareTo(
                v2.ride.scheduledStart
            )
        }
        val updatingVehicleMarkers: MutableMap<UUID, RenderedVehicle> = HashMap()
        val removingVehicleMarkers = Maps.newHashMap(vehicleMarkers)

        vehicleMarkerStatusMap.clear()
        sortedVehicles.forEach { status ->
            if (updatingVehicleMarkers.containsKey(status.vehicle.vehicleId)) {
                return@forEach
            }

            // An existing rendered vehicle is updated in place with the new status; otherwise a
            // new one is created on the map.
            val vehicle = vehicleMarkers[status.vehicle.vehicleId]?.let { renderedVehicle ->
                renderedVehicle.update(status)
                renderedVehicle
            } ?: RenderedVehicle(context, map, status)

            updatingVehicleMarkers[status.vehicle.vehicleId] = vehicle
            removingVehicleMarkers.remove(status.vehicle.vehicleId)
            // Keyed by the marker so the info window adapter can find this status when the marker
            // is tapped.
            vehicleMarkerStatusMap[vehicle.marker] = status

            if (vehicle.marker.isInfoWindowShown) {
                vehicle.marker.showInfoWindow()
            }
        }
        // Vehicles absent from the new list are taken off the map before the map of tracked
        // vehicles is replaced.
        removingVehicleMarkers.values.forEach { renderedVehicle ->
            renderedVehicle.remove()
        }
        vehicleMarkers.clear()
        vehicleMarkers.putAll(updatingVehicleMarkers)
    }

    /**
     * Draws a stop dot as a filled background disc with a smaller foreground disc centered on it,
     * and returns the cached bitmap when one was already drawn.
     */
    private fun stopIcon(backgroundColor: RgbColor, foregroundColor: RgbColor): Bitmap {
        val density = context.resources.displayMetrics.density
        val cacheKey = Triple(backgroundColor, foregroundColor, density)

        stopIconCache[cacheKey]?.let { return it }

        // At density 2.0 the bitmap is 28 px square (14 dp) and stopIconRadius is 20 px, so the
        // two discs have radii of 14 px and 10 px.
        val stopIconSize = (density * 14 + 0.5f).toInt()
        val stopIconRadius = (density * 10 + 0.5f).toInt()
        val bitmap = Bitmap.createBitmap(
            stopIconSize, stopIconSize, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.run {
            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                color = backgroundColor.toArgbInt(255)
            }
            drawCircle(
                (stopIconSize / 2).toFloat(),
                (stopIconSize / 2).toFloat(),
                (stopIconSize / 2).toFloat(),
                paint
            )
            paint.apply {
                style = Paint.Style.FILL
                color = foregroundColor.toArgbInt(255)
            }
            drawCircle(
                (stopIconSize / 2).toFloat(),
                (stopIconSize / 2).toFloat(),
                (stopIconRadius / 2).toFloat(),
                paint
            )
        }
        stopIconCache[cacheKey] = bitmap
        return bitmap
    }

    /**
     * Chooses the popup body for a tapped marker by checking the stop details first and then the
     * vehicle statuses.
     */
    private inner class InfoWindowAdapterImpl : GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker): View? {
            // Returning null keeps the map's default window frame and asks getInfoContents for the
            // inner view.
            return null
        }

        override fun getInfoContents(marker: Marker): View? {
            val stopMarkerStatus = stopMarkerStatusMap.get(marker)
            if (stopMarkerStatus != null) {
                return StopInfoContentsView(context).apply {
                    setup(stopMarkerStatus)
                }
            }
            val vehicleMarkerStatus = vehicleMarkerStatusMap.get(marker)
            if (vehicleMarkerStatus != null) {
                return VehicleInfoContentsView(context).apply {
                    setup(vehicleMarkerStatus)
                }
            }
            // A marker with no entry in either map, such as a stop rendered without detail, falls
            // back to the map's default contents showing its title.
            return null
        }
    }
}
