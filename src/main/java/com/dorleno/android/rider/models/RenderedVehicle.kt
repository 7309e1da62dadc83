package com.dorleno.android.rider.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.dorleno.android.utils.LatLngs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The marker of one vehicle on a map: a dot in its route's color, ringed in the route's text
 * color, drawn above the stop markers. update moves it to the vehicle's latest position.
 */
class RenderedVehicle(
  private val context: Context,
  map: GoogleMap,
  status: DenormalizedVehicleStatus,
) {
  val marker: Marker = map.addMarker(
    MarkerOptions()
      .position(LatLngs.transform(status.vehicleStatus.location))
      .title(status.vehicle.name)
      .icon(BitmapDescriptorFactory.fromBitmap(icon(status)))
      .zIndex(4f)
      .anchor(0.5f, 0.5f)
  )!!

  fun update(status: DenormalizedVehicleStatus) {
    marker.position = LatLngs.transform(status.vehicleStatus.location)
    marker.title = status.vehicle.name
    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon(status)))
  }

  fun remove() {
    marker.remove()
  }

  /**
   * 20dp across: the route color inside a 3dp ring of the route's contrasting text color.
   */
  private fun icon(status: DenormalizedVehicleStatus): Bitmap {
    val density = context.resources.displayMetrics.density
    val size = (density * 20 + 0.5f).toInt()
    val ring = (density * 3 + 0.5f).toInt()
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint().apply {
      isAntiAlias = true
      style = Paint.Style.FILL
      color = status.route.color.contrastingTextColor.toArgbInt(255)
    }
    val center = size / 2f
    canvas.drawCircle(center, center, center, paint)
    paint.color = status.route.color.toArgbInt(255)
    canvas.drawCircle(center, center, center - ring, paint)
    return bitmap
  }
}
